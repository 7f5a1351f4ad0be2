/*
 * Field-injection helper that assigns a StateController to a StoreReviewFragment's stateController
 * field; that field must be non-private to allow the direct write.
 */
package com.milalix.hellomarket.ui.store.tab.review;

import com.milalix.hellomarket.ui.base.controller.StateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StoreReviewFragment_MembersInjector {
  @InjectedFieldSignature("com.milalix.hellomarket.ui.store.tab.review.StoreReviewFragment.stateController")
  public static void injectStateController(StoreReviewFragment instance,
      StateController stateController) {
    instance.stateController = stateController;
  }
}
