/*
 * A code and name pair, both nullable, that PropertyResponse holds as its used type.
 */
package com.milalix.hellomarket.data.member.entity.item

import androidx.annotation.Keep

@Keep
data class UsedTypeResponse(
    val code: String?,
    val name: String?
)
