/*
 * Supplies the ReviewService binding. get() obtains a Retrofit.Builder from the injected provider,
 * and the static provideReviewService asks ApiServiceModule.INSTANCE to create the service.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.data.review.source.api.ReviewService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideReviewServiceFactory implements Provider {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiServiceModule_ProvideReviewServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewService get() {
    return provideReviewService(retrofitProvider.get());
  }

  /**
   * A null module result causes a NullPointerException here instead of being returned.
   */
  public static ReviewService provideReviewService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideReviewService(retrofit));
  }
}
