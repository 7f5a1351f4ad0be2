/*
 * Returns a supplier that yields the activity's ViewModelStore on each call.
 */
package com.milalix.hellomarket.ui.member.suggest

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ComponentActivity.viewModelStoreProvider(): () -> ViewModelStore = { viewModelStore }
