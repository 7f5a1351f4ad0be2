/*
 * Supplies the ItemExtraService binding. get() obtains a Retrofit.Builder from the injected
 * provider, and the static provideItemExtraService has ApiServiceModule.INSTANCE create the
 * service from it.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.data.item.source.api.ItemExtraService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideItemExtraServiceFactory implements Provider {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiServiceModule_ProvideItemExtraServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ItemExtraService get() {
    return provideItemExtraService(retrofitProvider.get());
  }

  /**
   * Usable without a factory instance. A null returned by the module becomes a
   * NullPointerException here.
   */
  public static ItemExtraService provideItemExtraService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideItemExtraService(retrofit));
  }
}
