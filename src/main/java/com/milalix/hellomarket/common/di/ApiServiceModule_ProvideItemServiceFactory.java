/*
 * Supplies the ItemService binding. get() draws a Retrofit.Builder from the injected provider and
 * forwards it to the static provideItemService, which delegates creation to
 * ApiServiceModule.INSTANCE.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.data.item.source.api.ItemService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideItemServiceFactory implements Provider {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiServiceModule_ProvideItemServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is stored between calls; each call re-reads the provider and re-invokes the module
   * method.
   */
  @Override
  public ItemService get() {
    return provideItemService(retrofitProvider.get());
  }

  public static ItemService provideItemService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideItemService(retrofit));
  }
}
