/*
 * One color entry with id, hex code and name, each nullable and defaulting to empty.
 */
package com.milalix.hellomarket.domain.registration.entity

data class ColorItemEntity(
    val id: String? = "",
    val hexCode: String? = "",
    val name: String? = "",
)
