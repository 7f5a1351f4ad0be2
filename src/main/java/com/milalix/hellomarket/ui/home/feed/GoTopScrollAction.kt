/*
 * Works as a click handler that returns the home feed to its top. It expands the toolbar, scrolls
 * the list to the first position, and then records the go-top click event on the fragment.
 */
package com.milalix.hellomarket.ui.home.feed

import com.milalix.hellomarket.databinding.FragmentHomeFeedBinding
import com.milalix.hellomarket.utils.extension.smoothScrollToPositionWithSpeed

class GoTopScrollAction(
    private val binding: FragmentHomeFeedBinding,
    private val fragment: HomeFeedFragment,
) : () -> Unit {
    override fun invoke() {
        with(binding) {
            // Passing false expands the app bar at once, with no animation, before the list scroll
            // begins.
            layoutHomeFeedToolbar.appBarLayout.setExpanded(true, false)
            recyclerView.smoothScrollToPositionWithSpeed(0, 4f)
            fragment.sendGoTopClickEvent()
        }
    }
}
