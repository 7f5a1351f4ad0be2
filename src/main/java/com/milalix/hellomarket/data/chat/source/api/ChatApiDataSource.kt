/*
 * Sends the suggest-bundle-item request through ChatService and turns the outcome into a Resource.
 * Success is judged by the status field inside the response body rather than by the transport
 * alone.
 */
package com.milalix.hellomarket.data.chat.source.api

import android.util.Log

import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.base.source.BaseApiDataSource
import com.milalix.hellomarket.data.base.source.SUCCESS
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.me.entity.request.body.ItemIdxBody

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.http.Body

class ChatApiDataSource @Inject constructor(
    private val chatService: ChatService
) : BaseApiDataSource() {

    /**
     * Every outcome comes back as a Resource; only cancellation is thrown to the caller.
     */
    suspend fun postSuggestBundleItem(@Body itemIdx: ItemIdxBody): Resource<BaseResponse> =
        try {
            val response = chatService.postSuggestBundleItem(itemIdx)
            // Only status codes listed in SUCCESS count as a successful call
            if (SUCCESS.contains(response.status)) {
                Resource.Success(response, response.message)
            } else {
                // A body whose status is not in SUCCESS becomes a Failure that keeps that status
                // and the server message, marked to be shown as a toast.
                Resource.Failure(response.status, ErrorType.TOAST, response.message)
            }
        } catch (e: CancellationException) {
            // Rethrowing lets the calling coroutine cancel normally, because the Throwable catch
            // below would otherwise swallow the cancellation.
            throw e
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            // Any other throwable from the service call is logged and reduced to Resource.Error,
            // so the exception itself never reaches the caller.
            Resource.Error
        }

}
