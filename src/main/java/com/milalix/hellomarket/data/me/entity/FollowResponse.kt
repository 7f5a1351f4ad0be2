/*
 * Follower response whose data payload may be null, extending BaseResponse.
 */
package com.milalix.hellomarket.data.me.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class FollowResponse(
        val data: FollowerCountResponse?
) : BaseResponse()
