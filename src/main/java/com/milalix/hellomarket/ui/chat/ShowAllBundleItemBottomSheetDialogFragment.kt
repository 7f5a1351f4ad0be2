/*
 * Shows every item of a chat bundle in a full-height bottom sheet, with a count, a list of items
 * and a price summary, all read from the constructor's model. The dialog hook in onCreateDialog
 * runs once the dialog is shown and stretches, expands and locks the sheet; onCreateView inflates
 * the binding; onViewCreated then calls setUpLayout, which reads the model once and fills every
 * view. Nothing is observed afterwards, so later changes to the model are not shown.
 */
package com.milalix.hellomarket.ui.chat

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.chat.SelectedBundleItemViewType
import com.milalix.hellomarket.databinding.FragmentShowAllBundleItemBottomSheetDialogBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.design.utils.getSpannableString
import com.milalix.hellomarket.model.chat.ChatBundleItemUiModel
import com.milalix.hellomarket.ui.chat.adapter.SelectedBundleItemAdapter
import com.milalix.hellomarket.ui.view.recyclerview.decoration.BottomDividerItemDecoration
import com.milalix.hellomarket.ui.view.recyclerview.decoration.VerticalMarginItemDecoration
import com.milalix.hellomarket.utils.StringUtils
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.submitList

/**
 * The items to show come in through the constructor, not through fragment arguments. The framework
 * recreates fragments with the no-argument constructor, so a recreated sheet has no items and closes.
 */
class ShowAllBundleItemBottomSheetDialogFragment(
    private val chatBundleItemUiModel: ChatBundleItemUiModel = ChatBundleItemUiModel()
) : BottomSheetDialogFragment() {

    companion object {}

    /**
     * Assigned in onCreateView and read in setUpLayout; reading it before onCreateView has run
     * throws because it is lateinit.
     */
    lateinit var binding: FragmentShowAllBundleItemBottomSheetDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet setup waits until the dialog is shown, when its sheet container is in the
        // dialog's views and can be found by id.
        dialog.setOnShowListener {
            // Casts the shown dialog so the setup can use BottomSheetDialog; a different dialog
            // type from super would throw here.
            it as BottomSheetDialog
            setupBottomSheetBehavior(it)
        }
        return dialog
    }

    /**
     * Makes the sheet fill the screen, open fully and stay put: with dragging off it cannot be
     * swiped down, so the back button in the layout is the in-sheet way to close it.
     */
    private fun setupBottomSheetBehavior(bottomSheetDialog: BottomSheetDialog) {
        // Non-null cast: if no view with this id exists the cast throws instead of returning null.
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.milalix.hellomarket.R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.updateLayoutParams {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentShowAllBundleItemBottomSheetDialogBinding.inflate(inflater, container, false)
                .apply {
                    // Ties data-binding updates to the view's lifecycle rather than the
                    // fragment's, since the view can be destroyed while the fragment lives on.
                    lifecycleOwner = viewLifecycleOwner
                }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLayout()
    }

    @SuppressLint("ResourceType")
    fun setUpLayout() {
        binding.apply {

            // With no items the sheet asks to close, but the code below still runs and fills the
            // views from the empty list.
            if (chatBundleItemUiModel.items.isEmpty()) {
                dismiss()
            }

            // back
            btnBack.setOnClickListener {
                dismiss()
            }

            /**
             * bundle item recyclerview 구성
             */
            textSelectedCountTop.text = chatBundleItemUiModel.items.size.orDefault().let {
                // The span runs from index 7 up to 8 plus the digit count, so it widens with
                // larger counts: 5 items gives end 9, 12 items gives end 10.
                getSpannableString(
                    text = textSelectedCountTop.context?.getString(R.string.selected_bundle_item_count, it),
                    context = textSelectedCountTop.context,
                    startIndex = 7,
                    endIndex = 8 + it.toString().length,
                    colorResId = R.color.hds_mint_05
                )
            }
            recyclerSelectedBundleItem.apply {
                // The ALL_ITEM type makes the adapter use the full-item row layout for every
                // position; the list is submitted right after the adapter is built.
                adapter = SelectedBundleItemAdapter(
                    SelectedBundleItemViewType.SELECTED_BUNDLE_ALL_ITEM.viewType
                ).also {
                    submitList(it, chatBundleItemUiModel.items)
                }
                // A 1dp divider with 12dp margins is drawn under each row except the last, since
                // containsLastItem is false.
                addItemDecoration(
                    BottomDividerItemDecoration(
                        context = recyclerSelectedBundleItem.context,
                        dividerHeight = 1.getDp(),
                        dividerMargin = 12.getDp(),
                        containsLastItem = false,
                        colorRes = R.color.hds_coolgray_01
                    )
                )
                addItemDecoration(
                    VerticalMarginItemDecoration(
                        top = 24.getDp(),
                        bottom = 20.getDp(),
                        between = 20.getDp()
                    )
                )
            }

            /**
             * bundle 가격 정보 표시
             */
            textSelectedCountBottom.text =
                context?.getString(R.string.amount, chatBundleItemUiModel.items.size.orDefault())
            // The total comes from the model's itemPrice field and is not summed from the item
            // list.
            textTotalPrice.text = context?.getString(
                R.string.won,
                StringUtils.getPriceComma(chatBundleItemUiModel.itemPrice)
            )
            // The discount row hides when there is no discount model or when both its delivery fee
            // and price are 0; if only the fee is non-zero, the row still shows with the price
            // formatted from 0.
            layoutBundleDiscountPrice.apply {
                chatBundleItemUiModel.discountUiModel?.let { discount ->
                    if (discount.deliveryFee == 0 && discount.price == 0) {
                        isVisible = false
                    } else {
                        textBundleDiscountPrice.text = textBundleDiscountPrice.context?.getString(
                            R.string.won,
                            discount.price.orDefault().let(StringUtils::getPriceComma)
                        )
                    }
                } ?: run {
                    isVisible = false
                }
            }
            // The delivery text has three cases: no discount model gives the separate-consultation
            // string, a fee of 0 gives the free-delivery string, and any other fee goes through
            // getPriceComma into the won string.
            textDeliveryFee.text = chatBundleItemUiModel.discountUiModel.let { discount ->
                when {
                    discount == null -> {
                        textDeliveryFee.context.getString(R.string.separate_consultation)
                    }

                    discount.deliveryFee == 0 -> {
                        textDeliveryFee.context.getString(R.string.free_delivery)
                    }

                    else -> {

                        textDeliveryFee.context?.getString(
                            R.string.won,
                            discount.deliveryFee.orDefault().let(StringUtils::getPriceComma)
                        )
                    }
                }
            }
            // The final price is read from the model as given, not worked out from the total,
            // discount and delivery fee shown above.
            textFinalPrice.text = textFinalPrice.context?.getString(
                R.string.won, StringUtils.getPriceComma(
                    chatBundleItemUiModel.finalPrice
                )
            )
        }
    }
}
