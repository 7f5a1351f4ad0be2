/*
 * Holds a nullable count defaulting to zero, an isScheduled flag defaulting to false, and a
 * mutable scheduleIdx string defaulting to empty.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DragupEntity (
    val count: Int? = 0,
    val isScheduled: Boolean? = false,
    var scheduleIdx: String? = ""
) : Parcelable
