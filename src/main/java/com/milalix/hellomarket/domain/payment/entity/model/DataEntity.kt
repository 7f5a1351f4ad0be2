/*
 * Wraps one nullable Boolean, canQuick, so null stays distinct from false.
 */
package com.milalix.hellomarket.domain.payment.entity.model

data class DataEntity(
    val canQuick: Boolean?,
)
