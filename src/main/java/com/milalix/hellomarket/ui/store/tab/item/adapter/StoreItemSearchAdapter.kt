/*
 * Drives a one-row RecyclerView that holds a search box for store items. The adapter keeps a
 * single StoreItemSearch in items and binds it to the row. Text edits, the clear and cancel taps
 * and the keyboard search action all write back into that object, so the row looks the same after
 * a rebind. Submitting passes the keyword to actionKeyword and marks the item as searching. Cancel
 * resets the item and, only after a submit, calls actionKeyword again.
 */
package com.milalix.hellomarket.ui.store.tab.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.databinding.AdapterStoreItemSearchBinding
import com.milalix.hellomarket.utils.extension.onTextChangedOrEmpty
import com.milalix.hellomarket.utils.ui.hideKeyboard

class StoreItemSearchAdapter(
    val actionAppbarExpandedTrigger: (Boolean) -> Unit,
    val actionKeyword: (String) -> Unit
) : RecyclerView.Adapter<StoreItemSearchAdapter.StoreItemSearchViewHolder>() {
    /**
     * Starts with exactly one default entry, which matches getItemCount returning 1, so position 0
     * is the only index ever bound.
     */
    val items = mutableListOf(StoreItemSearch())


    inner class StoreItemSearchViewHolder(val binding: AdapterStoreItemSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StoreItemSearch) {
            binding.run {
                editSearch.setText(item.keyword)
                // Puts the cursor after the restored text; for example, "milk" places it at 4.
                editSearch.setSelection(item.keyword.length)
                imgClear.visibility = if (item.isClear) View.VISIBLE else View.GONE
                textCancel.visibility = if (item.isCancel) View.VISIBLE else View.GONE

                imgClear.setOnClickListener {
                    // Clear only empties the text and keyword; unlike cancel, it leaves
                    // isSearching set and does not call actionKeyword, so current results stay.
                    binding.editSearch.setText("")
                    item.keyword = ""
                }

                textCancel.setOnClickListener {
                    editSearch.setText("")
                    imgClear.visibility = View.GONE
                    textCancel.visibility = View.GONE
                    item.keyword = ""
                    item.isClear = false
                    item.isCancel = false
                    // Reset the search results only if a search was actually submitted
                    if (item.isSearching) {
                        // The keyword was emptied above, so the callback receives "".
                        actionKeyword(item.keyword)
                        item.isSearching = false
                    }
                }

                // Fires on both gaining and losing focus, each time passing false.
                editSearch.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                    actionAppbarExpandedTrigger(false)
                }

                editSearch.onTextChangedOrEmpty {
                    item.keyword = it

                    if (it.isNotEmpty()) {
                        imgClear.visibility = View.VISIBLE
                        textCancel.visibility = View.VISIBLE
                        item.isClear = true
                        item.isCancel = true
                    } else {
                        imgClear.visibility = View.GONE
                        item.isClear = false
                        item.isCancel = false
                    }
                }

                editSearch.setOnEditorActionListener { v, action, _ ->
                    var isConsumed = false
                    if (action == EditorInfo.IME_ACTION_SEARCH) {
                        editSearch.clearFocus()
                        editSearch.context.hideKeyboard(v)
                        actionKeyword(item.keyword)
                        isConsumed = true
                        item.isSearching = true
                    }
                    // Returning false for other actions leaves them to the default editor
                    // handling.
                    isConsumed
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StoreItemSearchViewHolder(
            AdapterStoreItemSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: StoreItemSearchViewHolder, position: Int) =
        holder.bind(items[position])

    override fun getItemCount() = 1

    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Each position gets its own view type; with one row this is always 0.
     */
    override fun getItemViewType(position: Int) = position

    /**
     * Mutable row state that bind reads and the listeners change in place.
     */
    data class StoreItemSearch(
        var keyword: String = "",
        var isClear: Boolean = false,
        var isCancel: Boolean = false,
        var isSearching: Boolean = false
    )
}
