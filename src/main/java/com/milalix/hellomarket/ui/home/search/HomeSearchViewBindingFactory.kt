/*
 * Binds the fragment's already inflated root view to the generated search binding and returns it
 * as a plain ViewBinding.
 */
package com.milalix.hellomarket.ui.home.search

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.milalix.hellomarket.databinding.FragmentHomeSearchBinding

class HomeSearchViewBindingFactory : Function1<Fragment, ViewBinding> {

    /**
     * requireView throws if called before onCreateView or after the view is destroyed.
     */
    override fun invoke(fragment: Fragment): ViewBinding =
        FragmentHomeSearchBinding.bind(fragment.requireView())
}
