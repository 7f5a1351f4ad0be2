/*
 * Holds the editable state of a bundle-item bottom sheet as LiveData. The title, price and
 * delivery fee each appear as text, with the price and fee also kept as integers, alongside a
 * final price, the finish button's enabled flag and focus flags for three edit texts.
 */
package com.milalix.hellomarket.ui.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CreateBundleItemBottomSheetDialogViewModel : ViewModel() {

    val itemTitle = MutableLiveData("")
    fun clearTitle() = itemTitle.setValue("")
    
    val priceWithComma = MutableLiveData("")
    val price = MutableLiveData(0)
    /**
     * Only the comma-formatted text is reset here; the integer price keeps its last value.
     * clearDeliverFee does the same for the delivery fee.
     */
    fun clearPrice() = priceWithComma.setValue("")
    
    val deliveryFeeWithComma = MutableLiveData("")
    val deliveryFee = MutableLiveData(0)
    fun clearDeliverFee() = deliveryFeeWithComma.setValue("")
    
    val finalPriceWithComma = MutableLiveData("")
    val finalPrice = MutableLiveData(0)

    val isFinishButtonEnabled = MutableLiveData(false)

    val isItemTitleEditTextFocused = MutableLiveData(false)
    val isBundlePriceEditTextFocused = MutableLiveData(false)
    val isDeliveryFeeEditTextFocused = MutableLiveData(false)

}
