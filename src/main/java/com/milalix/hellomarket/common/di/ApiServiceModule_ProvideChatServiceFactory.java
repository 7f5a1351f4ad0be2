/*
 * Supplies the ChatService binding. get() obtains a Retrofit.Builder from the injected provider,
 * and the static provideChatService asks ApiServiceModule.INSTANCE to create the service from it.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.data.chat.source.api.ChatService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_ProvideChatServiceFactory implements Provider {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiServiceModule_ProvideChatServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatService get() {
    return provideChatService(retrofitProvider.get());
  }

  /**
   * A null returned by the module is turned into a NullPointerException here, so callers never
   * receive a null ChatService.
   */
  public static ChatService provideChatService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideChatService(retrofit));
  }
}
