/*
 * Exposes the ItemRegViewModel key string through a Provider; get() and the static provide() both
 * return the KeyModule's value.
 */
package com.milalix.hellomarket.ui.item.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ItemRegViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides fails if the module method returns null, which cannot happen here
    // because it returns a constant.
    return Preconditions.checkNotNullFromProvides(ItemRegViewModel_HiltModules$KeyModule.provide());
  }
}
