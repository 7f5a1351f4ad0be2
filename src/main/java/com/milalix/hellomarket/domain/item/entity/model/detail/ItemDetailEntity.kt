/*
 * Extends BaseEntity with data and extra fields, each default-constructed unless given, though
 * nullable.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class ItemDetailEntity(
    val data: ItemDetailViewEntity? = ItemDetailViewEntity(),
    val extra: ExtraReportEntity? = ExtraReportEntity()
) : BaseEntity()
