/*
 * Builds the Retrofit.Builder that has no qualifier from an OkHttpClient and a Gson. get() takes
 * one from each provider, and the static provideRetrofit passes both to ApiServiceModule.INSTANCE
 * and rejects a null result.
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
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideRetrofitFactory implements Provider {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiServiceModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Arguments are evaluated left to right, so the client is requested before the Gson. Both
    // providers are consulted again on every call.
    return provideRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static Retrofit.Builder provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideRetrofit(okHttpClient, gson));
  }
}
