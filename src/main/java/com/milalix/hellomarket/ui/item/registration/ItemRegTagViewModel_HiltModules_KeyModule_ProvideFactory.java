/*
 * Serves the ItemRegTagViewModel key string through a Provider: get calls the static provide,
 * which calls the module method and then checks its result for null.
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
public final class ItemRegTagViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(ItemRegTagViewModel_HiltModules$KeyModule.provide());
  }
}
