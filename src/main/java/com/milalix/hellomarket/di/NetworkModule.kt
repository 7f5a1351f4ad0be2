/*
 * Hilt builds each of these objects once for the app-wide singleton component. The two named
 * logging interceptors are separate instances that log through the same pretty-printer. The
 * unnamed client and "ApolloOkHttpClient" put NetworkUtil.createHeader() ahead of their logger.
 * "NaverAdClient" has only a logger, and it reuses the instance the unnamed client holds.
 */
package com.milalix.hellomarket.di

import com.milalix.hellomarket.BuildConfig
import com.milalix.hellomarket.utils.Log
import com.milalix.hellomarket.utils.core.network.NetworkUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The OkHttpClients behind the REST services, the GraphQL client and the Naver ad API. The app's
 * own servers get the app headers (device, version, auth token); the Naver client does not.
 * Bodies are logged only in debug builds.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    @Named("RetrofitInterceptor")
    fun provideRetrofitInterceptor(): HttpLoggingInterceptor = createLoggingInterceptor()

    /**
     * OkHttp runs application interceptors in the order they are added, so the header interceptor
     * changes the request before the logger sees it, and the logged request shows those headers.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        @Named("RetrofitInterceptor") interceptor: HttpLoggingInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(NetworkUtil.createHeader())
        .addInterceptor(interceptor)
        .build()

    @Provides
    @Singleton
    @Named("ApolloInterceptor")
    fun provideApolloInterceptor(): HttpLoggingInterceptor = createLoggingInterceptor()

    @Provides
    @Singleton
    @Named("ApolloOkHttpClient")
    fun provideApolloOkHttpClient(
        @Named("ApolloInterceptor") interceptor: HttpLoggingInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(NetworkUtil.createHeader())
        .addInterceptor(interceptor)
        .build()

    /**
     * Injecting "RetrofitInterceptor" here gives this client the same interceptor instance as the
     * unnamed client, not a third one.
     */
    @Provides
    @Singleton
    @Named("NaverAdClient")
    fun provideNaverAdOkHttpClient(
        @Named("RetrofitInterceptor") interceptor: HttpLoggingInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .build()

    /**
     * Each call builds a new interceptor, which is why the two named providers do not share one.
     */
    private fun createLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { message -> Log.d(NetworkUtil.getPrettyLogs(message)) }.apply {
            // Level NONE turns off all logging, headers and URLs too, not only bodies.
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
}
