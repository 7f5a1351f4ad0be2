/*
 * Builds the Retrofit.Builder for the Naver ad binding from an OkHttpClient and a Gson. get()
 * draws one of each from its providers, and the static provideNaverAdRetrofit hands both to
 * ApiServiceModule.INSTANCE and rejects a null result.
 */
package com.milalix.hellomarket.common.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiServiceModule_ProvideNaverAdRetrofitFactory implements Provider {
  /**
   * The providers are stored rather than their values, so each get() requests fresh dependencies
   * from them.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiServiceModule_ProvideNaverAdRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Java evaluates arguments left to right, so the OkHttpClient is requested before the Gson.
    return provideNaverAdRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static Retrofit.Builder provideNaverAdRetrofit(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideNaverAdRetrofit(okHttpClient, gson));
  }
}
