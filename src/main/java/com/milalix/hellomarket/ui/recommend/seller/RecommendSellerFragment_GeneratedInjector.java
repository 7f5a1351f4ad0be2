/*
 * Hilt entry point in FragmentComponent whose one method lets the fragment component fill the
 * injected fields of a RecommendSellerFragment.
 */
package com.milalix.hellomarket.ui.recommend.seller;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecommendSellerFragment_GeneratedInjector {
  void injectRecommendSellerFragment(RecommendSellerFragment recommendSellerFragment);
}
