/*
 * Supplies ViewPager2 with pages from a fixed, caller-supplied fragment list, where the list size
 * is the page count.
 */
package com.milalix.hellomarket.ui.item.registration

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ItemSizeViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val fragments: List<Fragment>
): FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * A null position yields null, while an out-of-range index throws.
     */
    fun getCurrentFragment(position: Int?): Fragment? = position?.let { fragments[position] }
}
