/*
 * Fills the stateController field of an ItemRegBrandFragment with the StateController supplied by
 * the injector, and the annotation names the field it targets.
 */
package com.milalix.hellomarket.ui.item.registration;

import com.milalix.hellomarket.ui.base.controller.StateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ItemRegBrandFragment_MembersInjector {
  @InjectedFieldSignature("com.milalix.hellomarket.ui.item.registration.ItemRegBrandFragment.stateController")
  public static void injectStateController(ItemRegBrandFragment instance,
      StateController stateController) {
    // This direct assignment needs the field to be visible from this package, and each call
    // replaces whatever value the field held before.
    instance.stateController = stateController;
  }
}
