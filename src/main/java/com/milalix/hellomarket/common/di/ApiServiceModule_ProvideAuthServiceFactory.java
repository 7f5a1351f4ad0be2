/*
 * Supplies the AuthService binding. get() takes a Retrofit.Builder from the injected provider and
 * passes it to the static provideAuthService, where ApiServiceModule.INSTANCE turns it into the
 * service.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.data.auth.source.api.AuthService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideAuthServiceFactory implements Provider {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiServiceModule_ProvideAuthServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is stored between calls, so each get() asks the builder provider again and calls the
   * module method again.
   */
  @Override
  public AuthService get() {
    return provideAuthService(retrofitProvider.get());
  }

  public static AuthService provideAuthService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideAuthService(retrofit));
  }
}
