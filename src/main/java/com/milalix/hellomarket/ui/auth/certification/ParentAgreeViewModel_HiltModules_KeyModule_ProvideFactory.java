/*
 * Exposes the ParentAgreeViewModel key string as a javax.inject Provider. The get method calls the
 * static provide method, which reads the key module's value and throws if that value is null.
 */
package com.milalix.hellomarket.ui.auth.certification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ParentAgreeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParentAgreeViewModel_HiltModules$KeyModule.provide());
  }
}
