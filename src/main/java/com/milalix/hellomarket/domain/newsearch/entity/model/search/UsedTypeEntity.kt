/*
 * Pairs a nullable code and name, both public and read-only.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model.search

data class UsedTypeEntity(
    val code: String?,
    val name: String?
)
