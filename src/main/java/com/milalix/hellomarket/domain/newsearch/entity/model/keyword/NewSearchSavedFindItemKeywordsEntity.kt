/*
 * Extends BaseEntity with the list of saved keyword entries and a count; both may be null.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model.keyword

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class NewSearchSavedFindItemKeywordsEntity(
    val list: List<NewSearchSavedFindItemKeywordsDataEntity>?,

    val count: Int?
) : BaseEntity()
