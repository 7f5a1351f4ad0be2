/*
 * Inline suspending shortcut that delegates directly to StoreActivity.collectSeverErrorMessage.
 */
package com.milalix.hellomarket.ui.store

suspend inline fun StoreActivity.observeSeverErrorMessage() = collectSeverErrorMessage()
