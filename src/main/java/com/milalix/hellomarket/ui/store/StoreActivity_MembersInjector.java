/*
 * Field-injection helper that assigns a StateController to a StoreActivity's stateController
 * field, which must be non-private for this direct assignment.
 */
package com.milalix.hellomarket.ui.store;

import com.milalix.hellomarket.ui.base.controller.StateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StoreActivity_MembersInjector {
  @InjectedFieldSignature("com.milalix.hellomarket.ui.store.StoreActivity.stateController")
  public static void injectStateController(StoreActivity instance,
      StateController stateController) {
    instance.stateController = stateController;
  }
}
