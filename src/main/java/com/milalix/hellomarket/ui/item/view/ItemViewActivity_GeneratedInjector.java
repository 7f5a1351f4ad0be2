/*
 * Hilt entry point on the activity component whose one method injects an ItemViewActivity's
 * fields.
 */
package com.milalix.hellomarket.ui.item.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ItemViewActivity_GeneratedInjector {
  void injectItemViewActivity(ItemViewActivity itemViewActivity);
}
