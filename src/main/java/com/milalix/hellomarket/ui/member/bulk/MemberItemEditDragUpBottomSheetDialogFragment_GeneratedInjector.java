/*
 * Declares the Hilt entry point, in the fragment component, that injects the drag-up bottom sheet
 * fragment's dependencies.
 */
package com.milalix.hellomarket.ui.member.bulk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberItemEditDragUpBottomSheetDialogFragment_GeneratedInjector {
  void injectMemberItemEditDragUpBottomSheetDialogFragment(
      MemberItemEditDragUpBottomSheetDialogFragment memberItemEditDragUpBottomSheetDialogFragment);
}
