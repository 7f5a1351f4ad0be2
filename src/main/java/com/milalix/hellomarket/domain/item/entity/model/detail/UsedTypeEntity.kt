/*
 * Code and name kept in var fields, so holders can reassign them after construction or
 * unparceling.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsedTypeEntity(
    var code: String? = "",
    var name: String? = ""
) : Parcelable
