/*
 * Adapts a ComponentActivity into a zero-argument function that returns the activity's default
 * ViewModelProvider.Factory on each call.
 */
package com.milalix.hellomarket.ui.item.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
