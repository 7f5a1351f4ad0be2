/*
 * Holds the nullable wish count that CountResponse.toEntity reads.
 */
package com.milalix.hellomarket.data.item.entity

import androidx.annotation.Keep

@Keep
data class DataResponse(
    val wishCount: Int?
)
