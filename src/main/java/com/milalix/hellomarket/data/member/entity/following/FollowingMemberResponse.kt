package com.milalix.hellomarket.data.member.entity.following

import androidx.annotation.Keep

import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.base.entity.ResultResponse

/**
 * Following-list page extending BaseResponse, where count defaults to 0 for Kotlin constructor
 * calls and list and result are non-null.
 */
@Keep
data class FollowingMemberResponse(
    val count: Int = 0,
    val list: List<FollowingMemberItemResponse>,
    val result: ResultResponse,
) : BaseResponse()
