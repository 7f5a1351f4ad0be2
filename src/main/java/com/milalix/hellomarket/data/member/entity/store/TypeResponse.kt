/*
 * Pairs a nullable code string with a nullable name string, and @Keep preserves both.
 */
package com.milalix.hellomarket.data.member.entity.store

import androidx.annotation.Keep

@Keep
data class TypeResponse(
    val code: String?,
    val name: String?
)
