/*
 * Holds one nullable link URL string, empty by default.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class ShareEntity(
    val linkUrl: String? = ""
)
