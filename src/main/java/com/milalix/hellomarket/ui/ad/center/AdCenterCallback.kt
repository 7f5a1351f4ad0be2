/*
 * Lists the click handlers that the ad center layout calls through its event binding variable, and
 * AdCenterActivity implements all of them.
 */
package com.milalix.hellomarket.ui.ad.center

interface AdCenterCallback {

    fun onClickBuyHomeAd()
    fun onClickBuyExpertDragUp()
    fun onClickAboutHomeAd()
    fun onClickAboutExpertDragUp()
    fun onClickHomeAdManaged()
    fun onClickPaidDragUpManaged()
    fun onClickHomeAdPaymentHistory()
    fun onClickPaidDragUpPaymentHistory()
    fun onClickAdInquiry()
}
