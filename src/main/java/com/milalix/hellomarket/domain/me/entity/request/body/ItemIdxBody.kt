/*
 * Lists item indexes; every other field defaults to empty or zero.
 */
package com.milalix.hellomarket.domain.me.entity.request.body

data class ItemIdxBody(
    val sellState: String? = "",
    val type: String? = "",
    val value: Int? = 0,
    val itemIdx: List<Int> = arrayListOf()
)
