/*
 * Hilt entry point in the activity component that lets the component inject
 * HomeGenderAgeSelectActivity.
 */
package com.milalix.hellomarket.ui.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface HomeGenderAgeSelectActivity_GeneratedInjector {
  void injectHomeGenderAgeSelectActivity(HomeGenderAgeSelectActivity homeGenderAgeSelectActivity);
}
