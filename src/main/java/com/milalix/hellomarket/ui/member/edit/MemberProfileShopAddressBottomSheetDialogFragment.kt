package com.milalix.hellomarket.ui.member.edit

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.DialogAction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.milalix.hellomarket.databinding.FragmentMemberProfileShopAddressBottomSheetDialogBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.ui.base.controller.StateController
import com.milalix.hellomarket.utils.DialogUtil
import com.milalix.hellomarket.utils.StringUtils
import com.milalix.hellomarket.utils.device.getScreenHeight
import com.milalix.hellomarket.utils.extension.applyPadding
import com.milalix.hellomarket.utils.extension.createToast
import com.milalix.hellomarket.utils.ui.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MemberProfileShopAddressBottomSheetDialogFragment : Hilt_MemberProfileShopAddressBottomSheetDialogFragment() {
    companion object {
        const val BOTTOM_SHEET_DIALOG_MEMBER_PROFILE_SHOP_ADDRESS =
            "BOTTOM_SHEET_DIALOG_MEMBER_PROFILE_SHOP_ADDRESS"

        private const val ARG_STORE_DOMAIN = "ARG_STORE_DOMAIN"

        @JvmStatic
        fun newInstance(
            storeDomain: String,
            storeDomainSuccess: (String) -> Unit,
        ): MemberProfileShopAddressBottomSheetDialogFragment {
            // The domain goes into the arguments bundle so it survives recreation, unlike the
            // callback set below.
            val args = Bundle()
            args.putString(ARG_STORE_DOMAIN, storeDomain)

            return MemberProfileShopAddressBottomSheetDialogFragment().apply {
                arguments = args
                // The callback is held by this instance only, so a sheet the framework recreates
                // has none and closes.
                this.storeDomainSuccess = storeDomainSuccess
            }
        }
    }

    /**
     * Left uninitialized when the fragment is created other than through newInstance;
     * onViewCreated checks this with isInitialized.
     */
    lateinit var storeDomainSuccess: (String) -> Unit

    @Inject
    lateinit var stateController: StateController

    private val viewModel by viewModels<MemberProfileEditViewModel>()

    /**
     * Inflated once from the fragment's own inflater and returned as-is by onCreateView. Setting
     * lifecycleOwner lets the layout's bindings observe with this fragment's lifecycle.
     */
    private val binding: FragmentMemberProfileShopAddressBottomSheetDialogBinding by lazy {
        FragmentMemberProfileShopAddressBottomSheetDialogBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@MemberProfileShopAddressBottomSheetDialogFragment
        }
    }
    /**
     * Falls back to an empty string when there are no arguments, which setUpLayout then shows as
     * an empty field.
     */
    private val storeDomain: String by lazy {
        arguments?.getString(ARG_STORE_DOMAIN) ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The design_bottom_sheet container only exists inside the dialog once it is shown, so the
        // behaviour is configured from the show listener rather than here.
        dialog.setOnShowListener {
            setupBottomSheetBehaviour(it as BottomSheetDialog)
        }
        return dialog
    }

    private fun setupBottomSheetBehaviour(bottomSheetDialog: BottomSheetDialog) {
        val id = com.milalix.hellomarket.R.id.design_bottom_sheet
        val sheetInternal = bottomSheetDialog.findViewById<View>(id) as FrameLayout
        // A transparent container lets the inflated layout's own background and shape show
        // through.
        sheetInternal.setBackgroundResource(android.R.color.transparent)

        setUpHeight(sheetInternal)

        BottomSheetBehavior.from(sheetInternal).apply {
            // Opening expanded with skipCollapsed means a drag down hides the sheet instead of
            // stopping at a collapsed peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    // The sheet takes 80% of the screen height
    private fun setUpHeight(bottomSheet: View) {
        // For example, a screen height of 2000 px gives a fixed sheet height of 1600 px.
        val peekHeight = (requireActivity().getScreenHeight(false, false) * 0.8f).toInt()
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = peekHeight
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without a callback there is nowhere to report a saved domain, so the sheet dismisses
        // itself.
        if (!::storeDomainSuccess.isInitialized) dismiss()
        setUpLayout()
        setUpListener()
        collect()
    }

    private fun setUpLayout() = binding.run {
        editAddress.run {
            // Posting waits until textHint has been laid out, so its measured width is known. The
            // field's start padding equals that width, which keeps typed text clear of the hint,
            // and 16dp is added above and below.
            textHint.post {
                val textHintHeight = 16.getDp
                applyPadding(
                    paddingStart = textHint.width,
                    paddingTop = textHint.paddingTop + textHintHeight,
                    paddingEnd = textHint.paddingRight,
                    paddingBottom = textHint.paddingBottom + textHintHeight
                )
                // A blank domain, or one starting with "@", leaves the field empty instead of
                // prefilling it.
                editAddress.setText(
                    if (storeDomain.isBlank() || storeDomain.startsWith("@")) {
                        ""
                    } else {
                        storeDomain
                    }
                )
            }
        }
    }

    private fun setUpListener() = binding.run {
        textDone.setOnClickListener {
            textDone.context.hideKeyboard(it)
            setupDomain()
        }

        // The keyboard's search action submits the same way as the done button. Returning true
        // consumes only that action.
        editAddress.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                editAddress.context.hideKeyboard(v)
                setupDomain()
                true
            } else {
                false
            }
        }
    }

    private fun setupDomain() {
        val domain = binding.editAddress.text.toString()
        // Empty or whitespace-only input is ignored without any message.
        if (domain.isBlank()) {
            return
        }

        if (!StringUtils.isDomain(domain)) {
            showToast(getString(com.milalix.hellomarket.R.string.alert_input_6_15_english_or_number))
            return
        }

        // Nothing is sent until the user confirms. Only the positive button calls putStoreDomain,
        // and cancelling leaves the sheet open.
        DialogUtil.showDialog(
            requireActivity(),
            getString(com.milalix.hellomarket.R.string.shop_address),
            getString(com.milalix.hellomarket.R.string.alert_set_domain, domain),
            getString(com.milalix.hellomarket.R.string.confirm),
            getString(com.milalix.hellomarket.R.string.cancel)
        ) { _, which ->
            if (which == DialogAction.POSITIVE) {
                viewModel.putStoreDomain(domain)
            }
        }
    }

    fun collect() {
        // Collection only runs while the fragment is at least STARTED. Each flow gets its own
        // child coroutine, so one collector never waits on the other.
        lifecycleScope.launchWhenStarted {
            launch {
                collectStoreDomainSuccess()
            }

            launch {
                collectSeverErrorMessage()
            }
        }
    }

    suspend fun collectStoreDomainSuccess() {
        viewModel.getStoreDomainSuccess().collect {
            // Loading is shown as a progress dialog with toasts disabled. A true result means the
            // controller took this emission, and the rest of the block is skipped.
            val isAction = stateController.stateValidate(
                resource = it.status,
                loadingType = StateController.LoadingType.DIALOG_PROGRESS,
                disableToast = true
            )

            if (isAction) {
                return@collect
            }

            // Only a Success status reports the domain to the caller and closes the sheet; other
            // statuses fall through without action.
            if (it.status is Resource.Success) {
                storeDomainSuccess(it.domain)
                dismiss()
            }
        }
    }

    suspend fun collectSeverErrorMessage() {
        viewModel.serverErrorMessage.collect {
            // Server error messages are shown here as toasts, because stateValidate above runs
            // with its own toasts disabled.
            showToast(it)
        }
    }

    private fun showToast(message: String) {
        requireContext().createToast(message, 2000, 14).show()
    }
}
