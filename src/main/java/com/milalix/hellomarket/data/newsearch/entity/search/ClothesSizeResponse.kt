/*
 * Carries a clothes size's name and index, both possibly null.
 */
package com.milalix.hellomarket.data.newsearch.entity.search

import androidx.annotation.Keep

@Keep
data class ClothesSizeResponse(
    val name: String?,
    val sizeIdx: Int?
)
