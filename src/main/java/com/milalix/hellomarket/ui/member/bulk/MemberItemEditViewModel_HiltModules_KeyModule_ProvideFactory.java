/*
 * Implements Provider by delegating to the key module's static method, so get and provide return
 * the same bulk edit key.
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
public final class MemberItemEditViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null from the module is rejected with a NullPointerException, so the key set never
    // receives null.
    return Preconditions.checkNotNullFromProvides(MemberItemEditViewModel_HiltModules$KeyModule.provide());
  }
}
