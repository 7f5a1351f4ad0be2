/*
 * Groups domain, nick and phone number strings, all empty by default; only nick can be reassigned.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class IdentityEntity(
    val domain : String? = "",
    var nick : String? = "",
    val phoneNumber : String? = ""
)
