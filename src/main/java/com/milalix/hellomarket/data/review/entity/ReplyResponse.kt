/*
 * Combines authority, member, content and timeago text into one reply, and any field may be null.
 */
package com.milalix.hellomarket.data.review.entity

import androidx.annotation.Keep

@Keep
data class ReplyResponse(
    val authority: AuthorityResponse?,
    val content: String?,
    val member: MemberResponse?,
    val timeago: String?,
)
