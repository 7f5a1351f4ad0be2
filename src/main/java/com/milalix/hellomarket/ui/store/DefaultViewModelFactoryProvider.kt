/*
 * Function object that reads the activity's default ViewModel factory only when invoked, not at
 * construction.
 */
package com.milalix.hellomarket.ui.store

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
