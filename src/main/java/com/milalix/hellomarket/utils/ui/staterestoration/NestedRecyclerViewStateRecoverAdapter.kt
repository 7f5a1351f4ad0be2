package com.milalix.hellomarket.utils.ui.staterestoration

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * ListAdapter that keeps the scroll state of the nested lists in rows whose holder is a
 * NestedRecyclerViewViewHolder. The state is saved, by adapter position, when the holder is
 * recycled and restored when a holder is bound to that position again.
 */
abstract class NestedRecyclerViewStateRecoverAdapter<T, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback) {

    private val scrollStates = mutableMapOf<Int, Parcelable?>()

    override fun onBindViewHolder(holder: VH, position: Int) {
        val nestedHolder = holder as? NestedRecyclerViewViewHolder ?: return
        val layoutManager = nestedHolder.getLayoutManager() ?: return
        val state = scrollStates[position]
        if (state != null) {
            layoutManager.onRestoreInstanceState(state)
        } else {
            layoutManager.scrollToPosition(0)
        }
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        saveState(holder)
    }

    /**
     * Forgets every saved scroll state, e.g. before a list that replaces all rows.
     */
    fun clearState() {
        scrollStates.clear()
    }

    private fun saveState(holder: VH) {
        val nestedHolder = holder as? NestedRecyclerViewViewHolder ?: return
        val position = nestedHolder.absolutePosition()
        if (position == RecyclerView.NO_POSITION) return
        scrollStates[position] = nestedHolder.getLayoutManager()?.onSaveInstanceState()
    }
}
