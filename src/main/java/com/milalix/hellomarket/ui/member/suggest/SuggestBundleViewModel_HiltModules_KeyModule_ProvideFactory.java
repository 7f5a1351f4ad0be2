/*
 * A Provider for the same key string the key module contributes, so a Dagger graph can request it
 * through get() as well as through the static method.
 */
package com.milalix.hellomarket.ui.member.suggest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SuggestBundleViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Both get() and direct callers pass through checkNotNullFromProvides, which throws if the
   * module method ever returns null instead of handing null into the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuggestBundleViewModel_HiltModules$KeyModule.provide());
  }
}
