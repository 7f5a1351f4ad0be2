/*
 * Shows a bottom sheet with three gender choices and reports the tapped one to a caller-supplied
 * SelectGenderListener, then closes itself. The caller creates it with newInstance and must call
 * setOnSelectGenderListener before any tap. The binding is inflated in onCreateView and its click
 * handlers are wired in onViewCreated, while onCreateDialog makes the sheet open fully expanded
 * once the dialog is shown.
 */
package com.milalix.hellomarket.ui.search.result

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.common.Gender
import com.milalix.hellomarket.databinding.FragmentSelectGenderBottomSheetDialogBinding
import com.milalix.hellomarket.utils.extension.safeListenerCall
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectGenderBottomSheetDialogFragment : Hilt_SelectGenderBottomSheetDialogFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): SelectGenderBottomSheetDialogFragment {
            return SelectGenderBottomSheetDialogFragment()
        }
    }

    private lateinit var binding: FragmentSelectGenderBottomSheetDialogBinding

    /**
     * Held only in this field and not saved to the arguments bundle, so a recreated fragment has
     * no listener until one is set again.
     */
    private lateinit var onSelectGenderListener: SelectGenderListener

    fun setOnSelectGenderListener(onSelectGenderListener: SelectGenderListener) {
        this.onSelectGenderListener = onSelectGenderListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The behavior is adjusted on show, once this fragment's view sits inside the dialog's
            // bottom sheet container.
            setOnShowListener { dialogInterface ->
                setUpBottomSheetBehavior(dialogInterface as BottomSheetDialog)
            }
        }
    }

    private fun setUpBottomSheetBehavior(bottomSheetDialog: BottomSheetDialog) {
        (bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
            .run {
                // Clears the container's own background so only the inflated layout is drawn.
                setBackgroundResource(android.R.color.transparent)
                BottomSheetBehavior.from(this)
                    .apply {
                        // Opens at full height instead of the peek height, while dragging stays
                        // enabled so the user can swipe the sheet away.
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isDraggable = true
                    }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentSelectGenderBottomSheetDialogBinding.inflate(inflater, container, false)
        .apply {
            lifecycleOwner = viewLifecycleOwner
            // Stored here because setUpLayout reads it in onViewCreated, which runs after this
            // method.
            binding = this
        }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLayout()
    }

    private fun setUpLayout() {
        setGenderViewClick(binding.textAll, Gender.ALL)
        setGenderViewClick(binding.textWoman, Gender.WOMAN)
        setGenderViewClick(binding.textMan, Gender.MAN)
    }

    private fun setGenderViewClick(view: View, gender: Gender) {
        view.setOnClickListener {
            // Reading the unset lateinit listener would throw, so its initialization state is
            // passed in with the block.
            safeListenerCall(::onSelectGenderListener.isInitialized) {
                onSelectGenderListener.onSelected(gender)
                // Closes the sheet only after the listener has received the choice.
                dismiss()
            }
        }
    }
}
