/*
 * Describes a used type as a nullable code paired with a nullable name.
 */
package com.milalix.hellomarket.domain.search.entity.model

data class UsedTypeEntity(
    val code: String?,
    val name: String?
)
