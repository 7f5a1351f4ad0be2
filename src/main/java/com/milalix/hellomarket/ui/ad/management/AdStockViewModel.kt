/*
 * Holds the stock-edit sheet's count as text for two-way binding, plus the item index it belongs
 * to.
 */
package com.milalix.hellomarket.ui.ad.management

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.milalix.hellomarket.utils.StringUtils

class AdStockViewModel : ViewModel()  {
    val stockCount = MutableLiveData<String>()

    var itemIdx: String = String()

    init {
        stockCount.value = "0"
    }

    fun setStockCount(stock : Int?) {
        stock?.let {
            stockCount.value = it.toString()
        }
    }

    /**
     * Integer form of the text, derived through StringUtils.getIntNumerals on each read.
     */
    val intStockCount: Int get() = StringUtils.getIntNumerals(stockCount.value.toString())
}
