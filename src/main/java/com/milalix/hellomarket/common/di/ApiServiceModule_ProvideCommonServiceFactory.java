/*
 * Supplies the CommonService binding. get() draws a Retrofit.Builder from the injected provider
 * and hands it to the static provideCommonService, which delegates to ApiServiceModule.INSTANCE.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.data.common.source.api.CommonService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideCommonServiceFactory implements Provider {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiServiceModule_ProvideCommonServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No result is kept here, so every call re-reads the provider and re-invokes the module method.
   */
  @Override
  public CommonService get() {
    return provideCommonService(retrofitProvider.get());
  }

  public static CommonService provideCommonService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideCommonService(retrofit));
  }
}
