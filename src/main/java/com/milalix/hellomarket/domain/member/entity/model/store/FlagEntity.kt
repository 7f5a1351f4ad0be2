/*
 * Holds an id and a name, both nullable strings defaulting to empty.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class FlagEntity(
    val id: String? = "",
    val name: String? = ""
)
