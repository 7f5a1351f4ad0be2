/*
 * Nests an identity and a profile alongside a link URL, all of them nullable.
 */
package com.milalix.hellomarket.data.review.entity

import androidx.annotation.Keep

@Keep
data class MemberResponse(
    val identity: IdentityResponse?,
    val linkUrl: String?,
    val profile: ProfileResponse?,
)
