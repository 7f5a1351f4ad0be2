/*
 * Empty Dagger module for the view model component; as written it adds no bindings.
 */
package com.milalix.hellomarket.ui.member.bulk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class MemberItemEditViewModel_HiltModules$BindsModule {
}
