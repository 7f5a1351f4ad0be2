/*
 * Bundles authority flags, content, member and time-ago text; any of them can be null.
 */
package com.milalix.hellomarket.domain.review.entity

data class ReplyEntity(
    val authority: AuthorityEntity?,
    val content: String?,
    val member: MemberEntity?,
    val timeago: String?
)
