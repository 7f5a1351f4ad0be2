/*
 * Maps a quick-payment response to its domain entity; a null payload still yields a DataEntity,
 * with canQuick null.
 */
@file:JvmName("QuickPaymentResponseKt")

package com.milalix.hellomarket.data.payment.entity

import com.milalix.hellomarket.domain.payment.entity.model.DataEntity
import com.milalix.hellomarket.domain.payment.entity.model.QuickPaymentEntity

fun QuickPaymentResponse.toEntity() = QuickPaymentEntity(
    data = DataEntity(
        canQuick = data?.canQuick
    )
)
