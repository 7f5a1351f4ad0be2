/*
 * Lists report reasons as a single-choice checkbox group, where selectedPosition marks the one
 * checked row or -1 for none. Tapping a row or its checkbox toggles that row and passes a copy of
 * the list, the tapped item and the new state to the caller's action. Both extraReportItems and
 * selectedPosition are public vars that the adapter never refreshes on its own, so a caller that
 * reassigns them must notify the adapter.
 */
package com.milalix.hellomarket.ui.item.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterExtraReportBinding
import com.milalix.hellomarket.model.item.view.ItemExtraReportUiModel
import com.milalix.hellomarket.utils.extension.viewBind

class ExtraReportAdapter(
    private val itemViewAdapterBinder: ItemViewAdapterBinder,
    private val action: (
        MutableList<ItemExtraReportUiModel.ReportUiModel>,
        ItemExtraReportUiModel.ReportUiModel ,
        isSelected: Boolean
    ) -> Unit
) : RecyclerView.Adapter<ExtraReportAdapter.ExtraReportViewHolder>() {
    /**
     * getItemCount and binding read this list directly, so reassigning it changes nothing on
     * screen until the adapter is notified.
     */
    var extraReportItems: List<ItemExtraReportUiModel.ReportUiModel> = mutableListOf()
    /**
     * -1 equals RecyclerView.NO_POSITION, meaning no report is selected.
     */
    var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraReportViewHolder {
        return ExtraReportViewHolder(
            parent.viewBind(
                R.layout.adapter_extra_report
            )
        )
    }

    override fun onBindViewHolder(holder: ExtraReportViewHolder, position: Int) {
        extraReportItems.getOrNull(index = position)?.let { item ->
            holder.bind(item = item)
        }
    }

    override fun getItemCount(): Int {
        return extraReportItems.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position. The id
     * from getItemId is likewise the position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    inner class ExtraReportViewHolder(
        private val binding: AdapterExtraReportBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            setUpListener()
        }

        fun bind(item: ItemExtraReportUiModel.ReportUiModel) {
            with(binding) {
                with(itemViewAdapterBinder) {
                    setText(
                        view = textReport,
                        text = item.name
                    )
                }
                // The checked state is derived from selectedPosition on every bind and overwrites
                // item.isChecked. For example, with selectedPosition 2 only row 2 shows as
                // checked, and every other item is set to false.
                checkReport.isChecked = bindingAdapterPosition == selectedPosition
                item.isChecked = bindingAdapterPosition == selectedPosition
                executePendingBindings()
            }
        }

        private fun setUpListener() {
            with(binding) {
                setSelectedReportClick(
                    view = layoutRoot,
                    checkBox = checkReport
                )

                setSelectedReportClick(
                    view = checkReport,
                    checkBox = checkReport
                )
            }
        }

        fun setSelectedReportClick(
            view: View,
            checkBox: AppCompatCheckBox
        ) {
            view.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val item = extraReportItems.getOrNull(index = pos) ?: return@setOnClickListener
                    // Tapping the selected row again clears the selection. With selectedPosition
                    // 3, tapping row 3 gives isSelected false and -1, while tapping row 1 gives
                    // true and 1. Only this row's checkbox changes here, and the previously
                    // checked row updates when it is next bound.
                    val isSelected= pos != selectedPosition
                    selectedPosition = if (isSelected) pos else RecyclerView.NO_POSITION
                    checkBox.isChecked = isSelected
                    // The list passed on is a new list. Adding or removing entries leaves
                    // extraReportItems unchanged, but its elements are the same objects.
                    action(extraReportItems.toMutableList(), item, isSelected)
                }
            }
        }
    }
}
