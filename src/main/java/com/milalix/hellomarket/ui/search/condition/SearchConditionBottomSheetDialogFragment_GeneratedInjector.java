/*
 * Hilt entry point in FragmentComponent whose one method lets the fragment component inject the
 * fields of a SearchConditionBottomSheetDialogFragment instance.
 */
package com.milalix.hellomarket.ui.search.condition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchConditionBottomSheetDialogFragment_GeneratedInjector {
  void injectSearchConditionBottomSheetDialogFragment(
      SearchConditionBottomSheetDialogFragment searchConditionBottomSheetDialogFragment);
}
