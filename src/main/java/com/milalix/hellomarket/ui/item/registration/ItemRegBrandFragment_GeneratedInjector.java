/*
 * Declares the Hilt entry point that a fragment-scoped component uses to inject
 * ItemRegBrandFragment instances.
 */
package com.milalix.hellomarket.ui.item.registration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ItemRegBrandFragment_GeneratedInjector {
  void injectItemRegBrandFragment(ItemRegBrandFragment itemRegBrandFragment);
}
