/*
 * Shows the bundle discount tiers in a dismissable dialog. newInstance stores the list in the
 * arguments bundle, and discounts reads it back lazily. setUpLayout hands that list to a
 * BundleDiscountSummaryAdapter. onStart then sizes and styles the window so the dialog spans the
 * width with 24dp side margins over a 40% dim.
 */
package com.milalix.hellomarket.ui.common.sell.dialog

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
import com.milalix.hellomarket.databinding.FragmentDiscountSummaryDialogBinding
import com.milalix.hellomarket.design.utils.toDp
import com.milalix.hellomarket.model.sell.BundleDiscountUiModel
import com.milalix.hellomarket.ui.common.sell.adapter.BundleDiscountSummaryAdapter

class BundleDiscountSummaryDialogFragment: AppCompatDialogFragment() {
    private lateinit var binding: FragmentDiscountSummaryDialogBinding
    /**
     * Evaluated once on first use; null when there are no arguments or the list was stored as
     * null.
     */
    private val discounts by lazy { arguments?.getParcelableArrayList<BundleDiscountUiModel>("ARG_DISCOUNT_SUMMARY_LIST") }
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
            val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            val background = ColorDrawable(Color.TRANSPARENT)
            // With a MATCH_PARENT width, the transparent inset is what leaves 24dp of screen
            // showing on each side.
            val inset = InsetDrawable(background, 24.toDp(requireContext()), 0, 24.toDp(requireContext()), 0)
            it.window?.setLayout(dialogWidth, dialogHeight)
            it.window?.setBackgroundDrawable(inset)
            it.window?.setDimAmount(.4f)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the style must be in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiscountSummaryDialogBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLayout()
        // When the fragment is embedded rather than shown as a dialog, the view returned from
        // onCreateView is used as is.
        if (showsDialog) {
            (requireDialog() as AppCompatDialog).let {
                it.setCanceledOnTouchOutside(true)
                it.setContentView(binding.root)
            }
        }
    }

    private fun setUpLayout() {
        with(binding) {
            imgClose.setOnClickListener {
                dismiss()
            }
            recyclerView.apply {
                // Guards against building a second adapter if setUpLayout runs again on the same
                // RecyclerView.
                if(adapter == null) {
                    adapter = BundleDiscountSummaryAdapter().apply {
                        // A missing list becomes an empty one, so the adapter shows no rows.
                        discountSummaries = discounts ?: arrayListOf()
                    }
                    setHasFixedSize(true)
                }
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(
            discounts: List<BundleDiscountUiModel>? = ArrayList<BundleDiscountUiModel>(),
        ) = BundleDiscountSummaryDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(
                    "ARG_DISCOUNT_SUMMARY_LIST",
                    discounts?.let { ArrayList(it) }
                )
            }
        }
    }
}
