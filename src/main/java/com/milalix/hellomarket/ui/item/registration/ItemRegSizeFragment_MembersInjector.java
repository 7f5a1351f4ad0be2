/*
 * Fills the two injected fields of an ItemRegSizeFragment, stateController and appExecutors, with
 * one static method per field. Each annotation names the field that method targets, and the two
 * methods are independent of each other, so their calling order does not matter.
 */
package com.milalix.hellomarket.ui.item.registration;

import com.milalix.hellomarket.ui.base.controller.StateController;
import com.milalix.hellomarket.utils.core.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ItemRegSizeFragment_MembersInjector {
  @InjectedFieldSignature("com.milalix.hellomarket.ui.item.registration.ItemRegSizeFragment.stateController")
  public static void injectStateController(ItemRegSizeFragment instance,
      StateController stateController) {
    // This direct assignment needs the field to be visible from this package, and each call
    // replaces the earlier value.
    instance.stateController = stateController;
  }

  @InjectedFieldSignature("com.milalix.hellomarket.ui.item.registration.ItemRegSizeFragment.appExecutors")
  public static void injectAppExecutors(ItemRegSizeFragment instance, AppExecutors appExecutors) {
    // Same rule here: each call overwrites appExecutors and leaves stateController alone.
    instance.appExecutors = appExecutors;
  }
}
