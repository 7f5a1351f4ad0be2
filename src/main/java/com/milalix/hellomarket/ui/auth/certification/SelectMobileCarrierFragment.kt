/*
 * Bottom-sheet dialog for picking a mobile carrier during mobile certification, sharing the
 * activity-scoped MobileCertViewModel with the host screen. The layout is data-bound to this
 * fragment as its event handler and to that view model. A choice stores the carrier, moves the
 * step to number entry, raises the keyboard and closes the sheet.
 */
package com.milalix.hellomarket.ui.auth.certification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier
import com.milalix.hellomarket.databinding.FragmentSelectMobileCarrierBinding
import com.milalix.hellomarket.ui.base.BaseDialogFragment
import com.milalix.hellomarket.utils.ui.showKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectMobileCarrierFragment :
    Hilt_SelectMobileCarrierFragment(),
    SelectMobileCarrierEvent {

    companion object {
        /**
         * Because this refers to the companion object here, the tag is the companion's class name.
         */
        val TAG: String = this::class.java.name

        fun newInstance() = SelectMobileCarrierFragment()
    }

    override fun getTheme() = R.style.BaseBottomSheetDialog

    private val binding by viewBinding(FragmentSelectMobileCarrierBinding::bind)

    private val activityViewModel: MobileCertViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_select_mobile_carrier,
        container,
        false
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The view's lifecycle owner lets bound LiveData stop updating once this dialog's view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
            event = this@SelectMobileCarrierFragment
            vm = activityViewModel
        }
    }


    override fun onClickMobileCarrier(mobileCarrier: MobileCarrier) {
        // If uiState holds no value, the carrier is not stored, yet the step below still advances.
        activityViewModel.uiState.value?.mobileCarrier?.value = mobileCarrier
        activityViewModel.setStep(MobileCertViewModel.Step.MOBILE_NUMBER)
        showKeyboard()
        dismiss()
    }
}
