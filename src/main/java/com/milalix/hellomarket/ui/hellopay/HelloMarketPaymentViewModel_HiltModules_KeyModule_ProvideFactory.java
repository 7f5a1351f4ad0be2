/*
 * Supplies the payment ViewModel key as a javax.inject Provider; get and the static provide both
 * delegate to the key module's provide method.
 */
package com.milalix.hellomarket.ui.hellopay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HelloMarketPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, which its constant return
    // never does.
    return Preconditions.checkNotNullFromProvides(HelloMarketPaymentViewModel_HiltModules$KeyModule.provide());
  }
}
