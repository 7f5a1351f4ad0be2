/*
 * Maps following-notification levels to lowercase strings and back.
 */
package com.milalix.hellomarket.common.constant.enums.profile.follow

enum class FollowingNotification(val type: String) {
    ALL("all"),
    REGULAR("regular"),
    OFF("off");

    companion object {
        /**
         * The match is exact and case-sensitive, so "ALL" or any unknown string falls through to
         * OFF.
         */
        fun getFollowingNotificationByType(type: String): FollowingNotification {
            return when (type) {
                ALL.type -> ALL
                REGULAR.type -> REGULAR
                OFF.type -> OFF
                else -> OFF
            }
        }
    }
}
