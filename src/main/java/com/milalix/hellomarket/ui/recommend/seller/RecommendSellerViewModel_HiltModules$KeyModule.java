/*
 * Adds RecommendSellerViewModel's fully qualified class name to Hilt's view-model key set in the
 * activity-retained component, as a set contribution.
 */
package com.milalix.hellomarket.ui.recommend.seller;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class RecommendSellerViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // A plain string literal, so moving or renaming the class does not change it.
    return "com.milalix.hellomarket.ui.recommend.seller.RecommendSellerViewModel";
  }
}
