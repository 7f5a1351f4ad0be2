/*
 * Implements Provider by delegating to the key module's static method, so get and provide both
 * yield the discount key.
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
public final class MemberItemEditDiscountViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null returned by the module fails here with a NullPointerException instead of entering the
    // key set.
    return Preconditions.checkNotNullFromProvides(MemberItemEditDiscountViewModel_HiltModules$KeyModule.provide());
  }
}
