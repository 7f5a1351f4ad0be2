/*
 * Wraps each search-related service call in a suspending method that returns a Resource instead of
 * throwing, so callers branch on Success, Failure or Error. Every method follows the same path:
 * await one service endpoint, compare the response status with the shared SUCCESS collection, and
 * wrap the response with its message. Exceptions stop at this layer: they are logged and become a
 * bare Error. The methods share no state beyond the injected service, and they can be called in
 * any order.
 */
package com.milalix.hellomarket.data.newsearch.source.api

import android.util.Log

import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.base.source.BaseApiDataSource
import com.milalix.hellomarket.data.base.source.SUCCESS
import com.milalix.hellomarket.data.newsearch.entity.categories.NewSearchItemCategoriesResponse
import com.milalix.hellomarket.data.newsearch.entity.keyword.NewSearchSavedFindItemKeywordsResponse
import com.milalix.hellomarket.data.newsearch.entity.search.NewSearchItemResponse
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource

import javax.inject.Inject

/**
 * The service comes in through constructor injection, so the dependency graph must be able to
 * provide a NewSearchService before this class can be created.
 */
class NewSearchApiDataSource @Inject constructor(private val service: NewSearchService) : BaseApiDataSource() {
    // Each call maps a status found in SUCCESS to Success, any other status to a toast Failure,
    // and any thrown error to Error.
    suspend fun getFindItemKeywords(): Resource<NewSearchSavedFindItemKeywordsResponse> = try {
        // Network, HTTP or parsing problems thrown while this suspends skip the status check and
        // land in the catch block below.
        val response = service.getFindItemKeywords()
        if (SUCCESS.contains(response.status)) Resource.Success(response, response.message)
        else Resource.Failure(response.status, ErrorType.TOAST, response.message)
    } catch (e: Throwable) {
        // The exception is only logged. The returned Error carries no cause, so callers cannot
        // tell a timeout from a parse failure.
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    suspend fun getSearchItems(
        requestParams: Map<String, Any>, pagingParams: Map<String, Any>
    ): Resource<NewSearchItemResponse> = try {
        // Filter parameters and paging parameters are passed to the service as two separate maps,
        // so callers keep them apart rather than merging them.
        val response = service.getSearchItems(
            requestParams,
            pagingParams
        )
        if (SUCCESS.contains(response.status)) Resource.Success(response, response.message)
        else Resource.Failure(response.status, ErrorType.TOAST, response.message)
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    suspend fun getSearchMeItemCategories(requestParams: Map<String, Any>): Resource<NewSearchItemCategoriesResponse> =
        try {
            val response = service.getSearchMeItemCategories(requestParams)
            if (SUCCESS.contains(response.status)) Resource.Success(response, response.message)
            else Resource.Failure(response.status, ErrorType.TOAST, response.message)
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }

    /**
     * Because params comes after the defaulted limit and has no default of its own, a caller must
     * name it to keep 60. For example, getSearchMeItems(2, params = filters) asks for page 2 with
     * 60 items.
     */
    suspend fun getSearchMeItems(
        page: Int, limit: Int = 60, params: Map<String, Any>
    ): Resource<NewSearchItemResponse> = try {
        val response = service.getSearchMeItems(page, limit, params)
        if (SUCCESS.contains(response.status)) Resource.Success(response, response.message)
        else Resource.Failure(response.status, ErrorType.TOAST, response.message)
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    /**
     * This overload is chosen over the one above when the first argument is a Map instead of an
     * Int. Here paging travels inside pagingParams rather than as page and limit.
     */
    suspend fun getSearchMeItems(
        requestParams: Map<String, Any>, pagingParams: Map<String, Any>
    ): Resource<NewSearchItemResponse> = try {
        val response = service.getSearchMeItems(
            requestParams,
            pagingParams
        )
        if (SUCCESS.contains(response.status)) Resource.Success(response, response.message)
        else Resource.Failure(response.status, ErrorType.TOAST, response.message)
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    /**
     * This has the same shape as the categories call above but targets the shop endpoint instead
     * of the "me" endpoint.
     */
    suspend fun getSearchShopItemCategories(requestParams: Map<String, Any>): Resource<NewSearchItemCategoriesResponse> =
        try {
            val response = service.getSearchShopItemCategories(requestParams)
            if (SUCCESS.contains(response.status)) Resource.Success(response, response.message)
            else Resource.Failure(response.status, ErrorType.TOAST, response.message)
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }

    suspend fun getSearchShopItems(
        requestParams: Map<String, Any>, pagingParams: Map<String, Any>
    ): Resource<NewSearchItemResponse> = try {
        val response = service.getSearchShopItems(
            requestParams, pagingParams
        )
        if (SUCCESS.contains(response.status)) Resource.Success(response, response.message)
        else Resource.Failure(response.status, ErrorType.TOAST, response.message)
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    /**
     * This is the only call here that sends data rather than reading it. Its Success wraps the
     * plain BaseResponse, so there is no typed payload beyond status and message.
     */
    suspend fun postFindItemKeyword(requestParams: Map<String, Any>): Resource<BaseResponse> =
        try {
            val response: BaseResponse = service.postFindItemKeyword(requestParams)
            // A non-success status is returned as a toast Failure, so a rejected keyword shows the
            // server's message rather than failing silently.
            if (SUCCESS.contains(response.status)) Resource.Success(response, response.message)
            else Resource.Failure(response.status, ErrorType.TOAST, response.message)
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }

}
