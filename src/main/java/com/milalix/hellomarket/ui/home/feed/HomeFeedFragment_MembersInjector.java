/*
 * Sets the injected StateController on a HomeFeedFragment, and carries the field's full name in
 * its annotation so Dagger can match it.
 */
package com.milalix.hellomarket.ui.home.feed;

import com.milalix.hellomarket.ui.base.controller.StateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeFeedFragment_MembersInjector {
  @InjectedFieldSignature("com.milalix.hellomarket.ui.home.feed.HomeFeedFragment.stateController")
  public static void injectStateController(HomeFeedFragment instance,
      StateController stateController) {
    // The field is assigned directly from outside the fragment, so stateController must not be
    // private in HomeFeedFragment.
    instance.stateController = stateController;
  }
}
