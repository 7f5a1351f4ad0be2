/*
 * Defines the display model for one store review and maps lists of review entities into it.
 * toUiModel builds each item and hands the item's reply list to toReplyUiModel. In both mappers a
 * null list becomes an empty list and a null text field becomes an empty string.
 */
package com.milalix.hellomarket.model.store.review

import android.os.Parcelable
import com.milalix.hellomarket.domain.review.entity.ReplyEntity
import com.milalix.hellomarket.domain.review.entity.ReviewItemDataEntity
import com.milalix.hellomarket.utils.extension.orFalse
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreReviewItemUiModel (
    val profileUrl: String = "",
    val profileLinkUrl: String = "",
    val nickName: String = "",
    val timeago: String = "",
    val title: String = "",
    val comment: String = "",
    val imageUrls: List<String> = listOf(),
    val canDelete: Boolean = false,
    val canReply: Boolean = false,
    val isExtended: Boolean = false,
    val reply: List<ReviewReplyUiModel> = listOf(),
) : Parcelable

/**
 * Order and size of the input list are kept. isExtended is never set here, so every mapped item
 * starts with it false.
 */
fun List<ReviewItemDataEntity>?.toUiModel(): List<StoreReviewItemUiModel> {
    // Elvis on the receiver lets callers pass a null list and still get an empty result.
    return (this ?: emptyList()).map {
        StoreReviewItemUiModel(
            profileUrl = it.member?.profile?.imageUrl ?: "",
            profileLinkUrl = it.member?.linkUrl ?: "",
            nickName = it.member?.identity?.nick ?: "",
            timeago = it.timeago ?: "",
            title = it.deal?.title ?: "",
            comment = it.content ?: "",
            imageUrls = it.imageUrls ?: emptyList(),
            canDelete = it.authority?.canDelete.orFalse(),
            canReply = it.authority?.canReply.orFalse(),
            reply = it.replies.toReplyUiModel()
        )
    }
}

fun List<ReplyEntity>?.toReplyUiModel(): List<ReviewReplyUiModel> {
    return (this ?: emptyList()).map {
        // Arguments are positional, so they must stay in the order of ReviewReplyUiModel's
        // constructor parameters.
        ReviewReplyUiModel(
            it.member?.profile?.imageUrl ?: "",
            it.member?.identity?.nick ?: "",
            it.content ?: "",
            it.timeago ?: "",
            it.authority?.canDelete.orFalse()
        )
    }
}
