/*
 * Supplies the HalloMarketPaymentService binding. get() obtains a Retrofit.Builder from the
 * injected provider and passes it to the static provideHelloMarketPaymentService, where
 * ApiServiceModule.INSTANCE builds the service.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.data.payment.source.api.HalloMarketPaymentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideHelloMarketPaymentServiceFactory implements Provider {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiServiceModule_ProvideHelloMarketPaymentServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HalloMarketPaymentService get() {
    return provideHelloMarketPaymentService(retrofitProvider.get());
  }

  /**
   * The method name and the returned type differ in spelling; both are used exactly as written. A
   * null module result raises a NullPointerException.
   */
  public static HalloMarketPaymentService provideHelloMarketPaymentService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideHelloMarketPaymentService(retrofit));
  }
}
