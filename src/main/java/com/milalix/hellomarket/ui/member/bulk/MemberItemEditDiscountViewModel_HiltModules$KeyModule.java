/*
 * Adds the discount view model's class name to Hilt's view model key set, in the activity-retained
 * component.
 */
package com.milalix.hellomarket.ui.member.bulk;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class MemberItemEditDiscountViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Keep this equal to the view model's fully qualified class name, which Hilt matches keys
    // against.
    return "com.milalix.hellomarket.ui.member.bulk.MemberItemEditDiscountViewModel";
  }
}
