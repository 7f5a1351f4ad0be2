/*
 * Reputation score kept as a nullable string that defaults to empty and is made Parcelable by
 * Parcelize.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReputationEntity(
	val score: String? = ""
) : Parcelable
