/*
 * Hands out the given activity's ViewModel store, read afresh on every invocation rather than
 * captured at construction.
 */
package com.milalix.hellomarket.ui.search.result

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SpecialViewModelStoreProvider(private val viewModelsOwner: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return viewModelsOwner.viewModelStore
    }
}
