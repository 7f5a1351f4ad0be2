/*
 * Provider for the SellerItemViewModel key; get() forwards to the static provide(), which reads
 * the KeyModule's value.
 */
package com.milalix.hellomarket.ui.item.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SellerItemViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The wrapped call returns a constant, so the null check that checkNotNullFromProvides
    // performs always passes.
    return Preconditions.checkNotNullFromProvides(SellerItemViewModel_HiltModules$KeyModule.provide());
  }
}
