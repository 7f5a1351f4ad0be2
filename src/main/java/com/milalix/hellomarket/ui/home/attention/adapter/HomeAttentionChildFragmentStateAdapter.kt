/*
 * ViewPager2 adapter over a mutable fragment list that the caller passes in and keeps sharing, so
 * the page count and pages follow that list. Item ids come from each fragment's hashCode.
 * Replacing a fragment with refreshFragment therefore gives that page a new id, and containsItem
 * then reports the old id as gone, so ViewPager2 discards the old fragment and creates the new
 * one.
 */
package com.milalix.hellomarket.ui.home.attention.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeAttentionChildFragmentStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val fragments: MutableList<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun refreshFragment(index: Int, fragment: Fragment) {
        // The list is written before notifyItemChanged, so the rebind sees the new fragment and
        // its new id.
        this.fragments[index] = fragment
        notifyItemChanged(index)
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragments.any {
            it.hashCode().toLong() == itemId
        }
    }
}
