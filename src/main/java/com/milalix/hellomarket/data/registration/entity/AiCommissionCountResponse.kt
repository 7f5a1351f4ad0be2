/*
 * Holds max and available counts, both null when absent.
 */
package com.milalix.hellomarket.data.registration.entity

import androidx.annotation.Keep

@Keep
data class AiCommissionCountResponse(
    val max: Int?,
    val available: Int?
)
