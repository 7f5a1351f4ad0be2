/*
 * Adds one string, the payment ViewModel's fully qualified class name, to Hilt's multibound
 * ViewModel key set in the activity-retained component, through a static provides method.
 */
package com.milalix.hellomarket.ui.hellopay;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class HelloMarketPaymentViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.milalix.hellomarket.ui.hellopay.HelloMarketPaymentViewModel";
  }
}
