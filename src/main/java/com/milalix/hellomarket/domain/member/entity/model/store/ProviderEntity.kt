/*
 * Holds mutable type, code and name strings, each defaulting to empty.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class ProviderEntity(
    var type : String? = "",
    var code : String? = "",
    var name : String? = ""
)
