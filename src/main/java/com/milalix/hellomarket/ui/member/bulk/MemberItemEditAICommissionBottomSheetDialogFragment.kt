/*
 * Shows a full-height bottom sheet with AI auto-sales pages and the commission rate passed in at
 * creation. The user must tick an agreement before the apply button is enabled. The rate is read
 * lazily from the arguments bundle. The agreement flag lives in the view model, and each tap on
 * the agree row flips it and then updates both the checkbox and the apply button from it. Apply
 * reports ItemEditType.AI_COMMISSION to the listener given through
 * onMemberItemEditAICommissionListener, then dismisses the sheet.
 */
package com.milalix.hellomarket.ui.member.bulk

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.common.FontRes
import com.milalix.hellomarket.common.constant.enums.member.ItemEditType
import com.milalix.hellomarket.databinding.FragmentMemberItemAiCommissionBottomSheetDialogBinding
import com.milalix.hellomarket.design.utils.dp
import com.milalix.hellomarket.ui.item.registration.adapter.AiAutoSalesPagerAdapter
import com.milalix.hellomarket.ui.member.bulk.listener.MemberItemEditAICommissionListener
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.safeShow
import com.milalix.hellomarket.utils.extension.safeListenerCall
import com.milalix.hellomarket.utils.extension.toSpannableString
import com.milalix.hellomarket.utils.extension.hackMatchParentCheckInViewPager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemberItemEditAICommissionBottomSheetDialogFragment : Hilt_MemberItemEditAICommissionBottomSheetDialogFragment() {
    companion object {
        const val BOTTOM_SHEET_DIALOG_MEMBER_EDIT_AI_COMMISSION = "BOTTOM_SHEET_DIALOG_MEMBER_EDIT_AI_COMMISSION"

        private const val ARG_COMMISSION_RATE = "ARG_COMMISSION_RATE"

        /**
         * The rate goes into the arguments bundle rather than a field, so the fragment system
         * restores it if it recreates this fragment.
         */
        @JvmStatic
        fun newInstance(commissionRate: Double)
            = MemberItemEditAICommissionBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putDouble(ARG_COMMISSION_RATE, commissionRate)
                }
            }
    }

    private lateinit var binding: FragmentMemberItemAiCommissionBottomSheetDialogBinding

    private lateinit var onMemberItemEditAICommissionListener: MemberItemEditAICommissionListener

    private val aiViewModel by viewModels<MemberItemEditAICommissionViewModel>()

    private val aiAutoSalesPagerAdapter by lazy { AiAutoSalesPagerAdapter() }

    /**
     * Read on first use; when the arguments are absent, the value comes from orDefault.
     */
    private val commissionRate: Double by lazy {
        arguments?.getDouble(ARG_COMMISSION_RATE).orDefault()
    }

    /**
     * This backs a lateinit field, so it is expected to be called before the user can tap apply.
     */
    fun onMemberItemEditAICommissionListener(listener: MemberItemEditAICommissionListener) {
        onMemberItemEditAICommissionListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The sheet's container view exists only once the dialog is shown, so height and
            // behavior are set in the show listener rather than here.
            setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                setUpBottomSheetBehavior(bottomSheetDialog)
            }
        }
    }

    private fun setUpBottomSheetBehavior(bottomSheetDialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material container that BottomSheetDialog wraps the content
        // in; this cast assumes that layout.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        // MATCH_PARENT plus STATE_EXPANDED opens the sheet at full screen height. With dragging
        // off, it cannot be swiped down, leaving the close and apply buttons as its dismiss paths
        // in this code.
        bottomSheet.updateLayoutParams {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner lets data-binding expressions in the layout follow the
        // view's lifecycle.
        binding = FragmentMemberItemAiCommissionBottomSheetDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLayout()
        setUpListener()
    }

    private fun setUpLayout() {
        binding.apply {
            setAISalesInformationPaging(viewPager, tabIndicator)
            setAISalesCommission(textSalesCommission)
            setServiceInformation(textShowServiceInformation)
        }
    }

    private fun setUpListener() {
        binding.apply {
            setCloseClicked(imgClose)
            setAgreeClicked(layoutAgree)
            setServiceInformationClicked(textShowServiceInformation)
            setApplyClicked(textApply)
        }
    }

    private fun setAISalesInformationPaging(viewPager: ViewPager2, tabLayout: TabLayout) {
        // The adapter, tab mediator and transformer are attached only once per ViewPager2
        // instance.
        if (viewPager.adapter == null) {
            viewPager.adapter = aiAutoSalesPagerAdapter
            // Up to 4 pages on each side of the current one stay built.
            viewPager.offscreenPageLimit = 4
            viewPager.hackMatchParentCheckInViewPager()

            // The first child of ViewPager2 is its internal RecyclerView; turning off its
            // overscroll effect removes the edge glow at the first and last page.
            viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

            // The empty configuration leaves tabs unlabeled, so the TabLayout only serves as a
            // page indicator with one tab per page.
            TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()

            // The position is the page's offset from the current page. At 0 it stays put; at 1 it
            // moves 44dp left; at -1 it moves 44dp right, pulling neighbours toward the centre.
            viewPager.setPageTransformer { page, position ->
                val pagePadding = 44.dp
                page.translationX = -pagePadding * position
            }
        }
    }

    private fun setAISalesCommission(salesCommission: AppCompatTextView) {
        // The rate is the single format argument of a one-decimal percent string.
        salesCommission.text = salesCommission.context.getString(R.string.discount_percent_one_decimal_format, commissionRate)
    }

    private fun setServiceInformation(showServiceInformation: AppCompatTextView) {
        showServiceInformation.text = showServiceInformation.context
            .getString(R.string.show_service_information)
            .toSpannableString(
                context = showServiceInformation.context,
                styleResId = R.style.Hds_OverLine_S_Medium,
                textColorResId = R.color.hds_coolgray_09,
                fontFamilyResId = FontRes.PRETENDARD_MEDIUM.resId,
                underline = true
            )
    }

    private fun setCheckAgree(checkAgree: AppCompatCheckBox, isAgree: Boolean) {
        checkAgree.isChecked = isAgree
    }

    private fun setApply(apply: AppCompatTextView, isAgree: Boolean) {
        apply.isEnabled = isAgree
    }

    private fun setCloseClicked(closeButton: AppCompatImageView) {
        closeButton.setOnClickListener { dismiss() }
    }

    private fun setAgreeClicked(agreeButton: ConstraintLayout) {
        agreeButton.setOnClickListener {
            // The flag is toggled first and then read back, so the checkbox and the button show
            // the new state. The checkbox is set from the view model here, not by its own click.
            aiViewModel.toggleAgreeStatus()

            binding.run {
                setCheckAgree(checkAgree, aiViewModel.isAgree)
                setApply(textApply, aiViewModel.isAgree)
            }
        }
    }

    private fun setServiceInformationClicked(serviceInformation: AppCompatTextView) {
        serviceInformation.setOnClickListener {
            MemberItemEditAIAutoSellServiceInformationDialog.newInstance()
                .safeShow(parentFragmentManager, "DIALOG_MEMBER_ITEM_EDIT_AI_AUTO_SELL_SERVICE_INFORMATION")
        }
    }

    private fun setApplyClicked(apply: AppCompatTextView) {
        apply.setOnClickListener {
            // The listener is told which edit type was chosen before the sheet dismisses itself.
            safeListenerCall {
                onMemberItemEditAICommissionListener.onSelected(ItemEditType.AI_COMMISSION)
            }

            dismiss()
        }
    }
}
