/*
 * Holds the sheet's agreement flag, which starts false and changes only through toggleAgreeStatus.
 */
package com.milalix.hellomarket.ui.member.bulk

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class MemberItemEditAICommissionViewModel @Inject constructor() : ViewModel() {
    var isAgree = false
        private set

    fun toggleAgreeStatus() {
        isAgree = !isAgree
    }
}
