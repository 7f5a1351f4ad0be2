/*
 * Holds a nullable wishCount; CountEntity exposes it through its data field.
 */
package com.milalix.hellomarket.domain.item.entity.model

data class DataEntity(
    val wishCount: Int?
)
