/*
 * Supplies the CouponService binding. get() obtains a Retrofit.Builder from the injected provider,
 * and the static provideCouponService lets ApiServiceModule.INSTANCE create the service from it.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.data.coupon.source.api.CouponService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideCouponServiceFactory implements Provider {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiServiceModule_ProvideCouponServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is stored here, so each call gets a builder anew from the provider and calls the
   * module method again.
   */
  @Override
  public CouponService get() {
    return provideCouponService(retrofitProvider.get());
  }

  public static CouponService provideCouponService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideCouponService(retrofit));
  }
}
