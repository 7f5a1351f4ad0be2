/*
 * Sets up the app's network layer as singletons in Hilt's application-wide component. One shared
 * Gson backs the converter of two Retrofit builders. The unqualified builder targets the main API
 * base URL with the unqualified OkHttpClient. The "NaverAdRetrofit" builder targets the Naver ad
 * base URL with the "NaverAdClient" OkHttpClient. Each service provider takes one of these
 * builders, calls build() and creates its interface, so each service has its own Retrofit
 * instance, made once. GraphQL goes through a separate ApolloClient with its own
 * "ApolloOkHttpClient". All three OkHttpClient bindings must be provided by some module in the
 * singleton graph, or Dagger fails at compile time.
 */
package com.milalix.hellomarket.common.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.google.gson.Gson
import com.milalix.hellomarket.common.const_.Http
import com.milalix.hellomarket.data.ad.hellomarket.source.api.HellomarketAdService
import com.milalix.hellomarket.data.ad.naver.source.api.NaverAdService
import com.milalix.hellomarket.data.auth.source.api.AuthService
import com.milalix.hellomarket.data.chat.source.api.ChatService
import com.milalix.hellomarket.data.common.source.api.CommonService
import com.milalix.hellomarket.data.count.source.api.CountService
import com.milalix.hellomarket.data.coupon.source.api.CouponService
import com.milalix.hellomarket.data.item.source.api.DetailService
import com.milalix.hellomarket.data.item.source.api.ItemExtraService
import com.milalix.hellomarket.data.item.source.api.ItemService
import com.milalix.hellomarket.data.me.source.api.MeService
import com.milalix.hellomarket.data.member.source.api.MemberService
import com.milalix.hellomarket.data.newsearch.source.api.NewSearchService
import com.milalix.hellomarket.data.payment.source.api.HalloMarketPaymentService
import com.milalix.hellomarket.data.recommend.source.api.RecommendService
import com.milalix.hellomarket.data.registration.source.api.RegistrationService
import com.milalix.hellomarket.data.review.source.api.ReviewService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApiServiceModule {

    /**
     * Uses the default Gson configuration, and this one instance is shared by both converter
     * factories. Any custom type adapters added here apply to every Retrofit service.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }

    /**
     * Provides a builder rather than a built Retrofit. Because it is a singleton, every
     * unqualified service provider gets the same mutable builder object. Adding a converter or
     * interceptor to it inside one provider would therefore also change the services built after
     * it.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
    ): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(Http.Url.BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))

    @Provides
    @Named("NaverAdRetrofit")
    @Singleton
    fun provideNaverAdRetrofit(
        @Named("NaverAdClient") okHttpClient: OkHttpClient,
        gson: Gson,
    ): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(Http.NaverAdUrl.NAVER_AD_BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))

    /**
     * Built once, pointing at the GraphQL server URL and using the OkHttpClient qualified as
     * "ApolloOkHttpClient", not the plain client that the Retrofit builders use.
     */
    @Provides
    @Singleton
    fun provideApollo(@Named("ApolloOkHttpClient") okHttpClient: OkHttpClient): ApolloClient =
        ApolloClient.Builder()
            .okHttpClient(okHttpClient)
            .serverUrl(Http.GraphQLURL.BASE_URL)
            .build()

    /**
     * Each provider from here down follows the same steps: take a builder, build a Retrofit from
     * its current settings, then create the service proxy. Unqualified parameters resolve to the
     * main API builder.
     */
    @Provides
    @Singleton
    fun provideAuthService(
        retrofit: Retrofit.Builder,
    ): AuthService {
        return retrofit
            .build()
            .create(AuthService::class.java)
    }

    @Provides
    @Singleton
    fun provideMeService(
        retrofit: Retrofit.Builder,
    ): MeService {
        return retrofit
            .build()
            .create(MeService::class.java)
    }


    @Provides
    @Singleton
    fun provideMemberService(
        retrofit: Retrofit.Builder,
    ): MemberService {
        return retrofit
            .build()
            .create(MemberService::class.java)
    }

    @Provides
    @Singleton
    fun provideItemExtraService(
        retrofit: Retrofit.Builder,
    ): ItemExtraService {
        return retrofit
            .build()
            .create(ItemExtraService::class.java)
    }


    @Provides
    @Singleton
    fun provideItemService(
        retrofit: Retrofit.Builder,
    ): ItemService {
        return retrofit
            .build()
            .create(ItemService::class.java)
    }

    @Provides
    @Singleton
    fun provideCommonService(
        retrofit: Retrofit.Builder,
    ): CommonService {
        return retrofit
            .build()
            .create(CommonService::class.java)
    }


    @Provides
    @Singleton
    fun provideDetailService(
        retrofit: Retrofit.Builder,
    ): DetailService {
        return retrofit
            .build()
            .create(DetailService::class.java)
    }

    /**
     * This is the only service wired to the Naver ad builder. Without the qualifier, it would
     * resolve to the main builder and send its requests to the main base URL.
     */
    @Provides
    @Singleton
    fun provideNaverAdService(
        @Named("NaverAdRetrofit") retrofit: Retrofit.Builder,
    ): NaverAdService {
        return retrofit
            .build()
            .create(NaverAdService::class.java)
    }

    @Provides
    @Singleton
    fun provideHelloMarketPaymentService(
        retrofit: Retrofit.Builder,
    ): HalloMarketPaymentService {
        return retrofit
            .build()
            .create(HalloMarketPaymentService::class.java)
    }

    /**
     * This service is wired to the main API builder, not the Naver ad builder, so its requests go
     * to the main base URL.
     */
    @Provides
    @Singleton
    fun provideHellomarketAdService(
        retrofit: Retrofit.Builder,
    ): HellomarketAdService {
        return retrofit
            .build()
            .create(HellomarketAdService::class.java)
    }

    @Provides
    @Singleton
    fun provideChatService(
        retrofit: Retrofit.Builder,
    ): ChatService {
        return retrofit
            .build()
            .create(ChatService::class.java)
    }

    @Provides
    @Singleton
    fun provideNewSearchService(
        retrofit: Retrofit.Builder,
    ): NewSearchService {
        return retrofit
            .build()
            .create(NewSearchService::class.java)
    }

    @Provides
    @Singleton
    fun provideRegistrationService(
        retrofit: Retrofit.Builder,
    ): RegistrationService {
        return retrofit
            .build()
            .create(RegistrationService::class.java)
    }

    @Provides
    @Singleton
    fun provideRecommendService(
        retrofit: Retrofit.Builder,
    ): RecommendService {
        return retrofit
            .build()
            .create(RecommendService::class.java)
    }

    @Provides
    @Singleton
    fun provideReviewService(
        retrofit: Retrofit.Builder,
    ): ReviewService {
        return retrofit
            .build()
            .create(ReviewService::class.java)
    }

    @Provides
    @Singleton
    fun provideCountService(
        retrofit: Retrofit.Builder,
    ): CountService {
        return retrofit
            .build()
            .create(CountService::class.java)
    }

    @Provides
    @Singleton
    fun provideCouponService(
        retrofit: Retrofit.Builder,
    ): CouponService {
        return retrofit
            .build()
            .create(CouponService::class.java)
    }
}
