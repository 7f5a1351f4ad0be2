/*
 * Supplies the MeService binding. get() fetches a Retrofit.Builder from the injected provider, and
 * the static provideMeService has ApiServiceModule.INSTANCE turn it into the service.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.data.me.source.api.MeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideMeServiceFactory implements Provider {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiServiceModule_ProvideMeServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeService get() {
    return provideMeService(retrofitProvider.get());
  }

  /**
   * Throws a NullPointerException instead of returning null when the module yields nothing.
   */
  public static MeService provideMeService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideMeService(retrofit));
  }
}
