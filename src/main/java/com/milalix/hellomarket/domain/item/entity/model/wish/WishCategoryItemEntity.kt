package com.milalix.hellomarket.domain.item.entity.model.wish

//카테고리
data class WishCategoryItemEntity(
    val categoryId: String?,
    val count: Int?,
    val name: String?
)
