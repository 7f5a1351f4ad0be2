/*
 * Supplies the hosting activity's default view model factory instead of the fragment's own.
 */
package com.milalix.hellomarket.ui.home.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomeSearchViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    /**
     * requireActivity throws if the fragment is not attached when the factory is requested.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
