/*
 * Writes the injected state controller into the activity's field.
 */
package com.milalix.hellomarket.ui.member.bulk;

import com.milalix.hellomarket.ui.base.controller.StateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MemberItemEditActivity_MembersInjector {
  @InjectedFieldSignature("com.milalix.hellomarket.ui.member.bulk.MemberItemEditActivity.stateController")
  public static void injectStateController(MemberItemEditActivity instance,
      StateController stateController) {
    // This is a direct field assignment, so the field must stay non-private and reachable from
    // this package or injection stops compiling.
    instance.stateController = stateController;
  }
}
