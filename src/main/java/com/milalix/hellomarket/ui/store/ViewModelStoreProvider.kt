/*
 * Function object that reads the activity's ViewModelStore on each invocation, not at
 * construction.
 */
package com.milalix.hellomarket.ui.store

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
