/*
 * Writes the injected state controller into the drag-up bottom sheet fragment.
 */
package com.milalix.hellomarket.ui.member.bulk;

import com.milalix.hellomarket.ui.base.controller.StateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MemberItemEditDragUpBottomSheetDialogFragment_MembersInjector {
  @InjectedFieldSignature("com.milalix.hellomarket.ui.member.bulk.MemberItemEditDragUpBottomSheetDialogFragment.stateController")
  public static void injectStateController(
      MemberItemEditDragUpBottomSheetDialogFragment instance, StateController stateController) {
    // This is a plain field write, so the fragment's state controller field must remain
    // non-private and visible within this package for this to compile.
    instance.stateController = stateController;
  }
}
