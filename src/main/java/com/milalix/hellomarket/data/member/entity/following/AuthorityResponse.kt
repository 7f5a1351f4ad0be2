package com.milalix.hellomarket.data.member.entity.following

import androidx.annotation.Keep

@Keep
data class AuthorityResponse(
    val isFollowing: Boolean?
)
