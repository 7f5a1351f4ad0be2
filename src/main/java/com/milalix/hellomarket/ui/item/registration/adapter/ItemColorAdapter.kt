/*
 * Shows color choices as a selectable list with a cap on how many may be picked. Submitted lists
 * are diffed by id, and each bind paints the swatch from the hex code, mirrors isSelected onto the
 * title and root, and attaches a click listener. The listener checks the cap against the current
 * list and then either hands the list, item, position and intended state to action or sends a
 * toast text to message. The caller reports the outcome back through updateSelected.
 */
package com.milalix.hellomarket.ui.item.registration.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterItemRegColorBinding
import com.milalix.hellomarket.model.item.registration.ItemRegColorUiModel

class ItemColorAdapter(
    private val selectedLimitSize: Int,
    private val action: (List<ItemRegColorUiModel>, ItemRegColorUiModel, position: Int, isTagged: Boolean) -> Unit,
    private val message: (toastMessage: String) -> Unit,
) : ListAdapter<ItemRegColorUiModel, ItemColorAdapter.ItemColorViewHolder>(
    DiffCallback()
) {
    inner class ItemColorViewHolder(private val binding: AdapterItemRegColorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ItemRegColorUiModel?) {
            binding.viewColor.setBackgroundColor(Color.parseColor(item?.hexCode))
            binding.textTitle.isSelected = item?.isSelected ?: false
            binding.textTitle.text = item?.name
            binding.layoutRoot.isSelected = item?.isSelected ?: false
            binding.executePendingBindings()

            // The listener is attached again on every bind, so the position it reports is the one
            // captured at bind time.
            item?.run { onSelectedItem(binding.layoutRoot, bindingAdapterPosition, item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemColorViewHolder {
        return ItemColorViewHolder(
            AdapterItemRegColorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemColorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Writes the new flag onto the list's own element in place, so DiffUtil is not involved, and
     * notifyItemChanged rebinds only that row.
     */
    fun updateSelected(position: Int, item: ItemRegColorUiModel) {
        currentList[position].isSelected = item.isSelected
        notifyItemChanged(position)
    }

    private fun onSelectedItem(
        view: View,
        bindingAdapterPosition: Int,
        item: ItemRegColorUiModel
    ) {
        view.setOnClickListener {
            val mutableList = currentList
            val selectedSize = mutableList.count { it.isSelected }
            // True when the tap would select a row that is currently unselected.
            val isTagged = !view.isSelected
            // True means the tap may proceed. Either fewer than selectedLimitSize colors are
            // picked, or the cap is reached and the tapped color is already picked, so the tap can
            // only deselect it. With a limit of 3 and 3 colors picked, tapping a picked color
            // passes, while tapping an unpicked one shows the toast.
            val isExceededLimit =
                (selectedSize == selectedLimitSize && item.isSelected) || selectedSize < selectedLimitSize
            if (isExceededLimit) {
                action.invoke(mutableList, item, bindingAdapterPosition, isTagged)
            } else {
                val message = view.context.getString(
                    R.string.toast_select_up_to_color_count,
                    selectedLimitSize
                )
                this.message.invoke(message)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ItemRegColorUiModel>() {
        override fun areItemsTheSame(
            oldItem: ItemRegColorUiModel,
            newItem: ItemRegColorUiModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ItemRegColorUiModel,
            newItem: ItemRegColorUiModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
