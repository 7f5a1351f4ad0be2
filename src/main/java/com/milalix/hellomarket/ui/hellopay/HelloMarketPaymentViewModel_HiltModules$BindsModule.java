/*
 * Installs an empty Dagger module into Hilt's ViewModelComponent, so it contributes no bindings at
 * all.
 */
package com.milalix.hellomarket.ui.hellopay;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class HelloMarketPaymentViewModel_HiltModules$BindsModule {
}
