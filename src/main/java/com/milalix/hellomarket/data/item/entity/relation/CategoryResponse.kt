/*
 * A nullable id and name pair; here id is a String, not a number.
 */
package com.milalix.hellomarket.data.item.entity.relation

import androidx.annotation.Keep

@Keep
data class CategoryResponse(
    val id: String?,
    val name: String?
)
