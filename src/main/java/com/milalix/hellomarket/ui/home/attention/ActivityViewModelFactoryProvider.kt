/*
 * Supplies the hosting activity's default ViewModel factory on each call, and requireActivity
 * throws if the fragment is not attached then.
 */
package com.milalix.hellomarket.ui.home.attention

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
