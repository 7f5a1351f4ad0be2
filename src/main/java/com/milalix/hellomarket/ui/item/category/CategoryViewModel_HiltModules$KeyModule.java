/*
 * Adds the fully qualified CategoryViewModel class name to Hilt's view-model key set from the
 * activity-retained component, where Hilt reads it to list the view models it can build.
 */
package com.milalix.hellomarket.ui.item.category;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class CategoryViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.milalix.hellomarket.ui.item.category.CategoryViewModel";
  }
}
