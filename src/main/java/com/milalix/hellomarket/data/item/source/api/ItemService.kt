/*
 * Retrofit declarations for a member's item feeds and per-item actions: following and wish lists,
 * wish toggling, copying, related items and sell-state edits. Item calls put the id into the
 * {itemIdx} path segment, and list calls combine page and limit with extra query maps.
 */
package com.milalix.hellomarket.data.item.source.api

import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.item.entity.CountResponse
import com.milalix.hellomarket.data.item.entity.FollowingItemResponse
import com.milalix.hellomarket.data.item.entity.relation.RelationResponse
import com.milalix.hellomarket.data.item.entity.wish.WishResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface ItemService {

    /**
     * Same path as getFollowingMemberItems, but paging goes inside the map instead of as explicit
     * query parameters.
     */
    @GET("v1/me/items/following")
    suspend fun getFollowingItems(
        @QueryMap params: Map<String, Any?>
    ): FollowingItemResponse

    @GET("v1/me/items/following")
    suspend fun getFollowingMemberItems(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @QueryMap params: Map<String, Any>
    ): FollowingItemResponse

    @GET("v1/me/items/wish")
    suspend fun getWishItems(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @QueryMap params: Map<String, Any>
    ): WishResponse

    /**
     * POST adds and DELETE removes a wish on the same path, and both return a CountResponse.
     */
    @POST("v1/item/{itemIdx}/wish")
    suspend fun postWish(@Path("itemIdx") itemIdx: String): CountResponse

    @DELETE("v1/item/{itemIdx}/wish")
    suspend fun deleteWish(@Path("itemIdx") itemIdx: String): CountResponse

    @POST("v1/item/{itemIdx}/copy")
    suspend fun postItemCopy(@Path("itemIdx") itemIdx: String): BaseResponse

    @GET("v1/item/{itemIdx}/related/items")
    suspend fun getRelationItems(@Path("itemIdx") itemIdx: String): RelationResponse

    /**
     * The map entries become form fields in the PUT body, while the item id stays in the path.
     */
    @FormUrlEncoded
    @PUT("v1/item/{itemIdx}/sellstate")
    suspend fun editSellState(
        @Path("itemIdx") itemIdx: String,
        @FieldMap params: Map<String, Any?>
    ): BaseResponse

}
