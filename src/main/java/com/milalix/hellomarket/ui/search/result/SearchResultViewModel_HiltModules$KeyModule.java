/*
 * Adds SearchResultViewModel's fully qualified class name to Hilt's view-model key set in the
 * activity-retained component, as a set contribution.
 */
package com.milalix.hellomarket.ui.search.result;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class SearchResultViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // A literal string, so relocating or renaming the view model class leaves this value as it is.
    return "com.milalix.hellomarket.ui.search.result.SearchResultViewModel";
  }
}
