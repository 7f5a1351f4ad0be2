/*
 * Builds and runs one confirmation or result dialog for bulk edits of a member's items. All inputs
 * travel in the arguments bundle written by newInstance and are read lazily. setUpLayout picks a
 * branch from the edit type, response flag and failure flag, and that branch fills the shared
 * binding through one of three layout helpers (confirmation, failure, or success with counts).
 * Tapping the positive button hands the edit type and sell state to the listener registered
 * through onItemEditListener. The other buttons only close the dialog.
 */
package com.milalix.hellomarket.ui.member.bulk

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment

import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.common.constant.enums.member.ItemEditType
import com.milalix.hellomarket.databinding.FragmentMemberItemEditDialogBinding
import com.milalix.hellomarket.design.utils.toDp
import com.milalix.hellomarket.ui.member.bulk.listener.MemberItemEditListener
import com.milalix.hellomarket.utils.extension.getSerializableCompat
import com.milalix.hellomarket.utils.extension.safeListenerCall

class MemberItemEditDialogFragment : AppCompatDialogFragment() {

    private lateinit var binding: FragmentMemberItemEditDialogBinding

    /**
     * Has no default, so onItemEditListener has to be called before the user can tap the positive
     * button.
     */
    private lateinit var onMemberItemEditListener: MemberItemEditListener

    /**
     * Read on first use, which comes after newInstance has set the arguments. When the arguments
     * or the stored value are missing, it falls back to NONE, which setUpLayout treats as the
     * delete flow.
     */
    private val itemEditType: ItemEditType by lazy {
        arguments?.getSerializableCompat(ARG_ITEM_EDIT_TYPE, ItemEditType::class.java)
            ?: ItemEditType.NONE
    }

    private val selectedSellState: SellState by lazy {
        arguments?.getSerializableCompat(ARG_SELL_STATE, SellState::class.java)
            ?: SellState.FORSALE
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    private val successSize: Int? by lazy {
        arguments?.getInt(ARG_RESPONSE_SUCCESS_SIZE)
    }

    private val failureSize: Int? by lazy {
        arguments?.getInt(ARG_RESPONSE_FAILURE_SIZE)
    }

    /**
     * Stays null only without arguments, so the checks below compare against true or false
     * explicitly instead of treating the value as a plain Boolean.
     */
    private val isResponse: Boolean? by lazy {
        arguments?.getBoolean(ARG_IS_RESPONSE)
    }

    private val isFailure: Boolean? by lazy {
        arguments?.getBoolean(ARG_IS_FAILURE)
    }

    fun onItemEditListener(listener: MemberItemEditListener) {
        onMemberItemEditListener = listener
    }

    /**
     * The window is styled here because onStart runs after the dialog exists, and it runs again on
     * every restart.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Transparent background with horizontal margins around the dialog content
            val transparent = ColorDrawable(Color.TRANSPARENT)
            val insetLeft = 45.toDp(requireContext())
            val insetRight = 45.toDp(requireContext())
            // With MATCH_PARENT width, the visible card is the screen width minus both insets, and
            // the transparent drawable lets the rounded content show through.
            val inset = InsetDrawable(transparent, insetLeft, 0, insetRight, 0)
            window?.also {
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                it.setBackgroundDrawable(inset)
                it.setDimAmount(0.4f)
            }
        }
    }

    /**
     * setStyle has to run before the dialog is created, which is why it is called in onCreate and
     * not later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding to viewLifecycleOwner means any observed data bound in the layout stops updating
        // when the view is destroyed, not when the fragment is.
        binding = FragmentMemberItemEditDialogBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are filled and listeners attached before the root is placed into the dialog, so
        // the dialog never shows the unconfigured layout.
        setUpLayout()
        setUpListener()
        if (showsDialog) {
            val dialog = requireDialog() as AppCompatDialog
            // A tap outside closes the dialog without calling the listener, just like the negative
            // button.
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(binding.root)
        }
    }

    private fun setUpLayout() {
        // NONE and any other unlisted type fall through to the delete flow.
        when (itemEditType) {
            ItemEditType.DRAG_UP -> setUpDragUp()
            ItemEditType.DISCOUNT -> setUpSale()
            ItemEditType.STATE_CHANGE -> setUpStateChange()
            ItemEditType.AI_COMMISSION -> setUpRequestAiCommission()
            else -> setUpDelete()
        }
    }

    private fun setUpListener() {
        with(binding) {
            btnNegative.setOnClickListener {
                dismiss()
            }
            // The positive button forwards the current type and sell state whichever branch built
            // the layout, then closes the dialog.
            btnPositive.setOnClickListener {
                safeListenerCall {
                    onMemberItemEditListener.onSelected(itemEditType, selectedSellState)
                }
                dismiss()
            }
            btnNeutral.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * When isResponse is false, nothing is set and the views keep their inflated state. A null
     * flag goes on, and a null isFailure ends in the failure branch.
     */
    private fun setUpDragUp() {
        if (isResponse == false)
            return

        // On success, setUpSuccessLayout shows the success and failure counts. On failure,
        // setUpFailureLayout shows only the text and the neutral button. Both reuse the same
        // reason text.
        if (isFailure == false) {
            val title = getString(R.string.dialog_title_item_edit_drag_up_partial_success)
            val content = getString(R.string.dialog_content_item_edit_drag_up_failure_reason)

            setUpSuccessLayout(title, content)
        } else {
            val title = getString(R.string.dialog_title_item_edit_drag_up_partial_failure)
            val content = getString(R.string.dialog_content_item_edit_drag_up_failure_reason)

            setUpFailureLayout(title, content)
        }
    }

    /**
     * Takes the same path as setUpDragUp, using the discount strings.
     */
    private fun setUpSale() {
        if (isResponse == false)
            return

        if (isFailure == false) {
            val title = getString(R.string.dialog_title_item_edit_discount_partial_success)
            val content = getString(R.string.dialog_content_item_edit_discount_failure_reason)

            setUpSuccessLayout(title, content)
        } else {
            val title = getString(R.string.dialog_title_item_edit_discount_partial_failure)
            val content = getString(R.string.dialog_content_item_edit_discount_failure_reason)

            setUpFailureLayout(title, content)
        }
    }

    private fun setUpStateChange() {
        // Response branches come first, so a result never turns into a confirmation. For example,
        // isResponse=false with SOLDOUT shows the sold-out confirmation. The default FORSALE, or
        // any state other than SOLDOUT, shows the hide confirmation.
        when {
            isResponse == true && isFailure == false -> {
                val title = getString(R.string.dialog_title_item_edit_state_change_partial_success)
                val content = getString(R.string.dialog_content_item_edit_state_change_failure_reason)

                setUpSuccessLayout(title, content)
            }
            isResponse == true && isFailure == true -> {
                val title = getString(R.string.dialog_title_item_edit_state_change_partial_failure)
                val content = getString(R.string.dialog_content_item_edit_state_change_failure_reason)

                setUpFailureLayout(title, content)
            }
            selectedSellState == SellState.SOLDOUT -> {
                val title = getString(R.string.dialog_title_item_edit_state_change_sold_out)
                val content = getString(R.string.dialog_content_item_edit_state_change_sold_out)
                val negativeText = getString(R.string.cancel)
                val positiveText = getString(R.string.soldout)

                setUpDefaultLayout(title, content, negativeText, positiveText)
            }
            else -> {
                val title = getString(R.string.dialog_title_item_edit_state_change_hidden)
                val content = getString(R.string.dialog_content_item_edit_state_change_hidden)
                val negativeText = getString(R.string.cancel)
                val positiveText = getString(R.string.hidden)

                setUpDefaultLayout(title, content, negativeText, positiveText)
            }
        }
    }

    /**
     * Builds the confirmation form. Blank content hides the body text, and both action buttons are
     * always made visible with the given labels, even if those labels are empty.
     */
    private fun setUpDefaultLayout(
        title: String, content: String = "",
        negativeText: String = "", positiveText: String = ""
    ) {
        with(binding) {
            textTitle.text = title
            textContent.apply {
                visibility = if (content.isNotBlank()) View.VISIBLE else View.GONE
                text = content
            }
            btnNegative.apply {
                visibility = View.VISIBLE
                text = negativeText
            }
            btnPositive.apply {
                visibility = View.VISIBLE
                text = positiveText
            }
        }
    }

    /**
     * Shows only the title, the optional body and the neutral button. No counts are displayed.
     */
    private fun setUpFailureLayout(title: String, content: String = "") {
        with(binding) {
            textTitle.text = title
            textContent.apply {
                visibility = if (content.isNotBlank()) View.VISIBLE else View.GONE
                text = content
            }
            btnNeutral.visibility = View.VISIBLE
        }
    }

    /**
     * Adds the result block to the failure form. For example, successSize=8 and failureSize=2 are
     * formatted into the two count strings beside the neutral button.
     */
    private fun setUpSuccessLayout(title: String, content: String = "") {
        with(binding) {
            textTitle.text = title
            textContent.apply {
                visibility = if (content.isNotBlank()) View.VISIBLE else View.GONE
                text = content
            }
            layoutResult.visibility = View.VISIBLE
            textSuccess.text = getString(R.string.dialog_response_success_count, successSize)
            textFailure.text = getString(R.string.dialog_response_failure_count, failureSize)
            btnNeutral.visibility = View.VISIBLE
        }
    }

    private fun setUpDelete() {
        // Any case that is not a response becomes the delete confirmation. It passes no content,
        // so the body text is hidden and only the title and the two buttons show.
        when {
            isResponse == true && isFailure == false -> {
                val title = getString(R.string.dialog_title_item_edit_delete_partial_success)
                val content = getString(R.string.dialog_content_item_edit_delete_change_failure_reason)

                setUpSuccessLayout(title, content)
            }
            isResponse == true && isFailure == true -> {
                val title = getString(R.string.dialog_title_item_edit_delete_change_partial_failure)
                val content = getString(R.string.dialog_content_item_edit_delete_change_failure_reason)

                setUpFailureLayout(title, content)
            }
            else -> {
                val title = getString(R.string.dialog_title_item_edit_delete)
                val negativeText = getString(R.string.cancel)
                val positiveText = getString(R.string.delete)

                setUpDefaultLayout(title, negativeText = negativeText, positiveText = positiveText)
            }
        }
    }

    private fun setUpRequestAiCommission() {
        // Only the two response cases are handled. For a request that is not a response, no helper
        // runs and the inflated layout is shown as it is.
        when {
            isResponse == true && isFailure == false -> {
                val title = getString(R.string.dialog_title_item_edit_requested_partial_success)
                val content = getString(R.string.dialog_content_item_edit_requested_failure_reason)

                setUpSuccessLayout(title, content)
            }
            isResponse == true && isFailure == true -> {
                val title = getString(R.string.dialog_title_item_edit_requested_partial_failure)
                val content = getString(R.string.dialog_content_item_edit_requested_failure_reason)

                setUpFailureLayout(title, content)
            }
        }
    }

    companion object {
        /**
         * Public, unlike the argument keys, so code outside the class can refer to it.
         */
        const val DIALOG_MEMBER_ITEM_EDIT = "dialog_member_item_edit"
        private const val ARG_ITEM_EDIT_TYPE = "ARG_ITEM_EDIT_TYPE"
        private const val ARG_SELL_STATE = "ARG_SELL_STATE"

        private const val ARG_RESPONSE_SUCCESS_SIZE = "ARG_RESPONSE_SUCCESS_SIZE"
        private const val ARG_RESPONSE_FAILURE_SIZE = "ARG_RESPONSE_FAILURE_SIZE"

        private const val ARG_IS_RESPONSE = "ARG_IS_RESPONSE"
        private const val ARG_IS_FAILURE = "ARG_IS_FAILURE"

        /**
         * Passing the values through fragment arguments keeps them across fragment recreation,
         * whereas constructor parameters would be lost. Every key is written, so the lazy
         * fallbacks only apply when arguments are missing entirely.
         */
        @JvmStatic
        fun newInstance(
            itemEditType: ItemEditType,
            sellState: SellState,
            successSize: Int,
            failureSize: Int,
            isResponse: Boolean,
            isFailure: Boolean
        ): MemberItemEditDialogFragment {
            val bundle = Bundle().apply {
                putSerializable(ARG_ITEM_EDIT_TYPE, itemEditType)
                putSerializable(ARG_SELL_STATE, sellState)
                putInt(ARG_RESPONSE_SUCCESS_SIZE, successSize)
                putInt(ARG_RESPONSE_FAILURE_SIZE, failureSize)
                putBoolean(ARG_IS_RESPONSE, isResponse)
                putBoolean(ARG_IS_FAILURE, isFailure)
            }
            return MemberItemEditDialogFragment().apply {
                arguments = bundle
            }
        }
    }
}
