/*
 * Empty Dagger module installed in the ViewModel component that contributes no bindings.
 */
package com.milalix.hellomarket.ui.store;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class StoreViewModel_HiltModules$BindsModule {
}
