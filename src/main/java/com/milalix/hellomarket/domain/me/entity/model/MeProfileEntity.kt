/*
 * Holds one mutable nullable imageUrl string, with no default value.
 */
package com.milalix.hellomarket.domain.me.entity.model

data class MeProfileEntity(
    var imageUrl: String?
)
