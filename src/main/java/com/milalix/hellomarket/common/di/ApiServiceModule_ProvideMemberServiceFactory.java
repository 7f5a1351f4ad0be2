/*
 * Supplies the MemberService binding. get() obtains a Retrofit.Builder from the injected provider
 * and passes it to the static provideMemberService, where ApiServiceModule.INSTANCE creates the
 * service.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.data.member.source.api.MemberService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideMemberServiceFactory implements Provider {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiServiceModule_ProvideMemberServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No result is kept here, so every get() asks the provider again and calls the module method
   * again.
   */
  @Override
  public MemberService get() {
    return provideMemberService(retrofitProvider.get());
  }

  public static MemberService provideMemberService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideMemberService(retrofit));
  }
}
