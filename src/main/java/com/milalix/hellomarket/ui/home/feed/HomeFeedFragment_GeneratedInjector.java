/*
 * Hilt entry point, installed in the fragment component, whose single method injects dependencies
 * into a HomeFeedFragment.
 */
package com.milalix.hellomarket.ui.home.feed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFeedFragment_GeneratedInjector {
  void injectHomeFeedFragment(HomeFeedFragment homeFeedFragment);
}
