/*
 * Sets a SelectBrandBottomSheetDialogFragment's stateController field from a static helper, which
 * requires that field to be non-private and visible from this package.
 */
package com.milalix.hellomarket.ui.search.condition;

import com.milalix.hellomarket.ui.base.controller.StateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectBrandBottomSheetDialogFragment_MembersInjector {
  @InjectedFieldSignature("com.milalix.hellomarket.ui.search.condition.SelectBrandBottomSheetDialogFragment.stateController")
  public static void injectStateController(SelectBrandBottomSheetDialogFragment instance,
      StateController stateController) {
    // Direct field write without any null check, so the supplied StateController is stored exactly
    // as passed.
    instance.stateController = stateController;
  }
}
