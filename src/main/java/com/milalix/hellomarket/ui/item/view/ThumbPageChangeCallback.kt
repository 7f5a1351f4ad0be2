/*
 * Tracks the selected image page. Each selection stores its position in the shared IntRef, then
 * refreshes the activity's thumbnail indicator using the fixed image count.
 */
package com.milalix.hellomarket.ui.item.view

import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

class ThumbPageChangeCallback(
    private val currentPage: Ref.IntRef,
    private val activity: ItemViewActivity,
    private val imageCount: Int
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        currentPage.element = position
        activity.updateThumbIndicator(position, imageCount)
    }
}
