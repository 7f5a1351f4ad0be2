/*
 * Exposes the recommend-member ViewModel key as a javax.inject Provider; get delegates to the
 * static provide, which calls the key module.
 */
package com.milalix.hellomarket.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecommendMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, which a constant never does.
    return Preconditions.checkNotNullFromProvides(RecommendMemberViewModel_HiltModules$KeyModule.provide());
  }
}
