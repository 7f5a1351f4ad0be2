/*
 * Declares the Hilt entry point that a fragment-scoped component uses to inject HomeSearchFragment
 * instances.
 */
package com.milalix.hellomarket.ui.home.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeSearchFragment_GeneratedInjector {
  void injectHomeSearchFragment(HomeSearchFragment homeSearchFragment);
}
