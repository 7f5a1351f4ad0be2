/*
 * Holds a nullable code and name pair, and @Keep keeps the class intact through code shrinking.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class CvsResponse(
    val code: String?,
    val name: String?
)
