/*
 * Adds StoreReviewViewModel's fully qualified class name to Hilt's view-model key set in the
 * activity-retained component; it must match the class name exactly.
 */
package com.milalix.hellomarket.ui.store.tab.review;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class StoreReviewViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.milalix.hellomarket.ui.store.tab.review.StoreReviewViewModel";
  }
}
