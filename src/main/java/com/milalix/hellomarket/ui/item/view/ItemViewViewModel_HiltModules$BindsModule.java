/*
 * Empty Hilt module installed in the ViewModel component; it contributes no bindings.
 */
package com.milalix.hellomarket.ui.item.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ItemViewViewModel_HiltModules$BindsModule {
}
