/*
 * Declares the Hilt entry point that an activity-scoped component uses to inject
 * ItemRegTagActivity instances.
 */
package com.milalix.hellomarket.ui.item.registration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ItemRegTagActivity_GeneratedInjector {
  void injectItemRegTagActivity(ItemRegTagActivity itemRegTagActivity);
}
