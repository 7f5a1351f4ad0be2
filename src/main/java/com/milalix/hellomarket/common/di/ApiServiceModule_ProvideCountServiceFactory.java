/*
 * Supplies the CountService binding. get() fetches a Retrofit.Builder from the injected provider,
 * and the static provideCountService asks ApiServiceModule.INSTANCE to produce the service from
 * it.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.data.count.source.api.CountService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideCountServiceFactory implements Provider {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiServiceModule_ProvideCountServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountService get() {
    return provideCountService(retrofitProvider.get());
  }

  /**
   * Can be called without a factory instance. Preconditions.checkNotNullFromProvides rejects a
   * null module result with a NullPointerException.
   */
  public static CountService provideCountService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideCountService(retrofit));
  }
}
