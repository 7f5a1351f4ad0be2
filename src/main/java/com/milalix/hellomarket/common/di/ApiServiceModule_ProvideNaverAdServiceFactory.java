/*
 * Supplies the NaverAdService binding. get() obtains a Retrofit.Builder from the injected
 * provider, and the static provideNaverAdService asks ApiServiceModule.INSTANCE to create the
 * service from it.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.data.ad.naver.source.api.NaverAdService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Records javax.inject.Named as qualifier metadata, as the Naver ad Retrofit factory does and the
 * plain Retrofit factory does not.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiServiceModule_ProvideNaverAdServiceFactory implements Provider {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiServiceModule_ProvideNaverAdServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NaverAdService get() {
    return provideNaverAdService(retrofitProvider.get());
  }

  public static NaverAdService provideNaverAdService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideNaverAdService(retrofit));
  }
}
