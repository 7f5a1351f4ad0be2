/*
 * An empty Dagger module in the view-model component; it contributes no bindings.
 */
package com.milalix.hellomarket.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class SplashViewModel_HiltModules$BindsModule {
}
