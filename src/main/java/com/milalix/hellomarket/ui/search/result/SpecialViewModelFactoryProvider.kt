/*
 * Hands out the activity's default ViewModel factory each time it is invoked.
 */
package com.milalix.hellomarket.ui.search.result

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SpecialViewModelFactoryProvider(private val viewModelsOwner: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Read at call time, not captured when the provider is built.
        return viewModelsOwner.defaultViewModelProviderFactory
    }
}
