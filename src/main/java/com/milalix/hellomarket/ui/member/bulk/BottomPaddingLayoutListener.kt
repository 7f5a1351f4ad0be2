/*
 * Gives the activity's recycler view bottom padding based on the edit widget's height. It does
 * this on the first global layout pass where the watched view has a nonzero size, and then stops
 * listening.
 */
package com.milalix.hellomarket.ui.member.bulk

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.databinding.ActivityMemberItemEditBinding
import com.milalix.hellomarket.databinding.WidgetMemberItemEditBinding

class BottomPaddingLayoutListener(
    private val measuredView: View,
    private val activityBinding: ActivityMemberItemEditBinding,
    private val widgetBinding: WidgetMemberItemEditBinding
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A layout pass can arrive before measuring is done. A zero width or height skips the pass
        // and keeps the listener registered for the next one.
        if (measuredView.measuredWidth > 0 && measuredView.measuredHeight > 0) {
            // Removes itself first so the padding is applied only once.
            measuredView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val view: RecyclerView = activityBinding.recyclerView
            val h = widgetBinding.root.height
            // The padding is twice the widget root height, so a 120 px widget gives 240 px.
            view.setPadding(0, 0, 0, h * 2)
            view.requestLayout()
        }
    }
}
