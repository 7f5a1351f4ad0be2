/*
 * Carries one nullable liked flag, so callers must handle null explicitly.
 */
package com.milalix.hellomarket.data.review.entity

import androidx.annotation.Keep

@Keep
data class ActivityResponse(
    val isLiked: Boolean?,
)
