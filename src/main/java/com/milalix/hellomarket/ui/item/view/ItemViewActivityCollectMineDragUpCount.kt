/*
 * Forwards to collectDragUpCount, suspending the caller until that call returns.
 */
package com.milalix.hellomarket.ui.item.view

internal suspend fun ItemViewActivity.collectMineDragUpCount() {
    collectDragUpCount()
}
