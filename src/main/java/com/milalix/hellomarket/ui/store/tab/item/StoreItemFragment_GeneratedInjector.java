/*
 * Hilt entry point in the fragment component through which the component injects the members of a
 * StoreItemFragment.
 */
package com.milalix.hellomarket.ui.store.tab.item;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoreItemFragment_GeneratedInjector {
  void injectStoreItemFragment(StoreItemFragment storeItemFragment);
}
