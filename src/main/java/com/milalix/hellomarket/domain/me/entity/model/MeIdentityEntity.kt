/*
 * Holds one mutable nullable nick string, with no default value.
 */
package com.milalix.hellomarket.domain.me.entity.model

data class MeIdentityEntity(
    var nick: String?
)
