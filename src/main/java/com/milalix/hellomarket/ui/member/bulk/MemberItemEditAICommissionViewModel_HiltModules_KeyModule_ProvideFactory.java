/*
 * Implements Provider by delegating to the key module's static method, so the get method and the
 * static provide method return the same AI commission key.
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
public final class MemberItemEditAICommissionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Dagger's check throws a NullPointerException if the module ever returns null, so the key set
    // never holds a null entry.
    return Preconditions.checkNotNullFromProvides(MemberItemEditAICommissionViewModel_HiltModules$KeyModule.provide());
  }
}
