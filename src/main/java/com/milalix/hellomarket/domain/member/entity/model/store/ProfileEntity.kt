/*
 * Collects profile fields that default to empty strings or 0; only backgroundImage is declared
 * non-null.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class ProfileEntity(
    val address : String? = "",
    val explain : String? = "",
    val imageUrl : String? = "",
    val level : Int? = 0,
    val backgroundImage: BackgroundImageEntity = BackgroundImageEntity()
)
