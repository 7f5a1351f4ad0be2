/*
 * Returns a supplier that reads the activity's default view-model factory each time it is called.
 */
package com.milalix.hellomarket.ui.member.suggest

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun ComponentActivity.viewModelFactoryProvider(): () -> ViewModelProvider.Factory = { defaultViewModelProviderFactory }
