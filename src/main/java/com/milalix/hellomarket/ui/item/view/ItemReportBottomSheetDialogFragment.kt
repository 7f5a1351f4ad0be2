/*
 * Shows a bottom sheet where the user ticks report reasons for an item and submits one of them.
 * The constructor's report list is copied into the adapter. Each checkbox change goes through the
 * adapter's action lambda, which swaps in the toggled entry, refreshes the list and re-arms the
 * submit button with the current selection. Submitting passes itemIdx and one checked id to the
 * view model's reportItem, and the collected reportState shows a toast and closes the sheet.
 */
package com.milalix.hellomarket.ui.item.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.FragmentItemReportBottomSheetDialogBinding
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.model.item.view.ItemExtraReportUiModel
import com.milalix.hellomarket.ui.item.view.adapter.ExtraReportAdapter
import com.milalix.hellomarket.ui.item.view.adapter.ItemViewAdapterBinder
import com.milalix.hellomarket.utils.ToastUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class ItemReportBottomSheetDialogFragment(
    val itemIdx: String = "",
    val extraReportItems: List<ItemExtraReportUiModel.ReportUiModel> = mutableListOf(),
) : Hilt_ItemReportBottomSheetDialogFragment() {
    lateinit var binding: FragmentItemReportBottomSheetDialogBinding

    @Inject
    lateinit var itemViewAdapterBinder: ItemViewAdapterBinder

    private val viewModel: ItemReportBottomSheetDialogViewModel by viewModels()

    /**
     * Lazy, so the lambda's own reference to extraReportAdapter is only read once the adapter
     * exists and a checkbox fires.
     */
    private val extraReportAdapter: ExtraReportAdapter by lazy {
        ExtraReportAdapter(
            itemViewAdapterBinder,
            action = { data, item, isChecked ->
                data.find { it.id == item.id }?.let {
                    val index = data.indexOf(it)
                    // Replaces the entry with a copy instead of mutating it, so the adapter
                    // receives a changed element at that index.
                    val changedItem = it.copy(isChecked = isChecked)
                    data[index] = changedItem

                    extraReportAdapter.extraReportItems = data
                    extraReportAdapter.notifyDataSetChanged()

                    // Snapshot of the checked entries in list order; the click listener below
                    // captures it and is replaced on every toggle.
                    val selectedReport = data.filter { it.isChecked }

                    binding.apply {
                        textSubmitReport.isSelected = selectedReport.isNotEmpty()
                        textSubmitReport.isEnabled = selectedReport.isNotEmpty()
                        textSubmitReport.setOnClickListener {
                            if (selectedReport.isNotEmpty()) {
                                // Always finds an element, since selectedReport holds only checked
                                // entries. Because order follows the list, not click order,
                                // ticking B and then A in a list [A, B] submits A's id.
                                val selectedItem = selectedReport.first { it.isChecked }.id
                                viewModel.reportItem(itemIdx, selectedItem)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Stops the parent from taking the gesture, so touches scroll the list instead of dragging the
     * sheet. Returning true marks the event consumed.
     */
    val listener = View.OnTouchListener { v, event ->
        v.parent.requestDisallowInterceptTouchEvent(true)
        v.onTouchEvent(event)
        v.performClick()
        true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState)).apply {
            // The sheet's container view is looked up only once the dialog is shown.
            setOnShowListener { dialogInterface ->
                val dialog = dialogInterface as BottomSheetDialog
                setupBottomSheetBehaviour(dialog)
            }
        }
    }

    private fun setupBottomSheetBehaviour(dialog: BottomSheetDialog) {
        // Throws if the dialog has no design_bottom_sheet view.
        val bottomSheet = dialog.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )!!.apply {
            setBackgroundResource(android.R.color.transparent)
        }
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
            // With skipCollapsed, a hide drag closes the sheet instead of stopping at the
            // collapsed height.
            skipCollapsed = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setUpLayout and setUpListener read binding, so this must run before onViewCreated.
        binding = FragmentItemReportBottomSheetDialogBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListener()
        setUpLayout()
        collect()
    }

    /**
     * Uses the fragment's lifecycleScope; collection is suspended while the fragment is below
     * STARTED.
     */
    private fun collect() = lifecycleScope.launchWhenStarted {
        launch { collectReport() }
    }

    private fun setUpLayout() = binding.apply {
        // Stays disabled until the first checkbox change enables it.
        textSubmitReport.isEnabled = false
        recyclerView.apply {
            // Only the first run sets up the adapter; later runs leave the current selection
            // alone.
            if (adapter == null) {
                itemAnimator = null
                // The adapter gets its own mutable copy, so toggles never change the constructor
                // list.
                extraReportAdapter.extraReportItems = extraReportItems.toMutableList()
                adapter = extraReportAdapter
                setOnTouchListener(listener)
            }
        }
    }

    private fun setUpListener() = binding.apply {
        imgClose.setOnClickListener {
            dismiss()
        }
    }

    private suspend fun collectReport() {
        // Any other Resource state is ignored.
        viewModel.reportState.collect { response ->
            when (response) {
                is Resource.Success -> showToast(response.message)
                is Resource.Failure -> showToast(response.message)
                is Resource.Error -> showToast(getString(R.string.error_display_network))
                else -> Unit
            }
        }
    }

    /**
     * Every shown result also closes the sheet.
     */
    private fun showToast(message: String) {
        ToastUtil.showToast(message)
        dismiss()
    }

    companion object {
        const val BOTTOM_SHEET_DIALOG_REPORT = "bottom_sheet_dialog_report"
    }
}
