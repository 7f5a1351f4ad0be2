/*
 * Empty Hilt module installed in the ViewModel component; it adds no bindings of its own.
 */
package com.milalix.hellomarket.ui.item.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class SellerItemViewModel_HiltModules$BindsModule {
}
