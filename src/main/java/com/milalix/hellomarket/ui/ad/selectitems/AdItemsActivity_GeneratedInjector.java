/*
 * Declares a Hilt activity-component entry point whose single method injects members into an
 * AdItemsActivity instance.
 */
package com.milalix.hellomarket.ui.ad.selectitems;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdItemsActivity_GeneratedInjector {
  void injectAdItemsActivity(AdItemsActivity adItemsActivity);
}
