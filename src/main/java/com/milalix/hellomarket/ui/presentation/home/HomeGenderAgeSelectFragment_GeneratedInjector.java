/*
 * Hilt entry point in the fragment component that lets the component inject
 * HomeGenderAgeSelectFragment.
 */
package com.milalix.hellomarket.ui.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface HomeGenderAgeSelectFragment_GeneratedInjector {
  void injectHomeGenderAgeSelectFragment(HomeGenderAgeSelectFragment homeGenderAgeSelectFragment);
}
