/*
 * Names the recommended and following feed kinds; displayName is private, so outside code reads
 * only type.
 */
package com.milalix.hellomarket.common.constant.enums.home.feed

enum class FeedItemType(val type: String, private val displayName: String) {
    RECOMMEND(type = "RECOMMEND", displayName = "Recommended"),
    FOLLOWING(type = "FOLLOWING", displayName = "Following");

    companion object
}
