/*
 * A Hilt-injected bottom sheet greets the user by nickname and offers three actions: close, open a
 * web guide, or stop showing the sheet again. newInstance stores the nickname in the fragment
 * arguments, and nickName reads it back lazily. The binding is also inflated lazily, and
 * onCreateView returns its root. Once the dialog is shown, its show listener expands the sheet and
 * locks it in place. The "do not show again" action saves a flag through Pref before dismissing.
 */
package com.milalix.hellomarket.ui.member.profile.ai

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.FragmentAiAutomaticSalesServiceBottomSheetDialogBinding
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.webview.ObservableWebViewActivity
import com.milalix.hellomarket.utils.IntentBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class AiAutomaticSalesServiceBottomSheetDialogFragment : Hilt_AiAutomaticSalesServiceBottomSheetDialogFragment() {
    companion object {

        /** 닉네임 */
        private const val ARG_NICKNAME = "ARG_NICKNAME"

        /**
         * Passing the nickname through arguments, rather than a constructor, lets the value
         * survive when the fragment is recreated from saved state.
         */
        @JvmStatic
        fun newInstance(
            nickName: String
        ): AiAutomaticSalesServiceBottomSheetDialogFragment {
            val args = Bundle().apply {
                putString(ARG_NICKNAME, nickName)
            }
            return AiAutomaticSalesServiceBottomSheetDialogFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * The binding is first used in onCreateView, and viewLifecycleOwner can only be read from that
     * point on. Touching the binding any earlier would throw.
     */
    private val binding: FragmentAiAutomaticSalesServiceBottomSheetDialogBinding by lazy {
        FragmentAiAutomaticSalesServiceBottomSheetDialogBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@AiAutomaticSalesServiceBottomSheetDialogFragment.viewLifecycleOwner
        }
    }

    private val nickName by lazy {
        // If there are no arguments or the key is missing, this gives an empty string, so the
        // formatted text still renders.
        arguments?.getString(ARG_NICKNAME) ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The sheet is configured from the show listener, so the locking below applies each
            // time the dialog appears.
            setOnShowListener { dialogInterface: DialogInterface ->
                setUpBottomSheetBehavior(dialogInterface as BottomSheetDialog)
            }
        }
    }

    /** 바텀시트를 펼친 상태로 고정 (드래그, 취소 불가) */
    private fun setUpBottomSheetBehavior(bottomSheetDialog: BottomSheetDialog) {
        val view = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        view.setBackgroundResource(android.R.color.transparent)
        val bottomSheetBehavior = BottomSheetBehavior.from(view)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // Back presses and outside taps no longer close the sheet, and dragging is turned off
        // next. This leaves the three buttons below as the only way to close it.
        isCancelable = false
        bottomSheetBehavior.setDraggable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNickName()
        setUpListener()
    }

    private fun setNickName() {
        binding.textNickName.text = getString(R.string.user_nickname_text_format, nickName)
    }

    private fun setUpListener() {
        with(binding) {
            imgClose.setOnClickListener {
                dismiss()
            }

            textExplore.setOnClickListener {
                // Opens the web view with a relative guide path, then closes the sheet.
                IntentBuilder
                    .getBuilder(activity, ObservableWebViewActivity::class.java)
                    .withParams("WEBVIEW_PATH", "/sellerSupport/aiAutoSell/guide")
                    .startActivity()
                dismiss()
            }

            textNoRevisit.setOnClickListener {
                Pref.setAiAutomaticServiceDoNotShowAgain(true)
                dismiss()
            }
        }
    }
}
