/*
 * Wraps each member-related HTTP call of MemberService in a suspend function that turns the raw
 * response, or a thrown error, into a Resource. Every method follows one path: call the service,
 * then check whether the response status is in SUCCESS. A match returns Success with the body and
 * its message. Any other status returns Failure with that status, a TOAST error type and the
 * message. Any Throwable is logged and turned into Error. The methods share no state beyond the
 * injected service, so they can be called in any order.
 */
package com.milalix.hellomarket.data.member.source.api

import android.util.Log
import com.milalix.hellomarket.data.base.entity.ExistResponse
import com.milalix.hellomarket.data.base.source.BaseApiDataSource
import com.milalix.hellomarket.data.base.source.SUCCESS
import com.milalix.hellomarket.data.member.entity.RecommendMemberResponse
import com.milalix.hellomarket.data.member.entity.following.FollowingMemberResponse
import com.milalix.hellomarket.data.member.entity.item.MemberProfileItemResponse
import com.milalix.hellomarket.data.member.entity.store.MemberStoreResponse
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import javax.inject.Inject

/**
 * The service arrives through constructor injection, and this class declares no other fields.
 */
class MemberApiDataSource @Inject constructor(
    private val memberService: MemberService
) : BaseApiDataSource() {

    suspend fun existEmail(email: String): Resource<ExistResponse> {
        return try {
            val response = memberService.existEmail(email)
            // A status outside SUCCESS is not thrown but reported as Failure, so a server-side
            // rejection still carries its status code and message to the caller.
            if (SUCCESS.contains(response.status)) {
                Resource.Success(response, response.message)
            } else {
                Resource.Failure(response.status, ErrorType.TOAST, response.message)
            }
        } catch (e: Throwable) {
            // Any Throwable, such as a network or parsing failure, ends here; it is logged and
            // replaced by Resource.Error, which carries none of the exception's details.
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }
    }

    suspend fun existNickName(nickName: String): Resource<ExistResponse> {
        return try {
            val response = memberService.existNickName(nickName)
            if (SUCCESS.contains(response.status)) {
                Resource.Success(response, response.message)
            } else {
                Resource.Failure(response.status, ErrorType.TOAST, response.message)
            }
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }
    }

    /**
     * page has no default while limit defaults to 60, so a caller passing only params and page
     * requests 60 entries.
     */
    suspend fun getFollowingMembers(
        params: Map<String, Any>,
        page: Int,
        limit: Int = 60
    ): Resource<FollowingMemberResponse> {
        return try {
            // The service takes page and limit before the extra query map, so the arguments are
            // reordered here; keys in params become additional query parameters.
            val response = memberService.getFollowingMembers(page, limit, params)
            if (SUCCESS.contains(response.status)) {
                Resource.Success(response, response.message)
            } else {
                Resource.Failure(response.status, ErrorType.TOAST, response.message)
            }
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }
    }

    suspend fun getMemberProfileItem(
        memberIdx: String,
        params: Map<String, Any>,
        page: Int,
        limit: Int = 60
    ): Resource<MemberProfileItemResponse> {
        return try {
            // memberIdx fills the path segment of the request URL, while page, limit and params
            // become query parameters.
            val response = memberService.getMemberProfileItem(memberIdx, page, limit, params)
            if (SUCCESS.contains(response.status)) {
                Resource.Success(response, response.message)
            } else {
                Resource.Failure(response.status, ErrorType.TOAST, response.message)
            }
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }
    }

    suspend fun getMemberStoreInfo(
        memberIdx: String
    ): Resource<MemberStoreResponse> {
        return try {
            val response = memberService.getMemberStoreInfo(memberIdx)
            if (SUCCESS.contains(response.status)) {
                Resource.Success(response, response.message)
            } else {
                Resource.Failure(response.status, ErrorType.TOAST, response.message)
            }
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }
    }

    suspend fun getRecommendMembers(
        params: Map<String, Any>
    ): Resource<RecommendMemberResponse> {
        return try {
            val response = memberService.getRecommendMembers(params)
            if (SUCCESS.contains(response.status)) {
                Resource.Success(response, response.message)
            } else {
                Resource.Failure(response.status, ErrorType.TOAST, response.message)
            }
        } catch (e: Throwable) {
            Log.e("HELLOMARKET", "safeApiCall: ", e)
            Resource.Error
        }
    }
}
