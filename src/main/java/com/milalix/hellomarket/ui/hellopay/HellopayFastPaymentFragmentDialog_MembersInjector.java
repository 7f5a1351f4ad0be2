/*
 * Holds one static helper that writes an injected StateController into the fast-payment dialog.
 */
package com.milalix.hellomarket.ui.hellopay;

import com.milalix.hellomarket.ui.base.controller.StateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HellopayFastPaymentFragmentDialog_MembersInjector {
  @InjectedFieldSignature("com.milalix.hellomarket.ui.hellopay.HellopayFastPaymentFragmentDialog.stateController")
  public static void injectStateController(HellopayFastPaymentFragmentDialog instance,
      StateController stateController) {
    // Assigning the field directly from another class means stateController cannot be private; it
    // must stay at least package-visible.
    instance.stateController = stateController;
  }
}
