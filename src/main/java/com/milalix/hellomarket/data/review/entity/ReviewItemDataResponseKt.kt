/*
 * Converts review responses from the network layer into domain entities. The review-list converter
 * maps each review to a ReviewItemDataEntity and hands its replies to the reply-list converter.
 * Nested wrapper entities such as MemberEntity and ProfileEntity are always built, even when the
 * source sub-object is null, so only their leaf fields end up null. A null list becomes an empty
 * list. Each review also receives its zero-based index as position and the same result object
 * passed in by the caller.
 */
@file:JvmName("ReviewItemDataResponseKt")

package com.milalix.hellomarket.data.review.entity

import com.milalix.hellomarket.domain.review.entity.ActivityEntity
import com.milalix.hellomarket.domain.review.entity.AuthorityEntity
import com.milalix.hellomarket.domain.review.entity.CountEntity
import com.milalix.hellomarket.domain.review.entity.DealEntity
import com.milalix.hellomarket.domain.review.entity.IdentityEntity
import com.milalix.hellomarket.domain.review.entity.MemberEntity
import com.milalix.hellomarket.domain.review.entity.ProfileEntity
import com.milalix.hellomarket.domain.review.entity.ReplyEntity
import com.milalix.hellomarket.domain.review.entity.ReviewItemDataEntity
import com.milalix.hellomarket.domain.review.entity.ReviewResultEntity

/**
 * Kotlin picks between this overload and the review-list one by receiver type. For a reply whose
 * member is null, the output still holds a MemberEntity whose identity nick, identity domain,
 * linkUrl, profile imageUrl and profile level are all null.
 */
fun List<ReplyResponse>?.toEntity(): List<ReplyEntity> {
    // The elvis operator below turns a null receiver into an empty list, so callers never get null
    // replies.
    return this?.map { reply ->
        ReplyEntity(
            authority = AuthorityEntity(
                canDelete = reply.authority?.canDelete,
                canReply = reply.authority?.canReply
            ),
            content = reply.content,
            member = MemberEntity(
                identity = IdentityEntity(
                    domain = reply.member?.identity?.domain,
                    nick = reply.member?.identity?.nick
                ),
                linkUrl = reply.member?.linkUrl,
                profile = ProfileEntity(
                    imageUrl = reply.member?.profile?.imageUrl,
                    level = reply.member?.profile?.level
                )
            ),
            timeago = reply.timeago
        )
    }
        ?: emptyList()
}

/**
 * The same result instance is stored on every item rather than copied per item, so every item
 * refers to one shared object.
 */
fun List<ReviewItemDataResponse>?.toEntity(result: ReviewResultEntity?): List<ReviewItemDataEntity> {
    // The lambda parameter shadows the class name, so inside the lambda ReviewItemDataResponse
    // means the current element, not the type. The index becomes position, so three reviews get
    // positions 0, 1 and 2.
    return this?.mapIndexed { index, ReviewItemDataResponse ->
        ReviewItemDataEntity(
            activity = ActivityEntity(
                isLiked = ReviewItemDataResponse.activity?.isLiked
            ),
            authority = AuthorityEntity(
                canDelete = ReviewItemDataResponse.authority?.canDelete,
                canReply = ReviewItemDataResponse.authority?.canReply
            ),
            content = ReviewItemDataResponse.content,
            count = CountEntity(
                like = ReviewItemDataResponse.count?.like
            ),
            deal = DealEntity(
                title = ReviewItemDataResponse.deal?.title,
                type = ReviewItemDataResponse.deal?.type
            ),
            imageUrls = ReviewItemDataResponse.imageUrls,
            member = MemberEntity(
                identity = IdentityEntity(
                    domain = ReviewItemDataResponse.member?.identity?.domain,
                    nick = ReviewItemDataResponse.member?.identity?.nick
                ),
                linkUrl = ReviewItemDataResponse.member?.linkUrl,
                profile = ProfileEntity(
                    imageUrl = ReviewItemDataResponse.member?.profile?.imageUrl,
                    level = ReviewItemDataResponse.member?.profile?.level
                )
            ),
            replies = ReviewItemDataResponse.replies.toEntity(),
            reviewIdx = ReviewItemDataResponse.reviewIdx,
            timeago = ReviewItemDataResponse.timeago,
            type = ReviewItemDataResponse.type,
            position = index,
            result = result
        )
    }
        ?: emptyList()
}
