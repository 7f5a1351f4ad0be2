/*
 * Shows a store's nickname, start date, introduction and shop address in a full-height bottom
 * sheet that cannot be dragged, reading every input from the arguments Bundle built by
 * newInstance. When the dialog is shown, its show listener sizes the sheet to the screen height
 * and expands it; onViewCreated then tints the status bar, fills the views and wires the clicks.
 * The storeDomain field is shared state: setDomain writes it on first layout and again when the
 * shop-address editor returns a domain, and the edit click reads it to prefill that editor. On
 * dismiss, the status bar is re-tinted from the host's app bar state.
 */
package com.milalix.hellomarket.ui.store

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.FragmentStoreInfoMoreBinding
import com.milalix.hellomarket.model.store.StoreProfileInfoUiModel
import com.milalix.hellomarket.ui.member.edit.MemberProfileShopAddressBottomSheetDialogFragment
import com.milalix.hellomarket.ui.member.profile.MemberProfileViewModel
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.device.getScreenHeight
import com.milalix.hellomarket.utils.extension.createToast
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.safeShow
import com.milalix.hellomarket.utils.extension.date.setFormattedDate
import com.milalix.hellomarket.utils.extension.device.setStatusBarLightText
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class StoreInfoMoreBottomSheetDialogFragment : Hilt_StoreInfoMoreBottomSheetDialogFragment() {

    private val memberProfileViewModel: MemberProfileViewModel by activityViewModels()
    private val binding: FragmentStoreInfoMoreBinding by lazy { FragmentStoreInfoMoreBinding.inflate(layoutInflater).apply { lifecycleOwner = this@StoreInfoMoreBottomSheetDialogFragment } }

    /**
     * Each argument getter treats a missing Bundle or key as false, and a missing store info
     * becomes a default-constructed model, so the sheet still lays out without arguments.
     */
    private val isSeller: Boolean by lazy { arguments?.getBoolean(ARG_IS_SELLER).orFalse() }
    private val storeInfo: StoreProfileInfoUiModel by lazy { arguments?.getParcelable(ARG_STORE_INFO) ?: StoreProfileInfoUiModel() }
    private val isCustomizeStatusBar: Boolean by lazy { arguments?.getBoolean(ARG_IS_CUSTOMIZE_STATUS_BAR).orFalse() }
    private val isAppbarExpanded: Boolean by lazy { arguments?.getBoolean(ARG_IS_APPBAR_EXPANDED).orFalse() }

    // Holds the latest domain, updated whenever a new one is set
    private var storeDomain = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Behaviour setup waits for the show event so the sheet container can be found in the
            // dialog's content; the cast assumes the superclass dialog is a BottomSheetDialog.
            setOnShowListener { bottomSheetDialog ->
                setupBottomSheetBehaviour(bottomSheetDialog as BottomSheetDialog)
            }
        }
    }

    private fun setupBottomSheetBehaviour(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        setUpHeight(bottomSheet)
        // Expanded and not draggable, so the sheet cannot be swiped down; imgClose is the close
        // control inside the sheet.
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
    }

    /**
     * The value from getScreenHeight, called with enableStatus true and enableNavigationBar false,
     * becomes the sheet's exact height; assigning layoutParams back makes the view apply it.
     */
    private fun setUpHeight(bottomSheet: View) {
        val screenHeight = requireActivity().getScreenHeight(
            enableStatus = true,
            enableNavigationBar = false
        )

        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = screenHeight
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpStatusBar(true)
        setUpLayout()
        setUpListener()
    }

    /**
     * On open (true) the bar turns black with light text; on dismiss (false) it turns transparent
     * with light text if the host app bar was expanded, otherwise white with dark text.
     */
    private fun setUpStatusBar(isInitializer: Boolean) {
        // If we didn't customize, keep the status bar as the host
        if (!isCustomizeStatusBar) return

        @ColorInt val statusBarColor = if (isInitializer) {
            Color.BLACK
        } else {
            if (!isAppbarExpanded) Color.WHITE else Color.TRANSPARENT
        }
        val isLightStatusBar = isInitializer || isAppbarExpanded

        val activity = requireActivity()
        activity.window.statusBarColor = statusBarColor
        setStatusBarLightText(activity.window, isLightStatusBar)
    }

    private fun setUpLayout() = binding.apply {
        val nickName = storeInfo.nickName
        val creationTime = storeInfo.creationTime
        val introduction = storeInfo.introduction
        val domain = storeInfo.domain

        textTitle.text = getString(if (isSeller) R.string.my_info else R.string.seller_store_info)
        textNickName.text = nickName
        textCreationTime.setFormattedDate(
            creationTime,
            R.string.hellomarket_start_date_for_edit
        )
        setDomain(domain)

        val nonIntroText = getString(if (isSeller) R.string.no_seller_intro_available else R.string.no_buyer_intro_available)
        // An empty introduction falls back to the seller or buyer placeholder text, chosen by
        // isSeller like the title above.
        textIntroduction.text = introduction.ifEmpty {  nonIntroText }
    }

    private fun setDomain(domain: String) = binding.apply {
        storeDomain = domain

        /**
         *  Prefix the domain with "@" unless it is blank
         *  or already starts with "@"
         */
        val isDefaultAddressVisibleToSeller = domain.isNotBlank() && !domain.startsWith("@")
        val shopAddress = if (isDefaultAddressVisibleToSeller) "@$domain" else ""

        val isSeller = isSeller
        val isShopAddressVisible = if (isSeller) isDefaultAddressVisibleToSeller else true
        groupShopAddress.isVisible = isShopAddressVisible
        textShopAddress.text = if (isDefaultAddressVisibleToSeller) shopAddress else domain
        textInputAddress.isVisible = isSeller && !isDefaultAddressVisibleToSeller
    }

    private fun setUpListener() = binding.apply {
        imgClose.setOnClickListener {
            dismiss()
        }

        imgCopyAddress.setOnClickListener{
            onCopyAddressClicked()
        }

        textInputAddress.setOnClickListener {
            onInputAddressClicked()
        }
    }

    /**
     * Copies shareLinkUrl, not the displayed domain; a blank URL skips both the toast and the
     * clipboard write.
     */
    private fun onCopyAddressClicked() {

        val shareLinkUrl = storeInfo.shareLinkUrl
        if (shareLinkUrl.isBlank()) return

        showToast(getString(R.string.copy_shop_address_copied))
        AndroidUtils.setClipboardText(shareLinkUrl)
    }

    /**
     * Passes storeDomain rather than storeInfo.domain, so after an edit the editor opens with the
     * newest value.
     */
    private fun onInputAddressClicked() {
        val frag = createMemberProfileShopAddressFragment(storeDomain)
        frag.safeShow(
            parentFragmentManager,
            "BOTTOM_SHEET_DIALOG_MEMBER_PROFILE_SHOP_ADDRESS"
        )
    }

    private fun createMemberProfileShopAddressFragment(storeDomain: String): MemberProfileShopAddressBottomSheetDialogFragment {
        // On a returned domain, the views and storeDomain are refreshed in place, a toast confirms
        // it, and the activity-scoped view model is asked to reload member information so the host
        // screen can update as well.
        return MemberProfileShopAddressBottomSheetDialogFragment.newInstance(storeDomain) { domain ->
            setDomain(domain)
            showToast(getString(R.string.copy_shop_address_generated))

            memberProfileViewModel.triggerGetMemberInformation()
        }
    }

    private fun showToast(message: String) {
        requireActivity().createToast(
            message,
            2000,
            14
        ).show()
    }

    /**
     * The status bar is restored before the superclass dismiss runs; it does nothing when
     * customization was off.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Set up the initial status bar
        setUpStatusBar(false)
        super.onDismiss(dialog)
    }

    companion object {

        /**
         * Public tag for callers to show this sheet with.
         */
        const val BOTTOM_SHEET_DIALOG_STORE_STORE_INFO_MORE =
            "BOTTOM_SHEET_DIALOG_STORE_STORE_INFO_MORE"

        private const val ARG_IS_SELLER = "ARG_IS_SELLER"
        private const val ARG_STORE_INFO = "ARG_STORE_INFO"
        private const val ARG_IS_CUSTOMIZE_STATUS_BAR = "ARG_IS_CUSTOMIZE_STATUS_BAR"
        private const val ARG_IS_APPBAR_EXPANDED = "ARG_IS_APPBAR_EXPANDED"

        /**
         * The Bundle is the sheet's only input; fragment arguments survive recreation, which lets
         * the lazy getters above read them again.
         */
        @JvmStatic
        fun newInstance(
            isSeller: Boolean,
            storeInfo: StoreProfileInfoUiModel,
            isCustomizeStatusBar: Boolean,
            isAppbarExpanded: Boolean
        ): StoreInfoMoreBottomSheetDialogFragment {
            val args = Bundle().apply {
                putBoolean(ARG_IS_SELLER, isSeller)
                putParcelable(ARG_STORE_INFO, storeInfo)
                putBoolean(ARG_IS_CUSTOMIZE_STATUS_BAR, isCustomizeStatusBar)
                putBoolean(ARG_IS_APPBAR_EXPANDED, isAppbarExpanded)
            }
            return StoreInfoMoreBottomSheetDialogFragment().apply {
                arguments = args
            }
        }
    }
}
