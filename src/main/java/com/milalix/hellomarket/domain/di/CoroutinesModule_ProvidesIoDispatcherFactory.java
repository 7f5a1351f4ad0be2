/*
 * Supplies the CoroutineDispatcher qualified with IoDispatcher by delegating to
 * CoroutinesModule.INSTANCE.providesIoDispatcher. Unlike the network providers, its scope metadata
 * names no scope. A null dispatcher from the module makes Preconditions.checkNotNullFromProvides
 * throw.
 */
package com.milalix.hellomarket.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.milalix.hellomarket.domain.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutinesModule_ProvidesIoDispatcherFactory implements Provider<CoroutineDispatcher> {
  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesIoDispatcher());
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }
}
