package com.milalix.hellomarket.eventbus

/**
 * App-wide events posted through EventBusController.
 */
enum class AppEventBus {
    RECOMMEND_MEMBER_ADDED
}
