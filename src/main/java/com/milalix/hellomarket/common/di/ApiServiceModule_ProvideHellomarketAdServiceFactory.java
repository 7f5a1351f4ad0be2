/*
 * Supplies the HellomarketAdService binding. get() pulls a Retrofit.Builder from the injected
 * provider and hands it to the static provideHellomarketAdService, which asks
 * ApiServiceModule.INSTANCE to create the service.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.data.ad.hellomarket.source.api.HellomarketAdService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideHellomarketAdServiceFactory implements Provider {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiServiceModule_ProvideHellomarketAdServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No instance is kept, so each get() re-reads the builder provider and calls the module again.
   */
  @Override
  public HellomarketAdService get() {
    return provideHellomarketAdService(retrofitProvider.get());
  }

  public static HellomarketAdService provideHellomarketAdService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideHellomarketAdService(retrofit));
  }
}
