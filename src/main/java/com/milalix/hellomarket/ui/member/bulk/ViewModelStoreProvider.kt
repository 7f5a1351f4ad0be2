/*
 * Returns the given activity's ViewModelStore each time it is called.
 */
package com.milalix.hellomarket.ui.member.bulk

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
