package com.milalix.hellomarket.domain.item.entity.model.wish

//Size
data class SizeEntity(
    var sizeIdx: String?,
    val name: String?
)
