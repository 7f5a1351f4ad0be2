/*
 * Inline suspending shortcut that delegates directly to
 * StoreActivity.collectFollowingNotification.
 */
package com.milalix.hellomarket.ui.store

suspend inline fun StoreActivity.observeFollowingNotification() = collectFollowingNotification()
