/*
 * Lists an item's tags as text rows and opens a search for the tag that is tapped. Each string is
 * formatted through the tag_text_format resource and set by the shared ItemViewAdapterBinder. The
 * click listener is attached once per holder and reads the tag from the current list at tap time.
 */
package com.milalix.hellomarket.ui.item.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterTagBinding
import com.milalix.hellomarket.model.item.SearchFilter
import com.milalix.hellomarket.ui.search.result.NewSearchResultActivity
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.extension.viewBind

class TagAdapter(private val itemViewAdapterBinder: ItemViewAdapterBinder) :
    ListAdapter<String, TagAdapter.TagViewHolder>(TagDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TagViewHolder = TagViewHolder(parent.viewBind(R.layout.adapter_tag))

    override fun onBindViewHolder(
        holder: TagViewHolder,
        position: Int,
    ) {
        currentList.getOrNull(position)?.let { data ->
            holder.bind(data)
        }
    }

    inner class TagViewHolder(private val binding: AdapterTagBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            setUpListener()
        }

        fun bind(item: String) {
            binding.run {
                val context = root.context
                val binder = this@TagAdapter.itemViewAdapterBinder
                // The raw tag is passed as the format argument, so the text shown is built by the
                // resource rather than taken from the string alone.
                binder.setText(textTag, context.getString(R.string.tag_text_format, item))
                executePendingBindings()
            }
        }

        private fun setUpListener() {
            binding.run {
                setTagClick(layoutRoot)
            }
        }

        private fun setTagClick(view: View) {
            // A tap on a holder that no longer has a position gives -1, which getOrNull turns into
            // null, so the tap is ignored.
            view.setOnClickListener { v ->
                currentList.getOrNull(bindingAdapterPosition)?.let { tag ->
                    val searchFilter = SearchFilter().apply {
                        keyword = tag
                    }
                    IntentBuilder.getBuilder(v.context, NewSearchResultActivity::class.java)
                        .withParams("SEARCH_FILTER", searchFilter)
                        .startActivity()
                }
            }
        }
    }
}
