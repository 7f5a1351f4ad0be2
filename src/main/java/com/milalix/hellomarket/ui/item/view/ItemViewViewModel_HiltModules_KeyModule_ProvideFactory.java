/*
 * Exposes the ItemViewViewModel key string through a Provider; get() and the static provide() both
 * return the KeyModule's value.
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
public final class ItemViewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides fails on a null module result, which this constant never produces.
    return Preconditions.checkNotNullFromProvides(ItemViewViewModel_HiltModules$KeyModule.provide());
  }
}
