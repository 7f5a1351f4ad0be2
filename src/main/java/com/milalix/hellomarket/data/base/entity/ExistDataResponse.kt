/*
 * Payload that holds the nullable exist flag for ExistResponse.
 */
package com.milalix.hellomarket.data.base.entity

import androidx.annotation.Keep

@Keep
data class ExistDataResponse(
    val exist: Boolean?
)
