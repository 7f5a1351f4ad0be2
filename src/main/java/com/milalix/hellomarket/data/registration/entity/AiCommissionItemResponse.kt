/*
 * Commission rates plus counts; every field may be null.
 */
package com.milalix.hellomarket.data.registration.entity

import androidx.annotation.Keep

@Keep
data class AiCommissionItemResponse(
    val basicRate: Double?,
    val itemRate: Int?,
    val count: AiCommissionCountResponse?
)
