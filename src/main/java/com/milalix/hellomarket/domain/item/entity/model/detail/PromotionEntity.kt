/*
 * Promotion image URL and link URL, both nullable and defaulting to empty strings.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionEntity(
	val imageUrl: String? = "",
	val linkUrl: String? = ""
): Parcelable
