/*
 * Implements Provider by delegating to the key module's static method, so both get and provide
 * return the price filter key.
 */
package com.milalix.hellomarket.ui.member.bulk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MemberItemEditPriceFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Dagger's check turns a null from the module into a NullPointerException, so no null key
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(MemberItemEditPriceFilterViewModel_HiltModules$KeyModule.provide());
  }
}
