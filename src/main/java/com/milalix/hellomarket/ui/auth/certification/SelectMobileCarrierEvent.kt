/*
 * Callback for picking a carrier from a selection list.
 */
package com.milalix.hellomarket.ui.auth.certification

import com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier

interface SelectMobileCarrierEvent {
    fun onClickMobileCarrier(mobileCarrier: MobileCarrier)
}
