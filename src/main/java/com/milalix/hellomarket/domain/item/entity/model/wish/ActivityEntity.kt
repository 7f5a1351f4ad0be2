package com.milalix.hellomarket.domain.item.entity.model.wish

// Activity
data class ActivityEntity(
    var isWish: Boolean?
)
