package com.milalix.hellomarket.domain.item.entity.model.wish

//Brand
data class BrandEntity(
    var brandIdx: String?,
    val name: String?
)
