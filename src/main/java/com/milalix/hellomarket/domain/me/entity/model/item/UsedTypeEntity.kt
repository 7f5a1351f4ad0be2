/*
 * Holds a nullable code and name, neither of which can be reassigned.
 */
package com.milalix.hellomarket.domain.me.entity.model.item

data class UsedTypeEntity (
    val code: String?,
    val name: String?
)
