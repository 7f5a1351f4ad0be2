/*
 * Hilt entry point on the fragment component; its single method injects the fields of an
 * ItemReportBottomSheetDialogFragment.
 */
package com.milalix.hellomarket.ui.item.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ItemReportBottomSheetDialogFragment_GeneratedInjector {
  void injectItemReportBottomSheetDialogFragment(
      ItemReportBottomSheetDialogFragment itemReportBottomSheetDialogFragment);
}
