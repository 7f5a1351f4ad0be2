/*
 * Holds three nullable integer counters, each defaulting to zero, and Parcelize generates the
 * Parcelable code so instances can travel in Android bundles.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountEntity(
    val comment: Int? = 0,
    val visit: Int? = 0,
    val wish: Int? = 0
) : Parcelable
