/*
 * Adds the recommend-member ViewModel's fully qualified class name to Hilt's multibound ViewModel
 * key set, installed in the activity-retained component.
 */
package com.milalix.hellomarket.ui.home;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class RecommendMemberViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Returns a constant, so it is never null.
    return "com.milalix.hellomarket.ui.home.RecommendMemberViewModel";
  }
}
