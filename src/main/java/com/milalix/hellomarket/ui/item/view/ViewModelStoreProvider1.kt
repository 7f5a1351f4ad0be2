/*
 * Returns the given activity's ViewModelStore each time it is invoked, reading it only at that
 * point.
 */
package com.milalix.hellomarket.ui.item.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider1(
    private val activity: ComponentActivity
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
