/*
 * One keyword category; @Keep protects it from shrinking and renaming.
 */
package com.milalix.hellomarket.data.newsearch.entity.keyword

import androidx.annotation.Keep

@Keep
data class SavedFindItemKeywordCategoryResponse(
    val categoryId: String?,
    val name: String?
)
