/*
 * Supplies the DetailService binding. get() reads a Retrofit.Builder from the injected provider
 * and forwards it to the static provideDetailService, which delegates to
 * ApiServiceModule.INSTANCE.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.data.item.source.api.DetailService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideDetailServiceFactory implements Provider {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiServiceModule_ProvideDetailServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DetailService get() {
    return provideDetailService(retrofitProvider.get());
  }

  /**
   * Fails with a NullPointerException rather than returning null if the module produces no
   * service.
   */
  public static DetailService provideDetailService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideDetailService(retrofit));
  }
}
