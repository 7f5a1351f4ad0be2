/*
 * Shows an information dialog whose only action is to close it. onCreate picks an untitled style,
 * and onCreateView inflates the data-bound layout. onViewCreated then wires the confirm button
 * and, when the fragment is shown as a dialog, makes the bound root the content and lets an
 * outside tap cancel it. onStart then sizes the window to full width with side insets and dims
 * what lies behind it.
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
import androidx.appcompat.widget.AppCompatTextView

import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.FragmentMemberItemAiAutoSellServiceInformationDialogBinding
import com.milalix.hellomarket.design.utils.toDp

class MemberItemEditAIAutoSellServiceInformationDialog : AppCompatDialogFragment() {

    /**
     * Assigned in onCreateView, and because it is lateinit, reading it before then throws.
     */
    private lateinit var binding : FragmentMemberItemAiAutoSellServiceInformationDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMemberItemAiAutoSellServiceInformationDialogBinding.inflate(
            layoutInflater,
            container,
            false
        ).apply {
            // Uses the view's lifecycle, so binding observers stop when the view is destroyed
            // rather than when the fragment is.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListener()

        // showsDialog is false when the fragment is embedded as a regular fragment, so the dialog
        // calls are skipped in that case.
        if (showsDialog) {
            (requireDialog() as AppCompatDialog).apply {
                setCanceledOnTouchOutside(true)
                setContentView(binding.root)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.run {
            // The transparent inset leaves a 45dp gap at each side, so the MATCH_PARENT window
            // draws narrower than the screen.
            val inset = InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                45.toDp(requireContext()),
                0,
                45.toDp(requireContext()),
                0
            )

            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(inset)
                setDimAmount(0.4f)
            }
        }
    }

    private fun setUpListener() {
        setConfirmClicked(binding.textConfirm)
    }

    private fun setConfirmClicked(view: AppCompatTextView) {
        // Confirm only closes the dialog, and no result is passed back to the caller.
        view.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(): MemberItemEditAIAutoSellServiceInformationDialog {
            return MemberItemEditAIAutoSellServiceInformationDialog()
        }
    }
}
