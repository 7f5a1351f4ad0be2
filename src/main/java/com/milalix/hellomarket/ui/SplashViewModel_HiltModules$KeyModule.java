/*
 * Contributes the SplashViewModel class name to Hilt's view-model key set, which is a multibound
 * set of strings held in the activity-retained component.
 */
package com.milalix.hellomarket.ui;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class SplashViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.milalix.hellomarket.ui.SplashViewModel";
  }
}
