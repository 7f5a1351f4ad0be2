package com.milalix.hellomarket.ui.search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.databinding.AdapterItemSelectedBrandBinding
import com.milalix.hellomarket.model.item.ItemBrandDataUiModel
import com.milalix.hellomarket.model.item.ItemBrandUiModel

/**
 * Chips of the selected brands, in selection order. Tapping a chip's delete icon removes that brand
 * and hands the remaining selection to action.
 */
class SelectedBrandAdapter(
    val action: (selectedItem: ItemBrandUiModel?) -> Unit,
) : RecyclerView.Adapter<SelectedBrandAdapter.SelectedBrandViewHolder>() {

    private var selectedItem: ItemBrandUiModel = ItemBrandUiModel()
    private val items = mutableListOf<ItemBrandDataUiModel>()

    /**
     * Shows the brands of selectedItem. A full refresh is used because any chip may have come or
     * gone.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifySelectedItem(selectedItem: ItemBrandUiModel) {
        this.selectedItem = selectedItem
        items.clear()
        items.addAll(selectedItem.brands.values)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedBrandViewHolder {
        val binding = AdapterItemSelectedBrandBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectedBrandViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectedBrandViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class SelectedBrandViewHolder(private val binding: AdapterItemSelectedBrandBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.imgDelete.setOnClickListener {
                // NO_POSITION (-1) while the chip is being removed gives null, and the tap is
                // ignored.
                val item = items.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                item.brandIdx?.let { selectedItem.brands.remove(it) }
                action.invoke(selectedItem)
            }
        }

        fun bind(item: ItemBrandDataUiModel) {
            binding.item = item
            binding.executePendingBindings()
        }
    }
}
