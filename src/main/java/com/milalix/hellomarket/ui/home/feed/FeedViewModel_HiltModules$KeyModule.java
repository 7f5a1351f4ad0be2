/*
 * Adds the qualified class name of FeedViewModel to Hilt's view model key set, from the
 * activity-retained component.
 */
package com.milalix.hellomarket.ui.home.feed;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class FeedViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // This string must stay identical to the view model's qualified class name, because it serves
    // as its key.
    return "com.milalix.hellomarket.ui.home.feed.FeedViewModel";
  }
}
