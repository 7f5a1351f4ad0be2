/*
 * Lists sell-state names as rows, shows a check mark beside the row whose name equals
 * selectedSellState's display name, and reports a tapped name through action. The host assigns
 * sellStateList and selectedSellState directly. Nothing here calls a notify method, so changes
 * appear only after the adapter is refreshed. While isSellStateChange is true, bind leaves the
 * check mark's visibility as it was on that holder.
 */
package com.milalix.hellomarket.ui.member.bulk.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.databinding.AdapterMemberItemSellStateBinding

class MemberItemEditSellStateAdapter(
    val action: (String) -> Unit
) : RecyclerView.Adapter<MemberItemEditSellStateAdapter.MemberItemEditStateViewHolder>() {

    var sellStateList: List<String> = mutableListOf()
    var selectedSellState: SellState = SellState.ALL
    var isSellStateChange = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberItemEditStateViewHolder {
        return MemberItemEditStateViewHolder(
            binding = AdapterMemberItemSellStateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position gets its own view type, so a holder is only reused for the same row.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun getItemCount(): Int = sellStateList.size

    override fun onBindViewHolder(holder: MemberItemEditStateViewHolder, position: Int) {
        holder.bind(sellStateList[position])
    }

    inner class MemberItemEditStateViewHolder(
        private val binding: AdapterMemberItemSellStateBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            binding.apply {
                textName.text = item

                // The check mark is updated only while isSellStateChange is false, which keeps
                // whatever visibility the holder already had.
                if (!isSellStateChange) {
                    imgCheck.isVisible = selectedSellState.displayName == item
                }

                executePendingBindings()

                layoutRoot.setOnClickListener {
                    action(item)
                }
            }
        }
    }
}
