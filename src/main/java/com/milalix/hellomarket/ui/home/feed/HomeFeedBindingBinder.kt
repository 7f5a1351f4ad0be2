/*
 * Builds the home feed view binding from a fragment's root view, so it can only be called once
 * that view exists, because requireView throws otherwise.
 */
package com.milalix.hellomarket.ui.home.feed

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.milalix.hellomarket.databinding.FragmentHomeFeedBinding

class HomeFeedBindingBinder : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentHomeFeedBinding.bind(fragment.requireView())
    }
}
