/*
 * Hilt entry point in the activity component whose single method injects ItemRegActivity's
 * members.
 */
package com.milalix.hellomarket.ui.presentation.item.upload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ItemRegActivity_GeneratedInjector {
  void injectItemRegActivity(ItemRegActivity itemRegActivity);
}
