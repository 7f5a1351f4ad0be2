/*
 * Parcelable ad record whose nullable fields default to empty strings and to fresh StatusEntity
 * and TypeEntity instances.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdEntity(
    val linkUrl: String? = "",
    val name: String? = "",
    val status: StatusEntity? = StatusEntity(),
    val type: TypeEntity? = TypeEntity()
) : Parcelable
