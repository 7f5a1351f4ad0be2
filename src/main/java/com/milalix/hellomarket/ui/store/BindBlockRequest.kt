/*
 * Sends the parameters, passed through removeNullValueObject, to ApiService.putBlock but ignores
 * both the response and any failure, so nothing on screen reacts to the outcome.
 */
package com.milalix.hellomarket.ui.store

import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.RestRequest
import com.milalix.hellomarket.core.external.retrofit.service.ApiService
import com.milalix.hellomarket.core.net.model.BaseElement
import com.milalix.hellomarket.utils.AndroidUtils.removeNullValueObject
import retrofit2.Call

class BindBlockRequest(private val param: Map<String, Any>) : RestRequest<BaseElement> {

    override fun call(service: ApiService): Call<*> {
        return service.putBlock(removeNullValueObject(param))
    }

    override fun success(element: BaseElement?) = Unit

    override fun fail(error: Throwable) =Unit
}
