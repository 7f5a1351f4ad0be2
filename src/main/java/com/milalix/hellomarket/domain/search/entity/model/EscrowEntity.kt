/*
 * Wraps a single nullable escrow flag that is nested inside an item.
 */
package com.milalix.hellomarket.domain.search.entity.model

data class EscrowEntity(
    val isEscrow: Boolean?
)
