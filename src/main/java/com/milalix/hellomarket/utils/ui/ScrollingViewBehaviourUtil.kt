package com.milalix.hellomarket.utils.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Lays view out below the AppBarLayout and lets it scroll with it. view must be a direct child of
 * a CoordinatorLayout; otherwise nothing changes.
 */
fun enableLayoutScrollingViewBehaviour(view: View) {
    val params = view.layoutParams as? CoordinatorLayout.LayoutParams ?: return
    params.behavior = AppBarLayout.ScrollingViewBehavior()
    view.requestLayout()
}

/**
 * Removes the scrolling behaviour, so view no longer follows the AppBarLayout.
 */
fun disableLayoutScrollingViewBehaviour(view: View) {
    val params = view.layoutParams as? CoordinatorLayout.LayoutParams ?: return
    params.behavior = null
    view.requestLayout()
}
