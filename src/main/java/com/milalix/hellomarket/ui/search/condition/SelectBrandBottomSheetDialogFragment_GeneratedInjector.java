/*
 * Hilt entry point in FragmentComponent whose single method lets the fragment component inject the
 * fields of a SelectBrandBottomSheetDialogFragment instance.
 */
package com.milalix.hellomarket.ui.search.condition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectBrandBottomSheetDialogFragment_GeneratedInjector {
  void injectSelectBrandBottomSheetDialogFragment(
      SelectBrandBottomSheetDialogFragment selectBrandBottomSheetDialogFragment);
}
