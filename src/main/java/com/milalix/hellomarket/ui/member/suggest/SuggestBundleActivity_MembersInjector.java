/*
 * Injects the StateController into SuggestBundleActivity by assigning the field directly, once
 * Hilt has built that activity's dependencies.
 */
package com.milalix.hellomarket.ui.member.suggest;

import com.milalix.hellomarket.ui.base.controller.StateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SuggestBundleActivity_MembersInjector {
  /**
   * The write is a plain field assignment, so stateController cannot be private and holds null
   * until this runs after the activity is constructed.
   */
  @InjectedFieldSignature("com.milalix.hellomarket.ui.member.suggest.SuggestBundleActivity.stateController")
  public static void injectStateController(SuggestBundleActivity instance,
      StateController stateController) {
    instance.stateController = stateController;
  }
}
