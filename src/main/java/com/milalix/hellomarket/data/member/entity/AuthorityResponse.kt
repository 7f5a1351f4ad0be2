/*
 * Carries whether the member is followed; null when the field is omitted.
 */
package com.milalix.hellomarket.data.member.entity

import androidx.annotation.Keep

@Keep
data class AuthorityResponse(
    val isFollowing: Boolean?
)
