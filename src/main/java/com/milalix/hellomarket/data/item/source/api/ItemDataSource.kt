/*
 * Turns item-related server calls made through the injected ItemService into Resource values that
 * callers can branch on without handling exceptions. Each method awaits a single service call,
 * checks the returned status against SUCCESS, and hands back the whole response together with its
 * message. The class keeps no state besides the service, so its methods are independent and may be
 * called in any order.
 */
package com.milalix.hellomarket.data.item.source.api

import android.util.Log
import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.base.source.BaseApiDataSource
import com.milalix.hellomarket.data.base.source.SUCCESS
import com.milalix.hellomarket.data.item.entity.CountResponse
import com.milalix.hellomarket.data.item.entity.FollowingItemResponse
import com.milalix.hellomarket.data.item.entity.relation.RelationResponse
import com.milalix.hellomarket.data.item.entity.wish.WishResponse
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import javax.inject.Inject

class ItemDataSource @Inject constructor(private val itemService: ItemService) :
    BaseApiDataSource() {

    // Each call maps a status in SUCCESS to Success, any other status to a toast Failure,
    // and any thrown error to Error.
    suspend fun postWish(itemIdx: String): Resource<CountResponse> = try {
        // The call suspends until the service replies; any error it throws skips the status check
        // and lands in the catch block below.
        val response = itemService.postWish(itemIdx)
        // SUCCESS is matched with in, so any status contained in it counts as success, not just a
        // single code.
        when (response.status) {
            in SUCCESS -> Resource.Success(response, response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        // Error carries no cause or message, so the logged stack trace is the only record of what
        // failed.
        Resource.Error
    }

    suspend fun deleteWish(itemIdx: String): Resource<CountResponse> = try {
        // This call returns the same CountResponse type as postWish, so callers can treat the
        // results of adding and removing a wish alike.
        val response = itemService.deleteWish(itemIdx)
        when (response.status) {
            in SUCCESS -> Resource.Success(response, response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    /**
     * The params map is forwarded untouched, so its keys and values must already match what the
     * service expects.
     */
    suspend fun editSellState(itemIdx: String, params: Map<String, Any>): Resource<BaseResponse> = try {
        val response = itemService.editSellState(itemIdx, params)
        when (response.status) {
            in SUCCESS -> Resource.Success(response, response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    suspend fun getFollowingMemberItems(
        params: Map<String, Any>,
        page: Int,
        limit: Int = 60
    ): Resource<FollowingItemResponse> = try {
        // Arguments reach the service as page, limit, params, unlike this method's params-first
        // order; with the default, page 3 still asks for 60 entries.
        val response = itemService.getFollowingMemberItems(page, limit, params)
        when (response.status) {
            in SUCCESS -> Resource.Success(response, response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    suspend fun getRelationItems(itemIdx: String): Resource<RelationResponse> = try {
        val response = itemService.getRelationItems(itemIdx)
        when (response.status) {
            in SUCCESS -> Resource.Success(response, response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    suspend fun getWishItems(
        params: Map<String, Any>,
        page: Int,
        limit: Int = 60
    ): Resource<WishResponse> = try {
        // This call reorders its arguments the same way as the following-items call; passing limit
        // explicitly, for example 20, overrides the default of 60.
        val response = itemService.getWishItems(page, limit, params)
        when (response.status) {
            in SUCCESS -> Resource.Success(response, response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    suspend fun postItemCopy(itemIdx: String): Resource<BaseResponse> = try {
        val response = itemService.postItemCopy(itemIdx)
        when (response.status) {
            in SUCCESS -> Resource.Success(response, response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }
}
