/*
 * Inline suspending shortcut that delegates directly to StoreActivity.collectAppbarExpended.
 */
package com.milalix.hellomarket.ui.store

suspend inline fun StoreActivity.observeAppbarExpended() = collectAppbarExpended()
