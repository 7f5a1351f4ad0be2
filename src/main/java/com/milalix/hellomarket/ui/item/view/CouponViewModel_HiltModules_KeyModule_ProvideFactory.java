/*
 * Serves the CouponViewModel key through a Provider; both get() and the static provide() delegate
 * to the KeyModule.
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
public final class CouponViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The constant return value always passes the null check that checkNotNullFromProvides
    // performs.
    return Preconditions.checkNotNullFromProvides(CouponViewModel_HiltModules$KeyModule.provide());
  }
}
