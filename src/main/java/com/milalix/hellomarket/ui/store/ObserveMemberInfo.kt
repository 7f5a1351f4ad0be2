/*
 * Inline suspending shortcut; returns whatever StoreActivity.collectMemberInfo returns.
 */
package com.milalix.hellomarket.ui.store

suspend inline fun StoreActivity.observeMemberInfo() = collectMemberInfo()
