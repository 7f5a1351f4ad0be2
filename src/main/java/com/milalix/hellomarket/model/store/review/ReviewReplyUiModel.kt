/*
 * Carries one reply's display strings and a delete flag; every field has a default, so a
 * no-argument instance is valid.
 */
package com.milalix.hellomarket.model.store.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewReplyUiModel(
    val profileUrl: String = "",
    val nickName: String = "",
    val comment: String = "",
    val timeago: String = "",
    val canDelete: Boolean = false
) : Parcelable
