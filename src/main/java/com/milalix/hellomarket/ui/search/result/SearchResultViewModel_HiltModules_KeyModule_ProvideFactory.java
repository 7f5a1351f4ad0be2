/*
 * Provider for the SearchResultViewModel key string: get() delegates to the static provide(),
 * which calls the module method and refuses null.
 */
package com.milalix.hellomarket.ui.search.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null from the module. The module returns a constant
    // literal, so the string passes through.
    return Preconditions.checkNotNullFromProvides(SearchResultViewModel_HiltModules$KeyModule.provide());
  }
}
