/*
 * Declares the Hilt entry point that a fragment-scoped component uses to inject
 * ItemRegSizeFragment instances.
 */
package com.milalix.hellomarket.ui.item.registration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ItemRegSizeFragment_GeneratedInjector {
  void injectItemRegSizeFragment(ItemRegSizeFragment itemRegSizeFragment);
}
