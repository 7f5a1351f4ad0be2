/*
 * Lazily returns the hosting activity's ViewModelStore, so view models are scoped to the activity.
 */
package com.milalix.hellomarket.ui.home.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HomeSearchActivityViewModelStore(private val fragment: Fragment) : Function0<ViewModelStore> {

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
