/*
 * Declares the Hilt entry point, installed in the fragment component, used to inject the discount
 * bottom sheet fragment's dependencies.
 */
package com.milalix.hellomarket.ui.member.bulk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberItemEditDiscountBottomSheetDialogFragment_GeneratedInjector {
  void injectMemberItemEditDiscountBottomSheetDialogFragment(
      MemberItemEditDiscountBottomSheetDialogFragment memberItemEditDiscountBottomSheetDialogFragment);
}
