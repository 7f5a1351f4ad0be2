/*
 * Adds the SuggestBundleViewModel class name to Hilt's view-model key set in the activity-retained
 * component, which lists that view model among those Hilt can create.
 */
package com.milalix.hellomarket.ui.member.suggest;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SuggestBundleViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // The returned key is the view model's fully qualified class name, written as a fixed string.
    return "com.milalix.hellomarket.ui.member.suggest.SuggestBundleViewModel";
  }
}
