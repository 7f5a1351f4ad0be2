package com.milalix.hellomarket.model.store.review

import com.milalix.hellomarket.domain.review.entity.ReplyEntity
import com.milalix.hellomarket.domain.review.entity.ReviewItemDataEntity
import com.milalix.hellomarket.utils.extension.orFalse

/**
 * The mapper below never sets enableReplyInputLayout, so every mapped item starts with the reply
 * input hidden.
 */
data class StoreReviewItemUiModel(
    val profileUrl: String,
    val linkUrl: String,
    val storeName: String,
    val timeago: String,
    val dealTitle: String,
    val content: String,
    val imageUrls: List<String>,
    val enableDelete: Boolean,
    val enableReply: Boolean,
    val enableReplyInputLayout: Boolean = false,
    val replies: List<ReviewReplyUiModel>
)

/**
 * A null list maps to an empty list. Missing strings become "", missing image lists become empty,
 * and missing authority flags become false, so the UI model never holds null.
 */
fun List<ReviewItemDataEntity>?.toUiModel(): List<StoreReviewItemUiModel> {
    return (this ?: emptyList()).map {
        StoreReviewItemUiModel(
            profileUrl = it.member?.profile?.imageUrl ?: "",
            linkUrl = it.member?.linkUrl ?: "",
            storeName = it.member?.identity?.nick ?: "",
            timeago = it.timeago ?: "",
            dealTitle = it.deal?.title ?: "",
            content = it.content ?: "",
            imageUrls = it.imageUrls ?: emptyList(),
            enableDelete = it.authority?.canDelete.orFalse(),
            enableReply = it.authority?.canReply.orFalse(),
            replies = it.replies.toReplyUiModel()
        )
    }
}

/**
 * Arguments are positional, so their order must follow the ReviewReplyUiModel constructor.
 */
fun List<ReplyEntity>?.toReplyUiModel(): List<ReviewReplyUiModel> {
    return (this ?: emptyList()).map {
        ReviewReplyUiModel(
            it.member?.profile?.imageUrl ?: "",
            it.member?.identity?.nick ?: "",
            it.content ?: "",
            it.timeago ?: "",
            it.authority?.canDelete.orFalse()
        )
    }
}
