/*
 * Hilt entry point in the fragment component; its one method lets the component inject the members
 * of a StoreInfoMoreBottomSheetDialogFragment.
 */
package com.milalix.hellomarket.ui.store;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoreInfoMoreBottomSheetDialogFragment_GeneratedInjector {
  void injectStoreInfoMoreBottomSheetDialogFragment(
      StoreInfoMoreBottomSheetDialogFragment storeInfoMoreBottomSheetDialogFragment);
}
