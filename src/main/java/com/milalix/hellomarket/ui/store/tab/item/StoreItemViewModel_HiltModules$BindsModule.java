/*
 * Empty Dagger module installed in the ViewModel component that contributes no bindings.
 */
package com.milalix.hellomarket.ui.store.tab.item;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class StoreItemViewModel_HiltModules$BindsModule {
}
