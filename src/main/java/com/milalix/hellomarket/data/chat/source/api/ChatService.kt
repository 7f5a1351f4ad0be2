/*
 * Declares the Retrofit endpoint that POSTs an ItemIdxBody as the request body to
 * v1/chat/channel/item/bundle and returns the parsed BaseResponse from a suspend call.
 */
package com.milalix.hellomarket.data.chat.source.api

import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.domain.me.entity.request.body.ItemIdxBody

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.Body
import retrofit2.http.HTTP

@JvmSuppressWildcards
interface ChatService {

    @HTTP(method = "POST", path = "v1/chat/channel/item/bundle", hasBody = true)
    suspend fun postSuggestBundleItem(@Body itemIdx: ItemIdxBody): BaseResponse

}
