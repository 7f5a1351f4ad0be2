package com.milalix.hellomarket.model.store.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * By default a review has no images or replies, and neither delete nor reply is allowed.
 */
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
