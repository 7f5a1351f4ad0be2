/*
 * Supplies a CoroutineScope. There are no dependencies, so get() just calls provideCoroutineScope,
 * which takes the scope from CoreModule.INSTANCE and throws a NullPointerException if it is null.
 */
package com.milalix.hellomarket.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideCoroutineScopeFactory implements Provider {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static CoroutineScope provideCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideCoroutineScope());
  }
}
