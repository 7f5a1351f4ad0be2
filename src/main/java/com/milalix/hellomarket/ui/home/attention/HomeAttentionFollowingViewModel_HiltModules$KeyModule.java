/*
 * Adds the qualified class name of HomeAttentionFollowingViewModel to Hilt's view model key set,
 * from the activity-retained component.
 */
package com.milalix.hellomarket.ui.home.attention;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class HomeAttentionFollowingViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // This string must stay identical to the view model's qualified class name, because it is used
    // as its key.
    return "com.milalix.hellomarket.ui.home.attention.HomeAttentionFollowingViewModel";
  }
}
