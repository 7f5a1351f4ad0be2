/*
 * Holds a sell-state code and name, both nullable and mutable.
 */
package com.milalix.hellomarket.domain.me.entity.model.item

data class SellStateEntity (
    var code: String?,
    var name: String?,
)
