/*
 * Declares the Retrofit endpoints for the signed-in member: profile, listed items, size info, wish
 * counts, signup, nickname and domain changes, follows, item flags and bulk item actions. Retrofit
 * generates the implementation, and each suspend method returns the parsed body or throws on a
 * non-2xx reply or a transport failure. Form endpoints send fields, most GET and DELETE calls send
 * query maps, and the bulk item calls all send one ItemIdxBody and read back an ItemValidResponse.
 */
package com.milalix.hellomarket.data.me.source.api

import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.me.entity.CountResponse
import com.milalix.hellomarket.data.me.entity.FollowResponse
import com.milalix.hellomarket.data.me.entity.ItemValidResponse
import com.milalix.hellomarket.data.me.entity.MeResponse
import com.milalix.hellomarket.data.me.entity.SignupResponse
import com.milalix.hellomarket.data.me.entity.clothing.MeClothingSizeInfoResponse
import com.milalix.hellomarket.data.me.entity.dragup.DragCountResponse
import com.milalix.hellomarket.data.me.entity.dragup.DragUpScheduleResponse
import com.milalix.hellomarket.data.me.entity.item.MeProfileItemResponse
import com.milalix.hellomarket.domain.me.entity.request.body.ItemIdxBody
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Without this, Kotlin would compile Map<String, Any> as a map with a wildcard value type, and
 * Retrofit rejects wildcard parameter types when it builds the service.
 */
@JvmSuppressWildcards
interface MeService {
    @GET("v1/me")
    suspend fun getMe(): MeResponse

    /**
     * The fixed page and limit are sent alongside every entry of params, so params should not also
     * carry those two keys.
     */
    @GET("v1/me/items")
    suspend fun getMeProfileItem(
        @Query("page") page: Int,
        @Query("limit") limit : Int,
        @QueryMap params: Map<String, Any>
    ): MeProfileItemResponse

    @GET("v1/me/size")
    suspend fun getMeClothingSize(): MeClothingSizeInfoResponse

    @GET("v1/count/item/wish")
    suspend fun getStoreWishCount(@Query("memberIdx") memberIdx: String): CountResponse

    @FormUrlEncoded
    @POST("v1/me")
    suspend fun signup(@FieldMap params: Map<String, Any>): SignupResponse

    @PUT("v1/me/nick")
    @FormUrlEncoded
    suspend fun updateNickName(
        @Field("nick")nickName:String
    ): BaseResponse

    /**
     * The item index goes into the path and any extra options go into the query string; no body is
     * sent.
     */
    @POST("v1/flag/item/{itemIdx}")
    suspend fun postFlagItem(
        @Path("itemIdx") itemIdx:String,
        @QueryMap params: Map<String, Any>
    ): BaseResponse


    @POST("v1/following")
    @FormUrlEncoded
    suspend fun postFollowing(
        @FieldMap params:Map<String, Any>,
    ): FollowResponse

    /**
     * DELETE carries no form body here, so the same kind of follow parameters travel in the query
     * string.
     */
    @DELETE("v1/following")
    suspend fun deleteFollowing(
        @QueryMap params:Map<String, Any>,
    ):FollowResponse

    @POST("v1/following/notification")
    @FormUrlEncoded
    suspend fun postFollowingNotification(
        @FieldMap params: Map<String, Any>
    ): BaseResponse

    @GET("v1/item/dragup")
    suspend fun getDragUpCount(): DragCountResponse

    @HTTP(method = "PUT", path = "v1/items/valid", hasBody = true)
    suspend fun deleteItems(@Body itemIdx:ItemIdxBody): ItemValidResponse


    @HTTP(method = "PUT", path = "v1/items/price/discount", hasBody = true)
    suspend fun putItemsDiscount(@Body itemIdx:ItemIdxBody): ItemValidResponse

    @HTTP(method = "PUT", path = "v1/items/sellstate", hasBody = true)
    suspend fun putItemsSellStateChange(@Body itemIdx:ItemIdxBody): ItemValidResponse

    @HTTP(method = "POST", path = "v1/items/dragup", hasBody = true)
    suspend fun postItemsFreeDragUp(@Body itemIdx:ItemIdxBody): ItemValidResponse


    @HTTP(method = "POST", path = "v1/items/ad/dragup", hasBody = true)
    suspend fun postItemsPaidDragUp(@Body itemIdx:ItemIdxBody): ItemValidResponse

    @HTTP(method = "POST", path = "v1/sell/items/commission", hasBody = true)
    suspend fun postItemsAiCommission(@Body itemIdx:ItemIdxBody): ItemValidResponse

    @PUT("v1/me/domain")
    @FormUrlEncoded
    suspend fun putDomain(@FieldMap params:Map<String, Any>):BaseResponse



    @GET("v1/count/ad/dragup")
    suspend fun getExpertDragUpCount(): DragUpScheduleResponse

}
