/*
 * Supplies a Gson instance. The factory has no dependencies, so get() just calls provideGson,
 * which takes the value from ApiServiceModule.INSTANCE and throws a NullPointerException on null.
 */
package com.milalix.hellomarket.common.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideGsonFactory implements Provider {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideGson());
  }
}
