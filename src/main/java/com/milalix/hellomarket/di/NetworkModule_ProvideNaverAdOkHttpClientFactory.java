/*
 * Supplies an OkHttpClient from the matching NetworkModule ad-client method. get resolves an
 * HttpLoggingInterceptor from the injected provider before building, and the static method accepts
 * one directly. Preconditions.checkNotNullFromProvides turns a null result from the module into an
 * exception.
 */
package com.milalix.hellomarket.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideNaverAdOkHttpClientFactory implements Provider<OkHttpClient> {
  // Queried once per get call; the interceptor it returns is handed straight to the module.
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public NetworkModule_ProvideNaverAdOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideNaverAdOkHttpClient(interceptorProvider.get());
  }

  public static OkHttpClient provideNaverAdOkHttpClient(HttpLoggingInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNaverAdOkHttpClient(interceptor));
  }
}
