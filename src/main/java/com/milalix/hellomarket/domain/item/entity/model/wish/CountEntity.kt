package com.milalix.hellomarket.domain.item.entity.model.wish

//댓글, 찜 개수
data class CountEntity(
    val comment: Int?,
    val wish: Int?
)
