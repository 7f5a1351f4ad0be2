/*
 * Declares the Hilt entry point, installed in the fragment component, through which the AI
 * commission bottom sheet fragment receives its injected dependencies.
 */
package com.milalix.hellomarket.ui.member.bulk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberItemEditAICommissionBottomSheetDialogFragment_GeneratedInjector {
  void injectMemberItemEditAICommissionBottomSheetDialogFragment(
      MemberItemEditAICommissionBottomSheetDialogFragment memberItemEditAICommissionBottomSheetDialogFragment);
}
