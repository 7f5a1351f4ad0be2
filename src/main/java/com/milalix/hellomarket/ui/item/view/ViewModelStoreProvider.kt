/*
 * Adapts a ComponentActivity into a zero-argument function that returns that activity's
 * ViewModelStore each time it is called.
 */
package com.milalix.hellomarket.ui.item.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
