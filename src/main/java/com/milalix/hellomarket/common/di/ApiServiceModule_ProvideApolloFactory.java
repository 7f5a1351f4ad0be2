/*
 * Supplies an ApolloClient to Dagger. get() pulls an OkHttpClient from the injected provider and
 * passes it to the static provideApollo, which asks ApiServiceModule.INSTANCE to build the client.
 */
package com.milalix.hellomarket.common.di;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiServiceModule_ProvideApolloFactory implements Provider {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServiceModule_ProvideApolloFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    return provideApollo(okHttpClientProvider.get());
  }

  /**
   * This is a static method, so the client can be built without a factory instance.
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
   * null.
   */
  public static ApolloClient provideApollo(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideApollo(okHttpClient));
  }
}
