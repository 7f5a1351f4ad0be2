/*
 * Declares the Hilt entry point, installed in the fragment component, through which the price
 * filter bottom sheet fragment receives its dependencies.
 */
package com.milalix.hellomarket.ui.member.bulk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberItemEditPriceFilterBottomSheetDialogFragment_GeneratedInjector {
  void injectMemberItemEditPriceFilterBottomSheetDialogFragment(
      MemberItemEditPriceFilterBottomSheetDialogFragment memberItemEditPriceFilterBottomSheetDialogFragment);
}
