/*
 * Used type given as a nullable code and display name.
 */
package com.milalix.hellomarket.data.search.entity

import androidx.annotation.Keep

@Keep
data class UsedTypeResponse(
    val code: String?,
    val name: String?
)
