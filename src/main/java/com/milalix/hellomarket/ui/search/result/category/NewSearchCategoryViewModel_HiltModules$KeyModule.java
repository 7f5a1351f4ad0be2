/*
 * Adds NewSearchCategoryViewModel's fully qualified class name to Hilt's view-model key set in the
 * activity-retained component.
 */
package com.milalix.hellomarket.ui.search.result.category;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class NewSearchCategoryViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // This string must equal the view model class's fully qualified name, or Hilt's key lookup
    // will not match it.
    return "com.milalix.hellomarket.ui.search.result.category.NewSearchCategoryViewModel";
  }
}
