/*
 * Holds one review entry: its text, author, deal, images, replies, counts, position and paging
 * result. Every field is nullable, so readers must handle absent values.
 */
package com.milalix.hellomarket.domain.review.entity

data class ReviewItemDataEntity(
    val activity: ActivityEntity?,
    val authority: AuthorityEntity?,
    val content: String?,
    val count: CountEntity?,
    val deal: DealEntity?,
    val imageUrls: List<String>?,
    val member: MemberEntity?,
    val replies: List<ReplyEntity>?,
    val reviewIdx: Int?,
    val timeago: String?,
    val type: String?,
    val position: Int?,
    val result: ReviewResultEntity?
)
