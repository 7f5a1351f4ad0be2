/*
 * Holds the price screen's state as live data: the comma-formatted text, its parsed value and a
 * Korean-unit label, which the fragment keeps in step.
 */
package com.milalix.hellomarket.ui.item.registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ItemRegPriceViewModel @Inject constructor() : ViewModel() {

    val priceWithComma = MutableLiveData("")
    val priceWithKorean = MutableLiveData("")
    val price = MutableLiveData(0L)

    fun clearPrice(){
        priceWithComma.value = ""
    }
}
