/*
 * Empty Dagger module installed in Hilt's ViewModelComponent; as written, it declares no bindings.
 */
package com.milalix.hellomarket.ui.member.edit;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class MemberProfileEditViewModel_HiltModules$BindsModule {
}
