/*
 * Fun interface, so a lambda can supply the selected-position callback.
 */
package com.milalix.hellomarket.ui.setting.notification.following.listener

fun interface FollowNotificationListener {
    fun onSelected(selectedPosition: Int)
}
