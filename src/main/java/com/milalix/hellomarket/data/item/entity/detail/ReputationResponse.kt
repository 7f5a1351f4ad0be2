/*
 * Carries a reputation score, which is held as a nullable string rather than a number.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class ReputationResponse(
    val score: String?
)
