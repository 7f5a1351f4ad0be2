/*
 * Lets the user pick an item discount in a bottom sheet, either by tapping one of five preset
 * percent buttons or by typing a percent or a price, then passes the chosen type and value to a
 * registered listener. Typed text goes into the view model's discountPercent and discountPrice
 * state flows. Collectors started in onViewCreated check each value, show or hide the warning
 * text, set the field background and drive the confirm button through the view model.
 * checkViewSelected keeps presets and typed fields from being active at the same time.
 */
package com.milalix.hellomarket.ui.member.bulk

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.member.ItemEditDiscountType
import com.milalix.hellomarket.databinding.FragmentMemberItemDiscountBottomSheetDialogBinding
import com.milalix.hellomarket.ui.member.bulk.listener.MemberItemEditDiscountListener
import com.milalix.hellomarket.utils.device.getScreenHeight
import com.milalix.hellomarket.utils.extension.applyPriceFormat
import com.milalix.hellomarket.utils.extension.extractNumericCharacters
import com.milalix.hellomarket.utils.extension.formatPrice
import com.milalix.hellomarket.utils.extension.isKeyboardVisible
import com.milalix.hellomarket.utils.extension.safeListenerCall
import com.milalix.hellomarket.utils.ui.MinMaxFilter
import com.milalix.hellomarket.utils.ui.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hilt injection lets viewModels() supply the view model, and newInstance creates the sheet with
 * no arguments.
 */
@AndroidEntryPoint
class MemberItemEditDiscountBottomSheetDialogFragment : Hilt_MemberItemEditDiscountBottomSheetDialogFragment() {

    companion object {
        const val BOTTOM_SHEET_DIALOG_MEMBER_EDIT_DISCOUNT = "BOTTOM_SHEET_DIALOG_MEMBER_EDIT_DISCOUNT"
        /**
         * Lowest typed percent that is accepted, and a typed percent must also be a multiple of 5,
         * so 5, 10 and 95 pass while 3 or 12 show the warning.
         */
        const val MIN_DISCOUNT_PERCENT = 5
        /**
         * Lowest typed price that is accepted, and a typed price must also be a multiple of 10, so
         * 500 and 1230 pass while 490 or 505 fail.
         */
        const val MIN_PRICE_AMOUNT = 500

        @JvmStatic
        fun newInstance() = MemberItemEditDiscountBottomSheetDialogFragment()
    }

    /**
     * Receives the result from confirm, and because it is lateinit it has to be set through the
     * setter below before confirm runs.
     */
    private lateinit var onMemberItemEditDiscountListener: MemberItemEditDiscountListener

    fun onMemberItemEditDiscountListener(listener: MemberItemEditDiscountListener) {
        this.onMemberItemEditDiscountListener = listener
    }


    /**
     * View model scoped to this fragment, holding the typed values, the selected preset and the
     * flag that enables confirm.
     */
    private val discountViewModel: MemberItemEditDiscountViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The Material container view exists only once the dialog is shown, so behaviour setup
        // waits for the show callback.
        dialog.setOnShowListener { dialogInterface ->
            setupBottomSheetBehaviour(dialogInterface as BottomSheetDialog)
        }
        return dialog
    }

    private fun setupBottomSheetBehaviour(bottomSheetDialog: BottomSheetDialog) {
        // The Material container around this fragment's view is made transparent so the layout's
        // own background shows through.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.setBackgroundResource(android.R.color.transparent)
        setUpHeight(bottomSheet)
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetBehavior.isDraggable = true
    }

    private fun setUpHeight(bottomSheet: View) {
        requireActivity().let {
            val ratio: Float = 0.8f
            // The height is 80% of the screen height returned with both flags false, so a result
            // of 2000 px gives a 1600 px sheet.
            val ratioHeight: Int = (it.getScreenHeight(enableStatus = false, enableNavigationBar = false) * ratio).toInt()
            bottomSheet.layoutParams.height = ratioHeight
            // Assigning the same params object again makes the view request layout, which applies
            // the new height.
            bottomSheet.layoutParams = bottomSheet.layoutParams
        }
    }


    lateinit var binding: FragmentMemberItemDiscountBottomSheetDialogBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMemberItemDiscountBottomSheetDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = discountViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filters and the disabled confirm button are set first, and only then do listeners and
        // collectors start changing the button state.
        setUpLayout()
        setUpListener()
        collect()
    }

    private fun setUpLayout() {
        // Filters bound the percent to 1..99 and the price to 1..99999999, which also keeps any
        // price inside Int range for toIntOrNull.
        binding.editDiscountPercent.filters = arrayOf(MinMaxFilter(1, 99))
        binding.editDiscountPrice.filters = arrayOf(MinMaxFilter(1, 99999999))
        // Confirm stays disabled until a preset is tapped or a typed value passes the check.
        binding.textConfirm.isEnabled = false
    }

    private fun setUpListener() {
        binding.textClose.setOnClickListener {
            dismiss()
        }

        binding.editDiscountPercent.setDiscountEditText(backgroundLayout = binding.layoutDiscountPercentBackground)

        binding.editDiscountPrice.setDiscountEditText(backgroundLayout = binding.layoutDiscountPriceBackground)

        // Each change stores the text as it is, and the collector and confirm later turn it into a
        // number with formatPrice().toIntOrNull().
        binding.editDiscountPrice.applyPriceFormat {
            discountViewModel.discountPrice.value = it
        }

        // All five presets share one listener, which tells them apart by resource entry name.
        binding.textDiscountPercent10.setOnClickListener(discountClickListener)
        binding.textDiscountPercent15.setOnClickListener(discountClickListener)
        binding.textDiscountPercent20.setOnClickListener(discountClickListener)
        binding.textDiscountPercent30.setOnClickListener(discountClickListener)
        binding.textDiscountPercent50.setOnClickListener(discountClickListener)

        binding.textConfirm.setOnClickListener {

            // Returns early while confirm is disabled, so a value that shows a warning never
            // reaches the listener.
            if (binding.textConfirm.isEnabled.not()) return@setOnClickListener

            // Blank or unparseable values fall back to 0, which the selection below treats as not
            // set.
            val discountPercent = discountViewModel.selectedDiscountPercent.value.toIntOrNull() ?: 0
            val discountPercentFromEditText = discountViewModel.discountPercent.value.toIntOrNull() ?: 0
            val discountPriceFromEditText = discountViewModel.discountPrice.value.formatPrice().toIntOrNull() ?: 0

            // The selected preset wins, then the typed percent, then the typed price
            val valueToSet = listOf(discountPercent, discountPercentFromEditText, discountPriceFromEditText).firstOrNull { it != 0 } ?: 0
            // Example: no preset, an empty percent field and a price that parses to 1500 give 0, 0
            // and 1500, so 1500 is sent as DISCOUNT_PRICE. When all three are 0, nothing is sent
            // and the sheet stays open.
            if (valueToSet == 0) return@setOnClickListener
            // Any positive percent source makes the type a percent, and otherwise the value came
            // from the price field.
            val discountType = if (discountPercent > 0 || discountPercentFromEditText > 0) {
                ItemEditDiscountType.DISCOUNT_PERCENT
            } else {
                ItemEditDiscountType.DISCOUNT_PRICE
            }


            safeListenerCall {
                onMemberItemEditDiscountListener.selectedDiscount(discountType, valueToSet)
            }

            dismiss()
        }
    }

    /**
     * Tapping a preset enables confirm at once, since presets skip the min and modulo check, and
     * then syncs which input is selected.
     */
    private val discountClickListener = View.OnClickListener {
        discountViewModel.enableConfirm(true)
        val clickedViewResourceId = resources.getResourceEntryName(it.id)
        checkViewSelected(clickedViewResourceId, isTextViewClicked = true)
    }

    private fun EditText.setDiscountEditText(backgroundLayout: ConstraintLayout) {
        // The background layout's selected state follows focus. Gaining focus disables confirm
        // until the collector checks the typed text, then clears the presets and the other field.
        setOnFocusChangeListener { view, b ->
            backgroundLayout.isSelected = b
            if (b) {
                discountViewModel.enableConfirm(false)
                val clickedViewResourceId = resources.getResourceEntryName(view.id)
                checkViewSelected(clickedViewResourceId, isTextViewClicked = false)
            }
        }
    }

    /**
     * viewName is the resource entry name of the tapped button or the focused field, and
     * isTextViewClicked chooses between the preset branch and the field branch.
     */
    private fun checkViewSelected(viewName: String, isTextViewClicked: Boolean = true) {
        val percentButtonList = listOf(
            binding.textDiscountPercent10, binding.textDiscountPercent15, binding.textDiscountPercent20, binding.textDiscountPercent30, binding.textDiscountPercent50
        )
        val editTextList = listOf(binding.editDiscountPercent, binding.editDiscountPrice)
        val editTextBackgroundList = listOf(binding.layoutDiscountPercentBackground, binding.layoutDiscountPriceBackground)


        if (isTextViewClicked) {
            // Tapping a preset that is already selected returns early and leaves its state and the
            // fields unchanged.
            val selectedButton = percentButtonList.firstOrNull { view -> viewName == view.resources.getResourceEntryName(view.id) && view.isSelected }
            if (selectedButton != null) {
                return
            }

            // Selects only the tapped preset and deselects the other four.
            percentButtonList.forEach { view ->
                view.isSelected = viewName == resources.getResourceEntryName(view.id)
            }

            // A focused field loses focus, its view model value is refreshed and the keyboard is
            // hidden, so typing cannot go on next to a preset.
            val focusedEditText = editTextList.filter { it.isFocused }

            for (element in focusedEditText) {
                when (element.id) {
                    binding.editDiscountPercent.id -> {
                        discountViewModel.refreshDiscountPercent()
                    }

                    binding.editDiscountPrice.id -> {
                        discountViewModel.refreshDiscountPrice()
                    }
                }
                element.clearFocus()
                checkKeyboardOpen()
            }

            // The label of the selected preset is reduced to its digits and stored as the selected
            // percent that confirm reads first.
            percentButtonList.firstOrNull { it.isSelected }?.let {
                val discountPercentValue = it.text.toString().extractNumericCharacters()
                discountViewModel.setSelectedDiscountPercent(discountPercentValue)
            }

        } else {

            // Focusing a field deselects every preset button.
            percentButtonList.filter { it.isSelected }.map {
                it.isSelected = false
            }
            // Other fields that still hold text lose focus and are refreshed in the view model,
            // while the focused field keeps its text.
            val notFocusedEditText = editTextList.filter { viewName != it.resources.getResourceEntryName(it.id) && it.text.isNullOrEmpty().not() }

            for (editText in notFocusedEditText) {
                when (editText.id) {
                    binding.editDiscountPercent.id -> {
                        editText.clearFocus()
                        discountViewModel.refreshDiscountPercent()
                    }

                    binding.editDiscountPrice.id -> {
                        editText.clearFocus()
                        discountViewModel.refreshDiscountPrice()
                    }
                }
            }

            // The no-argument setter is called only while a preset percent is still stored, since
            // confirm would otherwise prefer that preset over typed values.
            if (discountViewModel.selectedDiscountPercent.value.isBlank().not()){
                discountViewModel.setSelectedDiscountPercent()
            }

        }

        // Both field backgrounds go back to the shared default selector after any change of
        // selection.
        editTextBackgroundList.forEach {
            it.setBackgroundResource(R.drawable.hds_selector_round_coolgray02_coolgray11_radius8)
        }
    }

    private fun checkKeyboardOpen() {
        if (isKeyboardVisible()) {
            hideKeyboard(this)
        }
    }

    fun collect() {
        // The three collectors run as child coroutines of one block that starts once the fragment
        // is started.
        lifecycleScope.launchWhenStarted {
            launch { collectDiscountPercent() }
            launch { collectDiscountPrice() }
            launch { collectEnableConfirm() }
        }
    }

    private suspend fun collectEnableConfirm() {
        // The view model's flag, written by both preset taps and field checks, sets whether
        // confirm is enabled.
        discountViewModel.getEnableConfirm().collect {
            binding.textConfirm.isEnabled = it
        }
    }

    private suspend fun collectDiscountPercent() {
        // Percent rule: at least 5 and a multiple of 5, with textPercentWarning as the warning.
        collectDiscount(
            discountViewModel.discountPercent,
            binding.textPercentWarning,
            MIN_DISCOUNT_PERCENT,
            5,
            binding.layoutDiscountPercentBackground,
            R.drawable.hds_round_white_red07_stroke_radius8,
            R.drawable.hds_round_white_coolgray11_stroke_radius8,
            R.drawable.hds_selector_round_coolgray02_coolgray11_radius8
        )
    }

    private suspend fun collectDiscountPrice() {
        // Price rule: at least 500 and a multiple of 10, so 1234 fails the modulo check, shows
        // textDiscountPrice and disables confirm.
        collectDiscount(
            discountViewModel.discountPrice,
            binding.textDiscountPrice,
            MIN_PRICE_AMOUNT,
            10,
            binding.layoutDiscountPriceBackground,
            R.drawable.hds_round_white_red07_stroke_radius8,
            R.drawable.hds_round_white_coolgray11_stroke_radius8,
            R.drawable.hds_selector_round_coolgray02_coolgray11_radius8
        )
    }

    // A value below minValue or not a multiple of modValue shows the warning and disables confirm
    private suspend fun collectDiscount(
        discountValue: StateFlow<String>,
        textView: TextView,
        minValue: Int,
        modValue: Int,
        layoutBackground: View,
        backgroundResourceIfTrue: Int,
        backgroundResourceIfFalse: Int,
        backgroundResourceDefault: Int
    ) {
        discountValue.collect {
            val priceInt = it.formatPrice().toIntOrNull() ?: 0
            // A value of 0 means an empty field, so the warning is hidden, the background goes
            // back to the default and the confirm state is left as it is.
            if (priceInt == 0) {
                textView.visibility = View.GONE
                layoutBackground.setBackgroundResource(backgroundResourceDefault)
            } else {
                // Percent example: 25 passes because 25 >= 5 and 25 % 5 = 0, while 4 fails the
                // minimum and 12 fails the modulo check.
                val isInvalid = priceInt < minValue || priceInt % modValue != 0
                textView.visibility = if (isInvalid) View.VISIBLE else View.GONE
                textView.visibility = if (isInvalid) View.VISIBLE else View.GONE
                layoutBackground.setBackgroundResource(
                    if (isInvalid) backgroundResourceIfTrue else backgroundResourceIfFalse
                )
                discountViewModel.enableConfirm(isInvalid.not())
            }
        }
    }

}
