/*
 * A Hilt entry point installed in the fragment component, whose single method injects the fields
 * of an AiAutomaticSalesServiceBottomSheetDialogFragment instance.
 */
package com.milalix.hellomarket.ui.member.profile.ai;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AiAutomaticSalesServiceBottomSheetDialogFragment_GeneratedInjector {
  void injectAiAutomaticSalesServiceBottomSheetDialogFragment(
      AiAutomaticSalesServiceBottomSheetDialogFragment aiAutomaticSalesServiceBottomSheetDialogFragment);
}
