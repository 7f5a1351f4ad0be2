/*
 * Supplies the RecommendService binding. get() obtains a Retrofit.Builder from the injected
 * provider, and the static provideRecommendService has ApiServiceModule.INSTANCE create the
 * service.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.data.recommend.source.api.RecommendService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideRecommendServiceFactory implements Provider {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiServiceModule_ProvideRecommendServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is stored here, so each call re-reads the builder provider and invokes the module
   * method again.
   */
  @Override
  public RecommendService get() {
    return provideRecommendService(retrofitProvider.get());
  }

  public static RecommendService provideRecommendService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideRecommendService(retrofit));
  }
}
