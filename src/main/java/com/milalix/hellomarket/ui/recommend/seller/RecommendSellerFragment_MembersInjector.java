/*
 * Assigns a StateController to a RecommendSellerFragment's stateController field from a static
 * method, so that field cannot be private and must be reachable from this package.
 */
package com.milalix.hellomarket.ui.recommend.seller;

import com.milalix.hellomarket.ui.base.controller.StateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RecommendSellerFragment_MembersInjector {
  @InjectedFieldSignature("com.milalix.hellomarket.ui.recommend.seller.RecommendSellerFragment.stateController")
  public static void injectStateController(RecommendSellerFragment instance,
      StateController stateController) {
    // Plain assignment with no null check, so whatever value the component supplies is stored as
    // given.
    instance.stateController = stateController;
  }
}
