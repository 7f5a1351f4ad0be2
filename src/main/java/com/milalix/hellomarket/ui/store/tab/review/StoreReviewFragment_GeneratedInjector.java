/*
 * Hilt entry point in the fragment component through which the component injects the members of a
 * StoreReviewFragment.
 */
package com.milalix.hellomarket.ui.store.tab.review;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoreReviewFragment_GeneratedInjector {
  void injectStoreReviewFragment(StoreReviewFragment storeReviewFragment);
}
