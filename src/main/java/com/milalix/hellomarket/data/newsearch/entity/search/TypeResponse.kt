/*
 * Nullable code and name pair for a type; @Keep stops shrinking from renaming it.
 */
package com.milalix.hellomarket.data.newsearch.entity.search

import androidx.annotation.Keep

@Keep
data class TypeResponse(
    val code: String?,
    val name: String?
)
