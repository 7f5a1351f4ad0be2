/*
 * An empty Dagger module in the view-model component, contributing no bindings for
 * ParentAgreeViewModel.
 */
package com.milalix.hellomarket.ui.auth.certification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ParentAgreeViewModel_HiltModules$BindsModule {
}
