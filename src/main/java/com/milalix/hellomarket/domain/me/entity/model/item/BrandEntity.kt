/*
 * Pairs brandIdx with a name, where brandIdx can be reassigned and name cannot.
 */
package com.milalix.hellomarket.domain.me.entity.model.item

data class BrandEntity (
    var brandIdx: String?,
    val name: String?
)
