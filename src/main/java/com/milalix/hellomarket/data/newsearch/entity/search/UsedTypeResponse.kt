/*
 * Nullable code and name pair for a used type, preserved under shrinking by @Keep.
 */
package com.milalix.hellomarket.data.newsearch.entity.search

import androidx.annotation.Keep

@Keep
data class UsedTypeResponse(
    val code: String?,
    val name: String?
)
