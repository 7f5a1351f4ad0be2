/*
 * Writes injected dependencies straight into RecommendMemberActivity's appExecutors and
 * stateController fields, one static method per field; both fields must be at least
 * package-visible for these assignments to compile.
 */
package com.milalix.hellomarket.ui.home;

import com.milalix.hellomarket.ui.base.controller.StateController;
import com.milalix.hellomarket.utils.core.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RecommendMemberActivity_MembersInjector {
  @InjectedFieldSignature("com.milalix.hellomarket.ui.home.RecommendMemberActivity.appExecutors")
  public static void injectAppExecutors(RecommendMemberActivity instance, AppExecutors appExecutors) {
    // Each method only assigns, so calling it twice overwrites the earlier value.
    instance.appExecutors = appExecutors;
  }

  @InjectedFieldSignature("com.milalix.hellomarket.ui.home.RecommendMemberActivity.stateController")
  public static void injectStateController(RecommendMemberActivity instance,
      StateController stateController) {
    instance.stateController = stateController;
  }
}
