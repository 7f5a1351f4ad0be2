/*
 * Declares the Hilt entry point that a fragment-scoped component uses to inject CategoryFragment
 * instances.
 */
package com.milalix.hellomarket.ui.item.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
