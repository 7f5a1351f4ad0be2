/*
 * Supplies the NewSearchService binding. get() pulls a Retrofit.Builder from the injected provider
 * and passes it to the static provideNewSearchService, which delegates to
 * ApiServiceModule.INSTANCE.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.data.newsearch.source.api.NewSearchService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideNewSearchServiceFactory implements Provider {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiServiceModule_ProvideNewSearchServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewSearchService get() {
    return provideNewSearchService(retrofitProvider.get());
  }

  /**
   * Usable without a factory instance. Preconditions.checkNotNullFromProvides turns a null module
   * result into a NullPointerException.
   */
  public static NewSearchService provideNewSearchService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideNewSearchService(retrofit));
  }
}
