/*
 * A bottom sheet that lets the user apply a free or a paid drag-up to the checked items. On start
 * it asks the activity-scoped view model to load the counts. The collector started in
 * onViewCreated receives that state and lets StateController handle it first. Once both free and
 * paid results succeed, it fills in the texts and click handlers; if either fails, it shows a
 * network toast and dismisses. A valid click reports the chosen type through the listener set by
 * onItemEditDragUpListener, which must be set before the user taps, and then closes the sheet.
 */
package com.milalix.hellomarket.ui.member.bulk

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.member.ItemEditDragUp
import com.milalix.hellomarket.databinding.FragmentMemberItemDragUpBottomSheetDialogBinding
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.ui.base.controller.StateController
import com.milalix.hellomarket.ui.member.bulk.listener.MemberItemEditDragUpListener
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpBuyHelpActivity
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.extension.createToast
import com.milalix.hellomarket.utils.extension.safeListenerCall
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 회원 - 상품수정: 끌올 bsd
 */

@AndroidEntryPoint
class MemberItemEditDragUpBottomSheetDialogFragment : Hilt_MemberItemEditDragUpBottomSheetDialogFragment() {

    companion object {
        const val BOTTOM_SHEET_DIALOG_MEMBER_EDIT_DRAG_UP = "BOTTOM_SHEET_DIALOG_MEMBER_EDIT_DRAG_UP"

        private const val ARG_CHECKED_ITEM_SIZE = "ARG_CHECKED_ITEM_SIZE"

        @JvmStatic
        fun newInstance(checkedItemSize: Int) = MemberItemEditDragUpBottomSheetDialogFragment().apply {
            arguments = Bundle().apply { putInt(ARG_CHECKED_ITEM_SIZE, checkedItemSize) }
        }
    }

    //region variable
    lateinit var binding: FragmentMemberItemDragUpBottomSheetDialogBinding

    @Inject
    lateinit var stateController: StateController

    private val memberEditViewModel: MemberItemEditViewModel by activityViewModels()

    /**
     * Read once, on first use. If there are no arguments the value is 0, and 0 passes every
     * `checkedSize <= count` check whenever count is above 0.
     */
    private val checkedSize by lazy {
        arguments?.getInt(ARG_CHECKED_ITEM_SIZE) ?: 0
    }

    /**
     * This is lateinit, so reading it before onItemEditDragUpListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onMemberItemEditDragUpListener: MemberItemEditDragUpListener

    fun onItemEditDragUpListener(listener: MemberItemEditDragUpListener) {
        this.onMemberItemEditDragUpListener  = listener
    }
    //endregion

    //region setup bottom sheet dialog behavior
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The behavior is configured on show, once the dialog's design_bottom_sheet container can
        // be looked up.
        dialog.setOnShowListener { dialogInterface ->
            setupBottomSheetBehaviour(dialogInterface as BottomSheetDialog)
        }
        return dialog
    }

    private fun setupBottomSheetBehaviour(bottomSheetDialog: BottomSheetDialog) {
        // Clearing the container background leaves only the inflated layout's own background
        // visible.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.setBackgroundResource(android.R.color.transparent)
        BottomSheetBehavior.from(bottomSheet).apply {
            // Opening fully expanded shows the whole content at once instead of a partial peek.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
        }
    }
    //endregion

    //region view
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FragmentMemberItemDragUpBottomSheetDialogBinding.inflate(inflater, container, false).also {
            // Gives data-binding expressions in the layout a lifecycle to observe with.
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collect()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so the counts are reloaded each time the sheet becomes
        // visible again.
        bindGetDragUpCount()
    }
    //endregion

    //region drag up count data
    private fun bindGetDragUpCount() {
        memberEditViewModel.loadDragUpCount()
    }
    //endregion

    //region collect
    private fun collect() {
        // launchWhenStarted suspends the collection while the fragment is below STARTED. It uses
        // the fragment's lifecycleScope, not the view's.
        lifecycleScope.launchWhenStarted {
            launch { collectDragUpCount() }
        }
    }

    private suspend fun collectDragUpCount() {
        memberEditViewModel.dragUpCount.collect { state ->
            if (stateController.stateValidate(
                    state.free,
                    StateController.LoadingType.DIALOG_PROGRESS,
                    true
                )) return@collect

            // If neither branch matches, for example when one result has succeeded and the other
            // has not finished, nothing happens until the next emission.
            when {
                state.free is Resource.Success && state.paid is Resource.Success -> {
                    // size is a pair: first is the free count and second is the paid count.
                    with(state.size) {
                        setUpLayout(
                            freeDragUpCount = this.first,
                            paidDragUpCount = this.second
                        )
                        setUpListener(
                            freeDragUpCount = this.first,
                            paidDragUpCount = this.second
                        )
                    }
                }

                state.free is Resource.Failure || state.paid is Resource.Failure -> {
                    showToast(string = getString(R.string.error_network))
                    // The sheet closes on either failure, so the user never sees stale or empty
                    // counts.
                    dismiss()
                }
            }
        }
    }
    //endregion

    //region set up data
    private fun setUpLayout(freeDragUpCount: Int, paidDragUpCount: Int) {
        with(binding) {
            val textDragUp = getString(R.string.do_drag_up)
            val textComplete = getString(R.string.use_complete)
            val textDoPurchase = getString(R.string.do_purchase)

            // free drag up
            textFreeDragUpCount.text = getString(
                R.string.free_drag_up_count,
                freeDragUpCount
            )

            val freeDragUpContainer = textFreeDragUp
            // With freeDragUpCount 0 the label reads use_complete in hds_coolgray_06. With 3 it
            // reads do_drag_up.
            freeDragUpContainer.text = when {
                freeDragUpCount > 0 -> textDragUp
                else -> {
                    freeDragUpContainer.setTextColor(
                        ContextCompat.getColor(
                            freeDragUpContainer.context,
                            R.color.hds_coolgray_06
                        )
                    )
                    textComplete
                }
            }

            // paid drag up
            textPaidDragUpCount.text = getString(
                R.string.paid_drag_up_count,
                paidDragUpCount
            )
            // A paid count of 0 shows the purchase label, which matches the click handler below
            // opening the purchase help screen.
            textPaidDragup.text = when {
                paidDragUpCount > 0 -> textDragUp
                else -> textDoPurchase
            }
        }
    }
    //endregion

    //region setup listener
    private fun setUpListener(freeDragUpCount: Int, paidDragUpCount: Int) {
        with(binding) {
            // Handlers capture the counts from this emission. A later emission registers them
            // again with the new counts.
            textClose.setOnClickListener {
                dismiss()
            }

            textFreeDragUp.setOnClickListener {
                // With no free drag-ups left, the tap does nothing.
                if (freeDragUpCount == 0) {
                    return@setOnClickListener
                }
                // The count must cover every checked item. For example, 2 checked with 3 free
                // reports FREE_DRAG_UP and closes the sheet, while 4 checked with 3 free shows the
                // not-enough toast and keeps the sheet open.
                if (freeDragUpCount > 0 && (checkedSize <= freeDragUpCount)) {
                    this@MemberItemEditDragUpBottomSheetDialogFragment.safeListenerCall {
                        onMemberItemEditDragUpListener.onSelected(ItemEditDragUp.FREE_DRAG_UP)
                    }
                    dismiss()
                } else {
                    showToast(getString(R.string.toast_item_edit_drag_up_not_enough))
                }
            }

            textPaidDragup.setOnClickListener {
                // With no paid drag-ups, the tap opens DragUpBuyHelpActivity and leaves this sheet
                // open.
                if (paidDragUpCount == 0) {
                    IntentBuilder
                        .getBuilder(requireContext(), DragUpBuyHelpActivity::class.java)
                        .startActivity()
                    return@setOnClickListener
                }
                // This uses the same coverage rule as the free option: 5 checked with 5 paid
                // passes, and 6 checked does not.
                if (paidDragUpCount > 0 && (checkedSize <= paidDragUpCount)) {
                    this@MemberItemEditDragUpBottomSheetDialogFragment.safeListenerCall {
                        onMemberItemEditDragUpListener.onSelected(ItemEditDragUp.PAID_DRAG_UP)
                    }
                    dismiss()
                } else {
                    showToast(getString(R.string.toast_item_edit_drag_up_not_enough))
                }
            }
        }
    }
    //endregion

    private fun showToast(string: String) {
        // requireContext throws if the fragment is no longer attached.
        requireContext().createToast(string, yOffset = 20).show()
    }
}
