/*
 * Groups five nullable integer tallies, each defaulting to zero when omitted.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class CountEntity(
    val follower :Int? = 0,
    val following :Int? = 0,
    val item :Int? = 0,
    val rating :Int? = 0,
    val review :Int? = 0
)
