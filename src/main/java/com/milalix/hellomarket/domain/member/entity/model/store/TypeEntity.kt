/*
 * Pairs a nullable code with a nullable name, both empty by default.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class TypeEntity(
    val code: String? = "",
    val name: String? = ""
)
