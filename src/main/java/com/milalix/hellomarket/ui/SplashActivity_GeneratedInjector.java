/*
 * Declares a Hilt entry point, installed in the activity component, through which a SplashActivity
 * instance receives its injected members.
 */
package com.milalix.hellomarket.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
