/*
 * Holds one review from the network layer, with every field nullable. @Keep stops code shrinking
 * from removing or renaming the class.
 */
package com.milalix.hellomarket.data.review.entity

import androidx.annotation.Keep

@Keep
data class ReviewItemDataResponse(
    val activity: ActivityResponse?,
    val authority: AuthorityResponse?,
    val content: String?,
    val count: CountResponse?,
    val deal: DealResponse?,
    val imageUrls: List<String>?,
    val member: MemberResponse?,
    val replies: List<ReplyResponse>?,
    val reviewIdx: Int?,
    val timeago: String?,
    val type: String?
)
