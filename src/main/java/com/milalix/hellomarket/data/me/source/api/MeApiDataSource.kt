/*
 * Wraps each profile-related MeService call in one shared shape. The suspend call runs inside try,
 * and a status contained in SUCCESS becomes Resource.Success holding the whole response and its
 * message. Any other status becomes Resource.Failure with that status, ErrorType.TOAST and the
 * server message. Anything thrown is logged and turned into Resource.Error. The only state is the
 * injected meService, so the methods are independent and can be called in any order from a
 * coroutine.
 */
package com.milalix.hellomarket.data.me.source.api

import android.util.Log

import com.milalix.hellomarket.data.base.source.BaseApiDataSource
import com.milalix.hellomarket.data.base.source.SUCCESS
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.me.entity.request.body.ItemIdxBody

import javax.inject.Inject

/**
 * The methods below repeat the try/when/catch inline and do not call anything inherited from
 * BaseApiDataSource. The return type of each one is inferred from the three Resource branches.
 */
class MeApiDataSource @Inject constructor(
    private val meService: MeService
) : BaseApiDataSource() {

    /**
     * 마이페이지 진입
     */
    suspend fun getMe() =
        try {
            // Suspends until MeService returns a parsed response. A transport or parsing exception
            // skips the when and goes straight to the catch.
            val response = meService.getMe()
            when {
                // The status check uses SUCCESS's contains, so status codes are not compared one
                // by one here. A status outside SUCCESS still returns normally, as a Failure that
                // keeps the server's code and message so callers can show a toast.
                response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
                else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
            }
        } catch (e: Throwable) {
            // Because Throwable is caught, a coroutine cancellation thrown from the service call
            // also lands here and yields Resource.Error instead of propagating.
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            // Resource.Error carries no status, message or exception, so callers cannot tell one
            // thrown cause from another. Only the log line keeps the details.
            Resource.Error
        }

    /**
     * 회원가입
     */
    suspend fun signup(
        params: Map<String, Any>
    ) = try {
        // The params map is passed to the service unchanged. Keys and values are not checked here,
        // so an empty map is sent as-is.
        val response = meService.signup(params)
        when {
            response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }


    /**
     * 팔로잉 삭제
     */
    suspend fun deleteFollowing(
        params: Map<String, Any>
    ) = try {
        // Same mapping as getMe. The result depends only on the status the server returns for the
        // given params.
        val response = meService.deleteFollowing(params)
        when {
            response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    /**
     * 선택한 물품 삭제
     */
    suspend fun deleteItems(
        itemIdx: ItemIdxBody
    ) = try {
        // The ItemIdxBody is forwarded as a named argument, and the server decides which items the
        // body refers to.
        val response = meService.deleteItems(itemIdx = itemIdx)
        when {
            response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    /**
     * 빠른판매 / 스피드팝니다 잔여 횟수
     */
    suspend fun getDragUpCount() =
        try {
            // Same mapping as getMe. Any count is read by the caller from the response held in
            // Success.
            val response = meService.getDragUpCount()
            when {
                response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
                else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
            }
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }

    /**
     * 예약 물품 갯수
     */
    suspend fun getExpertDragUpCount() =
        try {
            // Takes no arguments and maps the result the same way as getDragUpCount.
            val response = meService.getExpertDragUpCount()
            when {
                response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
                else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
            }
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }

    /**
     * 선호하는 사이즈
     */
    suspend fun getMeClothingSize() =
        try {
            // Takes no arguments. The response object itself becomes Success.value, with nothing
            // extracted from it here.
            val response = meService.getMeClothingSize()
            when {
                response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
                else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
            }
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }

    /**
     * 프로필 물품 목록
     */
    suspend fun getMeProfileItem(
        params: Map<String, Any>,
        page: Int,
        limit: Int = 60,
    ) = try {
        // The service takes page and limit before params, which reverses this method's parameter
        // order. With the default limit, a call with page = 2 sends 2, 60 and then the map.
        val response = meService.getMeProfileItem(page, limit, params)
        when {
            response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    /**
     * 찜한 스토어 갯수
     */
    suspend fun getStoreWishCount(
        memberIdx: String
    ) = try {
        // memberIdx is forwarded as a String without any format check.
        val response = meService.getStoreWishCount(memberIdx = memberIdx)
        when {
            response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    /**
     * Has no KDoc. It sends itemIdx separately from the params map, unlike the ItemIdxBody-based
     * item calls.
     */
    suspend fun postFlagItem(
        itemIdx: String,
        params: Map<String, Any>
    ) = try {
        // itemIdx is passed by position and params by name, so the first service parameter must
        // stay the item index.
        val response = meService.postFlagItem(itemIdx, params = params)
        when {
            response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    /**
     * Has no KDoc. It uses the same params-only request and result mapping as deleteFollowing.
     */
    suspend fun postFollowing(
        params: Map<String, Any>
    ) = try {
        // Any failure status from the server becomes a toast-type Failure, just as in
        // deleteFollowing.
        val response = meService.postFollowing(params)
        when {
            response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    /**
     * Has no KDoc. Its shape is identical to postFollowing apart from the service method it calls.
     */
    suspend fun postFollowingNotification(
        params: Map<String, Any>
    ) = try {
        // The params map goes to postFollowingNotification unchanged.
        val response = meService.postFollowingNotification(params)
        when {
            response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    /**
     * AI 판매 의뢰하기
     */
    suspend fun postItemsAiCommission(
        itemIdx: ItemIdxBody
    ) = try {
        // Forwards the ItemIdxBody as-is, like deleteItems.
        val response = meService.postItemsAiCommission(itemIdx = itemIdx)
        when {
            response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    /**
     * 빠른 판매중 (무료)
     */
    suspend fun postItemsFreeDragUp(
        itemIdx: ItemIdxBody
    ) = try {
        // Forwards the ItemIdxBody to postItemsFreeDragUp. Its result mapping matches every other
        // method in this class.
        val response = meService.postItemsFreeDragUp(itemIdx = itemIdx)
        when {
            response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    /**
     * 스피드 판매중 (유료)
     */
    suspend fun postItemsPaidDragUp(
        itemIdx: ItemIdxBody
    ) = try {
        // Differs from postItemsFreeDragUp only in the service method it calls, so both share the
        // same Success, Failure and Error handling.
        val response = meService.postItemsPaidDragUp(itemIdx = itemIdx)
        when {
            response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    /**
     * 프로필 설정
     */
    suspend fun putDomain(
        params: Map<String, Any>
    ) = try {
        // Sends the params map to putDomain unchanged.
        val response = meService.putDomain(params)
        when {
            response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    /**
     * 선택한 물품 할인
     */
    suspend fun putItemsDiscount(
        itemIdx: ItemIdxBody
    ) = try {
        // Sends the ItemIdxBody as a named argument to putItemsDiscount.
        val response = meService.putItemsDiscount(
            itemIdx = itemIdx
        )
        when {
            response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    /**
     * 선택한 물품 판매상태 변경
     */
    suspend fun putItemsSellStateChange(
        itemIdx: ItemIdxBody
    ) = try {
        // Sends the ItemIdxBody to putItemsSellStateChange in the same way as putItemsDiscount.
        val response = meService.putItemsSellStateChange(
            itemIdx = itemIdx
        )
        when {
            response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

    /**
     * 닉네임 변경
     */
    suspend fun updateNickName(
        nickName: String
    ) = try {
        // nickName is passed through unchanged, so any trimming or length check has to happen
        // before this call or on the server.
        val response = meService.updateNickName(nickName)
        when {
            response.status in SUCCESS -> Resource.Success(value = response, message = response.message)
            else -> Resource.Failure(response.status, ErrorType.TOAST, response.message)
        }
    } catch (e: Throwable) {
        Log.e("HELLOMARKET", "safeApiCall: ", e)
        Resource.Error
    }

}
