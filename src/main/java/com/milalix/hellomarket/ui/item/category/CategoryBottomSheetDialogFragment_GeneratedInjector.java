/*
 * Declares the Hilt entry point through which a fragment-scoped component injects
 * CategoryBottomSheetDialogFragment instances.
 */
package com.milalix.hellomarket.ui.item.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategoryBottomSheetDialogFragment_GeneratedInjector {
  void injectCategoryBottomSheetDialogFragment(
      CategoryBottomSheetDialogFragment categoryBottomSheetDialogFragment);
}
