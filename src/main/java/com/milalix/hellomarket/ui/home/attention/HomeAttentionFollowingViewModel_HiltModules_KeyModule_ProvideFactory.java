/*
 * Wraps the key module's class-name string in a Provider, so the key can be supplied either
 * through get() or through the static provide().
 */
package com.milalix.hellomarket.ui.home.attention;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HomeAttentionFollowingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returned null,
    // because a @Provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(HomeAttentionFollowingViewModel_HiltModules$KeyModule.provide());
  }
}
