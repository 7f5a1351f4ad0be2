/*
 * Holds a nullable url, empty by default, plus two flags defaulting to false.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class BackgroundImageEntity(
    val url :String? = "",
    val default :Boolean? = false,
    val isDefault :Boolean? = false
)
