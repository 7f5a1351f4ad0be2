/*
 * Shows a dialog that leads the user to HomeGenderAgeSelectActivity, passing along the name of the
 * screen it was opened from. newInstance stores that name in the arguments, and onViewCreated
 * reads it back when Next is tapped. Cancel only dismisses. onStart styles the window, which
 * exists only once the dialog has been created.
 */
package com.milalix.hellomarket.ui.presentation.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment

import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.FragmentCustomizationSizeSettingDialogBinding
import com.milalix.hellomarket.design.utils.toDp
import com.milalix.hellomarket.ui.presentation.home.HomeGenderAgeSelectActivity
import com.milalix.hellomarket.utils.IntentBuilder

class CustomizationSizeSettingDialogFragment : AppCompatDialogFragment() {

    companion object {
        /**
         * Key for the entered-screen name in the fragment arguments. It is forwarded to the next
         * activity under "ENTERED_SCREEN".
         */
        private const val KEY_SCREEN = "entered_screen_name"

        @JvmStatic
        fun newInstance(enteredScreen: String): CustomizationSizeSettingDialogFragment {
            return CustomizationSizeSettingDialogFragment().apply {
                arguments = Bundle().apply { putString(KEY_SCREEN, enteredScreen) }
            }
        }
    }

    private lateinit var binding: FragmentCustomizationSizeSettingDialogBinding

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            val transparentBackground = ColorDrawable(Color.TRANSPARENT)
            // The side inset is 36 converted with toDp. It becomes left and right margins around
            // the full-width window.
            val side = requireContext().run { 36.toDp(this) }
            // The background is transparent, with no top or bottom inset, so only the sides are
            // padded.
            val inset = InsetDrawable(transparentBackground, side, 0, side, 0)

            window?.apply {
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(inset)
                // The content behind the dialog is dimmed to 0.4.
                setDimAmount(0.4f)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, so it is done here rather than in
        // onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomizationSizeSettingDialogBinding
            .inflate(layoutInflater, container, false).apply {
                // Binds the layout's observers to the view lifecycle, so they stop when the view
                // is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null if the fragment was built without newInstance, and null is then forwarded
        // as the parameter.
        val enteredScreen = arguments?.getString(KEY_SCREEN)

        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnNext.setOnClickListener {
            IntentBuilder.getBuilder(activity, HomeGenderAgeSelectActivity::class.java)
                .withParams("ENTERED_SCREEN", enteredScreen)
                .startActivity()
            // Dismisses after starting the activity, so the dialog does not stay behind it.
            dismiss()
        }

        // Only when shown as a dialog: tapping outside cancels it, and the binding root becomes
        // the dialog's content.
        if (showsDialog) {
            (requireDialog() as AppCompatDialog).apply {
                setCanceledOnTouchOutside(true)
                setContentView(binding.root)
            }
        }
    }
}
