/*
 * Pairs a nullable gender code with a name that callers outside cannot read.
 */
package com.milalix.hellomarket.domain.recommend.entity.seller

data class GenderEntity (
    val code: String?,
    private val name: String?
)
