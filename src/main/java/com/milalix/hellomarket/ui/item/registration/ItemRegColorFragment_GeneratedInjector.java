/*
 * Declares the Hilt entry point that a fragment-scoped component uses to inject
 * ItemRegColorFragment instances.
 */
package com.milalix.hellomarket.ui.item.registration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ItemRegColorFragment_GeneratedInjector {
  void injectItemRegColorFragment(ItemRegColorFragment itemRegColorFragment);
}
