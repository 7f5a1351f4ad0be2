package com.milalix.hellomarket.ui.item.view

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

/**
 * 하단 바의 높이를 계산하여 NestedScrollView에 패딩 적용
 * - View Tree가 완성된 후 레이아웃이 측정되면 호출
 */
internal class BottomBarPaddingLayoutListener(
    private val measuredView: View,
    private val activity: ItemViewActivity,
    private val heightView: View
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // 레이아웃이 측정될 때까지 기다립니다
        if (measuredView.measuredWidth <= 0 || measuredView.measuredHeight <= 0) {
            return
        }

        // Removed before changing padding so that the relayout below does not call this listener
        // again.
        measuredView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val nestedScrollView: NestedScrollView = activity.binding.nestedScrollView
        nestedScrollView.apply {
            // Bottom padding equals the bar height (a 56px bar gives 56px), so the last content
            // can scroll clear of the bar.
            setPadding(0, 0, 0, heightView.height)
            requestLayout()
        }
    }
}
