/*
 * Shows a small dialog whose title, description, button labels and cancel flags travel in the
 * fragment arguments, while the three click callbacks sit on the instance. newInstance fills both.
 * onCreate applies the style and closes the dialog when the callbacks are absent. onCreateView
 * returns the lazily built binding. onViewCreated fills text, wires clicks and installs that same
 * root as the dialog content. onStart then sizes and dims the window.
 */
package com.milalix.hellomarket.ui.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment

import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.FragmentCommonDialogBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.safeListenerCall

class CommonDialogFragment : AppCompatDialogFragment() {

    /**
     * Missing arguments or keys give an empty string, which setTextIfNotEmpty turns into a hidden
     * view.
     */
    private val title by lazy { arguments?.getString(ARG_TITLE).orEmpty() }
    private val description by lazy { arguments?.getString(ARG_DESCRIPTION).orEmpty() }
    private val negative by lazy { arguments?.getString(ARG_NEGATIVE).orEmpty() }
    private val positive by lazy { arguments?.getString(ARG_POSITIVE).orEmpty() }
    private val neutral by lazy { arguments?.getString(ARG_NEUTRAL).orEmpty() }

    /**
     * A missing key reads as false, so the dialog is not cancelable unless the caller asks.
     */
    private val isCancel by lazy { arguments?.getBoolean(ARG_IS_CANCEL).orFalse() }
    private val isTouchOutsideCancel by lazy { arguments?.getBoolean(ARG_IS_TOUCH_OUTSIDE_CANCEL).orFalse() }

    /**
     * Set only by newInstance, on the instance it returns. A dialog the framework recreates has none
     * and closes.
     */
    lateinit var actionNegative: ((Dialog) -> Unit)
    lateinit var actionPositive: ((Dialog) -> Unit)
    lateinit var actionNeutral: ((Dialog) -> Unit)

    /**
     * Built on first access in onCreateView and reused afterwards, so the view returned there and
     * the content set on the dialog are the same root.
     */
    private val binding by lazy {
        FragmentCommonDialogBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle)
        // actionNegative alone serves as the marker because newInstance assigns all three
        // callbacks together.
        if (!::actionNegative.isInitialized) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            val backDrawable = ColorDrawable(Color.TRANSPARENT)
            // Inset of 45dp on each side inside a MATCH_PARENT window; on a 360dp-wide screen the
            // visible content is 270dp wide.
            val insetDrawable = InsetDrawable(backDrawable, getDp(45), 0, getDp(45), 0)
            window?.run {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(insetDrawable)
                setDimAmount(0.4f)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLayout()
        setUpListener()

        // When the fragment is shown as a plain fragment there is no dialog, and requireDialog
        // would throw.
        if(showsDialog){
            requireDialog().run {
                this as AppCompatDialog
                setCancelable(isCancel)
                setCanceledOnTouchOutside(isTouchOutsideCancel)
                setContentView(binding.root)
            }
        }
    }

    private fun setUpLayout() = binding.run{
        setTextIfNotEmpty(textTitle, title)
        setTextIfNotEmpty(textDescription, description)

        // Two-button layout only when both negative and positive labels are given
        val isNegativePositive = negative.isNotEmpty() && positive.isNotEmpty()
        // If the flag is false, for example with negative "Cancel" and positive "", the negative
        // and positive views are never touched and keep their layout visibility; likewise neutral
        // is untouched in the two-button case.
        if(isNegativePositive) {
            setTextIfNotEmpty(textNegative, negative)
            setTextIfNotEmpty(textPositive, positive)
        }

        if(!isNegativePositive)
            setTextIfNotEmpty(textNeutral, neutral)
    }

    /**
     * Listeners go on all three buttons whatever their visibility, and each hands the current
     * dialog to its callback so the caller can dismiss it.
     */
    private fun setUpListener() = binding.run {
        textNegative.setOnClickListener{
            safeListenerCall {
                actionNegative(requireDialog())
            }
        }

        textPositive.setOnClickListener{
            safeListenerCall {
                actionPositive(requireDialog())
            }
        }

        textNeutral.setOnClickListener{
            safeListenerCall {
                actionNeutral(requireDialog())
            }
        }
    }

    private fun setTextIfNotEmpty(textView: TextView, text: String) {
        // GONE rather than INVISIBLE, so an empty title or button takes no space.
        textView.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        textView.text = text
    }

    companion object {
        const val DIALOG_COMMON = "dialog_common"

        private const val ARG_TITLE = "arg_title"
        private const val ARG_DESCRIPTION = "arg_description"
        private const val ARG_NEGATIVE = "arg_negative"
        private const val ARG_POSITIVE = "arg_positive"
        private const val ARG_NEUTRAL = "arg_neutral"
        private const val ARG_IS_CANCEL = "arg_is_cancel"
        private const val ARG_IS_TOUCH_OUTSIDE_CANCEL = "arg_is_touch_outside_cancel"

        @JvmStatic
        fun newInstance(title: String,
                        description: String,
                        negative: String,
                        positive: String,
                        neutral: String,
                        isCancel: Boolean,
                        isTouchOutsideCancel: Boolean,
                        actionNegative: ((Dialog) -> Unit),
                        actionPositive: ((Dialog) -> Unit),
                        actionNeutral: ((Dialog) -> Unit)) =

            CommonDialogFragment().apply {
                // The callbacks live on this instance, not in the arguments, so they do not survive
                // recreation.
                this.actionNegative = actionNegative
                this.actionPositive = actionPositive
                this.actionNeutral = actionNeutral
                // The Bundle is kept by the framework across recreation, unlike the callback
                // properties set above.
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_DESCRIPTION, description)
                    putString(ARG_NEGATIVE, negative)
                    putString(ARG_POSITIVE, positive)
                    putString(ARG_NEUTRAL, neutral)
                    putBoolean(ARG_IS_CANCEL, isCancel)
                    putBoolean(ARG_IS_TOUCH_OUTSIDE_CANCEL, isTouchOutsideCancel)
                }
            }
    }
}
