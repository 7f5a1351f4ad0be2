/*
 * Carries the nullable uid that CiResponse.toEntity copies into CiDataEntity.
 */
package com.milalix.hellomarket.data.auth.entity

import androidx.annotation.Keep

@Keep
data class CiDataResponse(
    val uid: String?
)
