/*
 * Holds the minimum and maximum price as strings, with empty meaning unset. The dialog writes them
 * from its fields, reads them on apply, and clears both with refreshPrice.
 */
package com.milalix.hellomarket.ui.member.bulk

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class MemberItemEditPriceFilterViewModel @Inject constructor() : ViewModel() {
    val minPrice = MutableStateFlow("")
    val maxPrice = MutableStateFlow("")

    fun refreshPrice() {
        minPrice.value = ""
        maxPrice.value = ""
    }
}
