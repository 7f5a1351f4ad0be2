/*
 * Hilt entry point on the activity component; its single method injects the fields of an
 * ItemImageViewActivity.
 */
package com.milalix.hellomarket.ui.item.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ItemImageViewActivity_GeneratedInjector {
  void injectItemImageViewActivity(ItemImageViewActivity itemImageViewActivity);
}
