/*
 * Inline suspending shortcut; returns whatever StoreActivity.collectFollowing returns.
 */
package com.milalix.hellomarket.ui.store

suspend inline fun StoreActivity.observeFollowing() = collectFollowing()
