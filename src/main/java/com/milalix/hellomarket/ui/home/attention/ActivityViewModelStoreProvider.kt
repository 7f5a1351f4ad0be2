/*
 * Looks up the hosting activity's ViewModelStore at call time, and requireActivity throws if the
 * fragment is not attached.
 */
package com.milalix.hellomarket.ui.home.attention

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
