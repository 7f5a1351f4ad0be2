/*
 * Wraps a DataEntity as a BaseEntity subtype; its data stays private.
 */
package com.milalix.hellomarket.domain.me.entity.model

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class CountEntity(private val data: DataEntity) : BaseEntity()
