/*
 * Keeps the discount screen's inputs as three string state flows that callers read and write
 * directly, with an empty string meaning no value. It also carries a separate stream of true or
 * false values for whether confirm may be enabled.
 */
package com.milalix.hellomarket.ui.member.bulk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
class MemberItemEditDiscountViewModel @Inject constructor() : ViewModel() {

    val selectedDiscountPercent = MutableStateFlow("")
    val discountPercent = MutableStateFlow("")
    val discountPrice = MutableStateFlow("")

    fun setSelectedDiscountPercent(discountPercent: String = "") {
        selectedDiscountPercent.value = discountPercent
    }

    fun refreshDiscountPercent() {
        discountPercent.value = ""
    }

    fun refreshDiscountPrice() {
        discountPrice.value = ""
    }

    private val _enableConfirm = MutableSharedFlow<Boolean>()
    /**
     * Each call wraps the same source in a new shared flow with no replay. A value emitted by
     * enableConfirm while nothing collects is dropped, so the UI must subscribe first.
     */
    fun getEnableConfirm(): SharedFlow<Boolean> = _enableConfirm.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
    fun enableConfirm(enable: Boolean) {
        viewModelScope.launch { _enableConfirm.emit(enable) }
    }
}
