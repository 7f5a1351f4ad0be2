/*
 * Wraps the escrow counts as a BaseEntity, and the data field may be null.
 */
package com.milalix.hellomarket.domain.count.entity.model.escrow

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class EscrowCountEntity(
    val data: EscrowCountDataEntity?
) : BaseEntity()
