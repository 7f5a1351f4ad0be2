/*
 * Forwards to collectCopyItem, suspending the caller until that call returns.
 */
package com.milalix.hellomarket.ui.item.view

internal suspend fun ItemViewActivity.collectMineCopyItem() {
    collectCopyItem()
}
