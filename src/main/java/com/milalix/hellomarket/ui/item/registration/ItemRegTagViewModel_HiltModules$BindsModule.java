/*
 * Declares an empty Dagger module in the ViewModel component, so it adds no bindings for
 * ItemRegTagViewModel.
 */
package com.milalix.hellomarket.ui.item.registration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ItemRegTagViewModel_HiltModules$BindsModule {
}
