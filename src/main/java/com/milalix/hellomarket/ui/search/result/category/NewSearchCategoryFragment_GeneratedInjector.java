/*
 * Hilt entry point in the fragment component; its single method lets the component inject the
 * members of a NewSearchCategoryFragment.
 */
package com.milalix.hellomarket.ui.search.result.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewSearchCategoryFragment_GeneratedInjector {
  void injectNewSearchCategoryFragment(NewSearchCategoryFragment newSearchCategoryFragment);
}
