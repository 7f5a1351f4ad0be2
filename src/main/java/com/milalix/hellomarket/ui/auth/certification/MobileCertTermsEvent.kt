/*
 * Click handlers for agreeing to terms and opening each terms document.
 */
package com.milalix.hellomarket.ui.auth.certification

interface MobileCertTermsEvent {
    fun onClickAgreeTerms()
    fun onClickHelloMarketTerms()
    fun onClickPrivacyTerms()
    fun onClickMobileCertTerms()
}
