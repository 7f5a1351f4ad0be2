/*
 * Declares the suspending contract for fetching the escrow count, returned as a Resource-wrapped
 * EscrowCountEntity.
 */
package com.milalix.hellomarket.domain.count.repository

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.count.entity.model.escrow.EscrowCountEntity

interface CountRepository {
    suspend fun getEscrowCount(): Resource<EscrowCountEntity>
}
