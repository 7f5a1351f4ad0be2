/*
 * Combines three nullable integer counts defaulting to zero with a nested ReviewEntity that
 * defaults to a fresh instance, so Parcelize requires ReviewEntity to be Parcelable too.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountMemberEntity(
    val review: ReviewEntity? = ReviewEntity(),
    val item: Int? = 0,
    val opinion: Int? = 0,
    val rating: Int? = 0
) : Parcelable
