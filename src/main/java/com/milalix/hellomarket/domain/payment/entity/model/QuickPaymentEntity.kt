/*
 * Wraps an optional DataEntity, so reading canQuick takes two null-safe steps.
 */
package com.milalix.hellomarket.domain.payment.entity.model

data class QuickPaymentEntity(
    val data: DataEntity?,
)
