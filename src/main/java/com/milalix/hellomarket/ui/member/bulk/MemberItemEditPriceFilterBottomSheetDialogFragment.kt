/*
 * Shows a bottom sheet where the user enters a minimum and a maximum price, each kept as a string
 * in the view model through a formatting callback. The apply button reads both values from the
 * view model, not from the text fields. If at least one is non-empty, it passes both to the
 * listener, and then it always dismisses the sheet. The listener must be set through
 * onMemberItemEditPriceFilterListener before apply is tapped with a price entered.
 */
package com.milalix.hellomarket.ui.member.bulk

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.FragmentMemberItemPriceFilterBottomSheetDialogBinding
import com.milalix.hellomarket.ui.member.bulk.listener.MemberItemEditPriceFilterListener
import com.milalix.hellomarket.utils.device.getScreenHeight
import com.milalix.hellomarket.utils.extension.applyPriceFormat
import com.milalix.hellomarket.utils.extension.safeListenerCall
import com.milalix.hellomarket.utils.ui.MinMaxFilter
import com.milalix.hellomarket.utils.ui.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class MemberItemEditPriceFilterBottomSheetDialogFragment : Hilt_MemberItemEditPriceFilterBottomSheetDialogFragment() {
    companion object {
        const val BOTTOM_SHEET_DIALOG_MEMBER_EDIT_PRICE_FILTER = "BOTTOM_SHEET_DIALOG_MEMBER_EDIT_PRICE_FILTER"

        @JvmStatic
        fun newInstance() = MemberItemEditPriceFilterBottomSheetDialogFragment()
    }

    /**
     * This is lateinit, so reading it before the setter below has run throws. That read happens
     * inside safeListenerCall.
     */
    private lateinit var onMemberItemEditPriceFilterListener: MemberItemEditPriceFilterListener
    fun onMemberItemEditPriceFilterListener(listener: MemberItemEditPriceFilterListener) { onMemberItemEditPriceFilterListener = listener }

    lateinit var binding: FragmentMemberItemPriceFilterBottomSheetDialogBinding
    private val priceFilterViewModel: MemberItemEditPriceFilterViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container only exists once the dialog is shown, so its setup waits for the
        // show listener.
        dialog.setOnShowListener {
            setupBottomSheetBehaviour(it as BottomSheetDialog)
        }

        return dialog
    }

    private fun setupBottomSheetBehaviour(bottomSheetDialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material dialog's sheet container; the cast assumes it is a
        // FrameLayout.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.setBackgroundResource(android.R.color.transparent)
        setUpHeight(bottomSheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Starting expanded shows the full fixed height at once instead of a peeked part.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = true
    }

    /**
     * 현재 디바이스 높이를 구한 후 80%로 사용
     */
    private fun setUpHeight(bottomSheet: View) {
        val deviceHeight = requireActivity().getScreenHeight(false, false)
        val layoutParams = bottomSheet.layoutParams
        // For example, a device height of 2400 px gives a sheet height of 1920 px.
        layoutParams.height = (deviceHeight * 0.8f).toInt()
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMemberItemPriceFilterBottomSheetDialogBinding.inflate(inflater, container, false)
        with(binding) {
            // The layout binds to the view model's flows, which needs a lifecycle owner to update
            // the views.
            lifecycleOwner = viewLifecycleOwner
            viewModel = priceFilterViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setMinPriceEditText()
        setMaxPriceEditText()
        setUpListener()
    }

    override fun onResume() {
        super.onResume()

        with(binding.editMinPrice) {
            // Focus and the keyboard are only forced when the minimum field is empty. If it
            // already holds text, nothing is requested.
            if (!text.isNullOrEmpty()) return

            // The request is posted to run 400 ms later rather than inside onResume itself.
            postDelayed({
                requestFocus()
                showKeyboard()
            }, 400L)
        }
    }

    private fun setUpListener() {
        with(binding) {
            textClose.setOnClickListener {
                dismiss()
            }

            layoutRefresh.setOnClickListener {
                // This clears both price flows. Clearing focus also resets each field's selected
                // state through its focus listener.
                priceFilterViewModel.refreshPrice()

                editMinPrice.clearFocus()
                editMaxPrice.clearFocus()
            }

            textApplyFilter.setOnClickListener {
                val minPrice = priceFilterViewModel.minPrice.value
                val maxPrice = priceFilterViewModel.maxPrice.value

                // For example, a minimum of "1000" and an empty maximum sends ("1000", ""). If
                // both are empty, the sheet only closes.
                if (minPrice.isNotEmpty() || maxPrice.isNotEmpty()) {
                    safeListenerCall {
                        onMemberItemEditPriceFilterListener.onApplyPriceFilter(minPrice, maxPrice)
                    }
                }

                dismiss()
            }
        }
    }

    private fun setMinPriceEditText() {
        with(binding.editMinPrice) {
            initPriceEditText(this, priceFilterViewModel.minPrice)
        }
    }

    private fun setMaxPriceEditText() {
        with(binding.editMaxPrice) {
            initPriceEditText(this, priceFilterViewModel.maxPrice)
        }
    }

    private fun initPriceEditText(editText: EditText, priceFlow: MutableStateFlow<String>) {
        // Assigning filters replaces any filters the field already had with this single
        // MinMaxFilter over 1 to 99999999.
        editText.filters = arrayOf<InputFilter>(MinMaxFilter(1, 99999999))
        // The field's selected state mirrors its focus, so selected-state styling follows which
        // field is active.
        editText.setOnFocusChangeListener { _, hasFocus ->
            editText.isSelected = hasFocus
        }

        // The price reported by applyPriceFormat is what apply later reads, so this callback is
        // the only path from the field into the view model.
        editText.applyPriceFormat { price ->
            priceFlow.value = price
        }
    }
}
