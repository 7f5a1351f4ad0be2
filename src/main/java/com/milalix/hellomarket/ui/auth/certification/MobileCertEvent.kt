/*
 * Callbacks for a step-based mobile certification screen: per-step titles and next availability,
 * phone number, carrier, and birth/gender input.
 */
package com.milalix.hellomarket.ui.auth.certification

import android.text.Editable

interface MobileCertEvent {
    fun onChangeTitle(step: MobileCertViewModel.Step): String
    fun canNext(step: MobileCertViewModel.Step): Boolean?
    fun onClickNext()
    fun onChangePhoneNumber()
    fun onClickMobileCarrier()
    fun onNextStepGender(birth: String, gender: Editable)
}
