/*
 * Click handlers for resending the SMS code and confirming it.
 */
package com.milalix.hellomarket.ui.auth.certification

interface MobileCertSmsEvent {
    fun onClickSmsResend()
    fun onClickConfirm()
}
