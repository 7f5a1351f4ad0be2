/*
 * Injects the stateController dependency into ItemRegActivity by assigning the given instance
 * straight to the activity's field.
 */
package com.milalix.hellomarket.ui.presentation.item.upload;

import com.milalix.hellomarket.ui.base.controller.StateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ItemRegActivity_MembersInjector {
  @InjectedFieldSignature("com.milalix.hellomarket.ui.presentation.item.upload.ItemRegActivity.stateController")
  public static void injectStateController(ItemRegActivity instance,
      StateController stateController) {
    // The field is set directly, with no null check, so it must be non-private, and it holds
    // whatever instance Dagger supplies.
    instance.stateController = stateController;
  }
}
