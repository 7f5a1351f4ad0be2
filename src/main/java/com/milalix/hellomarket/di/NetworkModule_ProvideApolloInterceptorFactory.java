/*
 * Supplies the HttpLoggingInterceptor carrying a javax.inject.Named qualifier by delegating to
 * NetworkModule.INSTANCE.provideApolloInterceptor. Both get and the static method reach the same
 * module call. Preconditions.checkNotNullFromProvides throws if the module returns null, so
 * callers never receive null.
 */
package com.milalix.hellomarket.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideApolloInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideApolloInterceptor();
  }

  public static HttpLoggingInterceptor provideApolloInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApolloInterceptor());
  }
}
