/*
 * Groups a basic rate, an item rate and nested counts, all with zero defaults.
 */
package com.milalix.hellomarket.domain.registration.entity

data class AiCommissionItemEntity(
    val basicRate: Double? = 0.0,
    val itemRate: Int? = 0,
    val count: AiCommissionCountEntity? = AiCommissionCountEntity(),
)
