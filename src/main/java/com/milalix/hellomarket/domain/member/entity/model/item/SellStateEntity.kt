/*
 * Holds a sell state code and name, both private and reassignable only inside the class.
 */
package com.milalix.hellomarket.domain.member.entity.model.item

data class SellStateEntity(
    private var code: String?,
    private var name: String?
)
