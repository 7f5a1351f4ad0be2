/*
 * Wraps keyword data in BaseEntity; if data is left out, it defaults to an empty keyword record.
 */
package com.milalix.hellomarket.domain.ad.hellomarket.entity.model

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class NaverAdKeywordEntity(
    val data: NaverAdKeywordDataEntity = NaverAdKeywordDataEntity(),
) : BaseEntity()
