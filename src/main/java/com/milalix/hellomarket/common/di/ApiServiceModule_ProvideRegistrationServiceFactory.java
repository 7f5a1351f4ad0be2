/*
 * Supplies the RegistrationService binding. get() fetches a Retrofit.Builder from the injected
 * provider and forwards it to the static provideRegistrationService, where
 * ApiServiceModule.INSTANCE builds the service.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.data.registration.source.api.RegistrationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideRegistrationServiceFactory implements Provider {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiServiceModule_ProvideRegistrationServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationService get() {
    return provideRegistrationService(retrofitProvider.get());
  }

  /**
   * Callable without a factory instance. If the module returns null, a NullPointerException is
   * thrown rather than passing null to callers.
   */
  public static RegistrationService provideRegistrationService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideRegistrationService(retrofit));
  }
}
