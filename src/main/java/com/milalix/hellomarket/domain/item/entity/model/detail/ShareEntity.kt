/*
 * Holds one link string that starts empty, so Parcelize can carry it between components.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareEntity(
    val linkUrl: String? = ""
) : Parcelable
