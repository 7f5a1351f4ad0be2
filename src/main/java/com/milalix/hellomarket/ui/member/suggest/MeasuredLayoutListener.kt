/*
 * Waits for the first layout pass in which the view has a nonzero width and height, then
 * unregisters itself and pads the activity's RecyclerView by the view's height plus 95 dp.
 */
package com.milalix.hellomarket.ui.member.suggest

import android.view.View
import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import com.milalix.hellomarket.design.utils.getDp

internal class MeasuredLayoutListener(
    private val afterMeasured: View,
    private val activity: SuggestBundleActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // 레이아웃이 완료된 후 높이를 계산합니다.
        if (afterMeasured.measuredWidth > 0 && afterMeasured.measuredHeight > 0) {
            // 더 이상 필요 없으므로 옵저버를 제거합니다.
            afterMeasured.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // The cast throws unless afterMeasured is a CardView; this uses height, not
            // measuredHeight.
            val height = (afterMeasured as CardView).height + 95.getDp()
            activity.updateRecyclerViewPadding(height)
        }
    }
}
