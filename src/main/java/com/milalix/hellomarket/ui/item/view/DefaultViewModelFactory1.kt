/*
 * Returns the given activity's default ViewModelProvider.Factory each time it is invoked, reading
 * it then rather than at construction.
 */
package com.milalix.hellomarket.ui.item.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactory1(
    private val activity: ComponentActivity
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
