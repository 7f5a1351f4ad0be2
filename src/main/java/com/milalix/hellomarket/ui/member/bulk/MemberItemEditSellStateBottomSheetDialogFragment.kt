/*
 * Shows a bottom sheet that lists sell states for a member's item and reports the tapped one to a
 * caller-supplied listener. newInstance stores a change flag and the current state in the
 * arguments Bundle, and lazy properties read them back on first use. onCreateDialog waits for the
 * dialog to show before expanding the sheet and clearing its background. onViewCreated fills the
 * list, picking the string array by the flag, and wires the close text. The listener field is
 * lateinit and is only assigned through onSellStateSelectedListener, so the caller sets it before
 * a row can be tapped.
 */
package com.milalix.hellomarket.ui.member.bulk

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.databinding.FragmentMemberItemSellStateBottomSheetDialogBinding
import com.milalix.hellomarket.ui.member.bulk.adapter.MemberItemEditSellStateAdapter
import com.milalix.hellomarket.ui.member.bulk.listener.MemberItemEditSellStateListener
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.getSerializableCompat
import com.milalix.hellomarket.utils.extension.safeListenerCall

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemberItemEditSellStateBottomSheetDialogFragment : Hilt_MemberItemEditSellStateBottomSheetDialogFragment() {

    lateinit var binding: FragmentMemberItemSellStateBottomSheetDialogBinding

    private lateinit var onMemberItemEditSellStateListener: MemberItemEditSellStateListener

    /**
     * With no arguments Bundle, the null Boolean falls back to false through orFalse.
     */
    private val isSellStateChange: Boolean by lazy { arguments?.getBoolean(ARG_IS_SELL_STATE_CHANGE).orFalse() }

    private val selectedSellState: SellState by lazy {
        // A missing or unreadable state falls back to FORSALE.
        arguments?.getSerializableCompat(ARG_SELL_STATE, SellState::class.java) ?: SellState.FORSALE
    }

    private val memberItemEditSellStateAdapter by lazy {
        // Maps the tapped value to a SellState, passes it with the change flag to the listener
        // through safeListenerCall, then dismisses, so a single tap both reports the choice and
        // closes the sheet.
        MemberItemEditSellStateAdapter {
            val sellState = SellState.getSellState(it)
            safeListenerCall {
                onMemberItemEditSellStateListener.onSelected(sellState, isSellStateChange)
            }
            dismiss()
        }
    }

    /**
     * SellStateBottomSheetDialog 리스너
     *
     * @param listener 콜백
     */
    fun onSellStateSelectedListener(listener: MemberItemEditSellStateListener) {
        onMemberItemEditSellStateListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The sheet's container view is only reachable after the dialog is shown, so setup
            // runs in the show listener rather than here.
            setOnShowListener { setupBottomSheetBehaviour(it as BottomSheetDialog) }
        }
    }

    private fun setupBottomSheetBehaviour(bottomSheetDialog: BottomSheetDialog) {

        // design_bottom_sheet is the Material container wrapping the inflated layout; making it
        // transparent lets the layout's own background show.
        val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheetInternal.setBackgroundResource(android.R.color.transparent)

        BottomSheetBehavior.from(bottomSheetInternal).apply {
            // Opens fully at once instead of stopping at the collapsed peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true  // 드래그, 스크롤 시 다이얼로그가 사라지도록 한다.
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMemberItemSellStateBottomSheetDialogBinding
            .inflate(inflater, container, false).apply {
                // Bound to the view lifecycle so the binding's observers stop when the view is
                // destroyed, not when the fragment is.
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLayout()
        setUpListener()
    }

    private fun setUpLayout() = with(binding) {

        // The title row is only made visible in the non-change mode; otherwise it keeps the
        // layout's default visibility.
        if (!isSellStateChange) {
            layoutTitle.visibility = View.VISIBLE
        }

        with(recyclerView) {
            // Fills the list only when no adapter is attached; the lazy adapter is one instance
            // for the fragment's whole life.
            if (this.adapter == null) {

                // isSellStateChange 에 따른 sellStateList
                val states = if (isSellStateChange) {
                    context.resources.getStringArray(R.array.member_edit_sell_state_change)
                } else {
                    context.resources.getStringArray(R.array.member_edit_sell_state)
                }

                adapter = memberItemEditSellStateAdapter
                setHasFixedSize(true)    // recyclerView 성능 제고

                memberItemEditSellStateAdapter.also { adapter ->
                    // adapter 초기화
                    adapter.sellStateList = states.toMutableList()
                    adapter.isSellStateChange = isSellStateChange
                    adapter.selectedSellState = selectedSellState
                }

                // 짧은 스크롤에도 bottomSheetDialog 가 스크롤되도록 하는 방법
                setOnTouchListener(listener)
            }
        }
    }

    private fun setUpListener() {
        binding.textClose.setOnClickListener { dismiss() }
    }

    /**
     * Stops the parent from intercepting, hands each event to the view's own handler, calls
     * performClick, and returns true so every event is consumed here.
     */
    val listener = View.OnTouchListener { v, event ->
        v.parent.requestDisallowInterceptTouchEvent(true)
        v.onTouchEvent(event)
        v.performClick()
        true
    }

    companion object {
        @JvmStatic
        fun newInstance(
            isSellStateChange: Boolean,
            sellState: SellState,
        ) = MemberItemEditSellStateBottomSheetDialogFragment().apply {
            // Kept in arguments so the values survive fragment recreation; the lazy properties
            // read them from here.
            arguments = Bundle().apply {
                putBoolean(ARG_IS_SELL_STATE_CHANGE, isSellStateChange)
                putSerializable(ARG_SELL_STATE, sellState)
            }
        }

        private const val ARG_IS_SELL_STATE_CHANGE = "ARG_IS_SELL_STATE_CHANGE"
        private const val ARG_SELL_STATE = "ARG_SELL_STATE"

        /**
         * Public tag name for callers that show this fragment.
         */
        const val BOTTOM_SHEET_DIALOG_MEMBER_EDIT_SELL_STATE = "BOTTOM_SHEET_DIALOG_MEMBER_EDIT_SELL_STATE"
    }
}
