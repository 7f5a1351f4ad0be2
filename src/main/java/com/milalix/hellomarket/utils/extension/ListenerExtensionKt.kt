/*
 * Click and dialog helpers: halting a list's scroll before handling a click, and running dialog
 * actions that show a network error toast on failure.
 */
package com.milalix.hellomarket.utils.extension

import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.milalix.hellomarket.R
import com.milalix.hellomarket.utils.Log
import com.milalix.hellomarket.utils.ToastUtil

fun View.setOnClickListenerWithStopScrolling(recyclerView: RecyclerView, onClick: () -> Unit) {
    setOnClickListener {
        // Stopping the fling first keeps the list from moving while the click is handled.
        recyclerView.stopScroll()
        onClick()
    }
}

inline fun DialogFragment.safeListenerCall(action: () -> Unit) {
    try {
        action()
    } catch (e: Exception) {
        // Any exception, whatever its cause, produces the same network error toast and is logged
        // under the dialog's class name.
        ToastUtil.showToast(getString(R.string.error_network))
        Log.e(this::class.java.simpleName, e)
    }
}

inline fun DialogFragment.safeListenerCall(isInitialized: Boolean, block: () -> Unit) {
    // When isInitialized is false, the block is skipped silently; a caught failure is logged as
    // e.toString() rather than with the throwable.
    if (isInitialized) {
        try {
            block()
        } catch (e: Exception) {
            ToastUtil.showToast(getString(R.string.error_network))
            Log.e(this::class.java.simpleName, e.toString())
        }
    }
}
