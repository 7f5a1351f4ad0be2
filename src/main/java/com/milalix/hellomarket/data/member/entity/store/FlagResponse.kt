/*
 * Nullable id and name pair that toEntity copies into a FlagEntity.
 */
package com.milalix.hellomarket.data.member.entity.store

import androidx.annotation.Keep

@Keep
data class FlagResponse(
    val id: String?,
    val name: String?,
)
