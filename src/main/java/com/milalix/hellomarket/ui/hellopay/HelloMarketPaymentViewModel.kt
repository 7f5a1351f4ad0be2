/*
 * Asks the escrow use case about an item and passes on every resource it emits through a shared
 * flow the item screen collects. escrowValidPayment starts a lookup, and observePayment lets the
 * screen collect the results.
 */
package com.milalix.hellomarket.ui.hellopay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.payment.entity.model.QuickPaymentEntity
import com.milalix.hellomarket.domain.payment.usecase.GetEscrowValidHelloPaymentUseCase
import com.milalix.hellomarket.ui.item.view.ItemViewActivity
import com.milalix.hellomarket.ui.item.view.collectPaymentEscrowValid
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
class HelloMarketPaymentViewModel @Inject constructor(
    private val getEscrowValidHelloPaymentUseCase: GetEscrowValidHelloPaymentUseCase,
) : ViewModel(){
    private val _escrowValidPayment = MutableSharedFlow<Resource<QuickPaymentEntity>>()
    /**
     * Since replay is 0 and upstream sharing runs only while there are subscribers, results
     * emitted before the screen starts collecting are lost.
     */
    val escrowValidPayment: SharedFlow<Resource<QuickPaymentEntity>> = _escrowValidPayment.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        replay = 0
    )

    /**
     * Each call launches its own coroutine in viewModelScope, so results for repeated calls may
     * mix in the one stream. They end when the ViewModel is cleared.
     */
    fun escrowValidPayment(itemIdx: String) {
        viewModelScope.launch {
            getEscrowValidHelloPaymentUseCase(itemIdx).collect {
                _escrowValidPayment.emit(it)
            }
        }
    }

    /**
     * Hands each escrow check result to the item screen while the calling coroutine runs; the
     * screen opens the quick-payment sheet or the payment page from it.
     */
    suspend fun observePayment(activity: ItemViewActivity) {
        activity.collectPaymentEscrowValid()
    }
}
