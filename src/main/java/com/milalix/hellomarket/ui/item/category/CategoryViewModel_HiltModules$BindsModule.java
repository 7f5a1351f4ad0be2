/*
 * Declares an empty Dagger module in the ViewModel component, so it adds no bindings for
 * CategoryViewModel.
 */
package com.milalix.hellomarket.ui.item.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class CategoryViewModel_HiltModules$BindsModule {
}
