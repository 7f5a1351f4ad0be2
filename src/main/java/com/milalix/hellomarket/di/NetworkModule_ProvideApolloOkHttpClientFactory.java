/*
 * Supplies an OkHttpClient from NetworkModule.INSTANCE.provideApolloOkHttpClient. get first pulls
 * a logging interceptor from the injected provider and then passes it to the module. The static
 * method takes the interceptor directly. A null client from the module throws rather than being
 * returned.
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
public final class NetworkModule_ProvideApolloOkHttpClientFactory implements Provider<OkHttpClient> {
  // Asked again on every get call, so whether clients share one interceptor depends on this
  // provider.
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public NetworkModule_ProvideApolloOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideApolloOkHttpClient(interceptorProvider.get());
  }

  public static OkHttpClient provideApolloOkHttpClient(HttpLoggingInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApolloOkHttpClient(interceptor));
  }
}
