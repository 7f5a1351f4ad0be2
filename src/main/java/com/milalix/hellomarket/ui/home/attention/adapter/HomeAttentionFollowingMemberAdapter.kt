/*
 * Paging adapter for the row of followed members. Each row binds its entity through data binding,
 * using the given lifecycle owner. A tap hands the callback the current snapshot items, the tapped
 * entity and its position. updateSelect lets the caller flip isSelected on one snapshot entity and
 * redraw that row.
 */
package com.milalix.hellomarket.ui.home.attention.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.databinding.AdapterHomeAttentionFollowingMemberBinding
import com.milalix.hellomarket.domain.member.entity.model.following.FollowingMemberItemEntity

// 지인 블럭 보여주는 RecyclerView Adapter
class HomeAttentionFollowingMemberAdapter(private val lifecycleOwner: LifecycleOwner, val action: (list: MutableList<FollowingMemberItemEntity>, item: FollowingMemberItemEntity?, position: Int) -> Unit) : PagingDataAdapter<FollowingMemberItemEntity, HomeAttentionFollowingMemberAdapter.AttentionFollowingMemberViewHolder>(AttentionFollowingMemberDiff) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AttentionFollowingMemberViewHolder {
        val binding = AdapterHomeAttentionFollowingMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttentionFollowingMemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AttentionFollowingMemberViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, and those rows are left
        // unbound; calling it also gives Paging its hint to load nearby pages.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    fun updateSelect (position: Int, isSelected: Boolean) {
        // Writes isSelected on the entity held by the snapshot; for a null entry the write is
        // skipped, but the row is still redrawn.
        this.snapshot()[position]?.isSelected = isSelected
        notifyItemChanged(position)
    }

    override fun getItemViewType(position: Int): Int {
        // 위치마다 다른 뷰 타입을 사용해 뷰홀더 재사용을 막음
        return position
    }

    inner class AttentionFollowingMemberViewHolder(private val binding: AdapterHomeAttentionFollowingMemberBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, and it reads binding.item and
            // absoluteAdapterPosition at tap time, so it always reports the item the holder shows
            // now.
            binding.layoutRoot.setOnClickListener {
                action(this@HomeAttentionFollowingMemberAdapter.snapshot().items as MutableList<FollowingMemberItemEntity>, binding.item, absoluteAdapterPosition)
            }
        }

        fun bind(item: FollowingMemberItemEntity?) {
            binding.item = item
            // With a lifecycle owner, LiveData used in the layout expressions is observed and
            // updates the row on its own.
            binding.lifecycleOwner = lifecycleOwner
            // Applies the new item to the views at once instead of on the next frame, so the row
            // never shows the previous item.
            binding.executePendingBindings()
        }
    }
}
