/*
 * Pairs sizeIdx with a name, where only sizeIdx can be reassigned.
 */
package com.milalix.hellomarket.domain.me.entity.model.item

data class SizeEntity (
    var sizeIdx: String?,
    val name: String?
)
