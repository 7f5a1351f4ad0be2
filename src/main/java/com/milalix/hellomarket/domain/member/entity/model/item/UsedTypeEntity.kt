/*
 * Holds a used-type code and name, both private and fixed after construction.
 */
package com.milalix.hellomarket.domain.member.entity.model.item

data class UsedTypeEntity(
    private val code: String?,
    private val name: String?
)
