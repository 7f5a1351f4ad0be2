/*
 * Holds the coupon data for one item and passes coupon issue results on to the UI. fetchCouponItem
 * writes successful responses into a StateFlow of coupon items. couponIssue pushes every issue
 * result through a SharedFlow that delivers only while someone collects it.
 */
package com.milalix.hellomarket.ui.item.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.coupon.entity.model.CouponEntity
import com.milalix.hellomarket.domain.coupon.usecase.GetCouponItemUseCase
import com.milalix.hellomarket.domain.coupon.usecase.PostCouponIssueUseCase
import com.milalix.hellomarket.model.coupon.CouponItemUiModel
import com.milalix.hellomarket.model.coupon.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CouponViewModel @Inject constructor(
    private val getCouponItemUseCase: GetCouponItemUseCase,
    private val postCouponIssueUseCase: PostCouponIssueUseCase
) : ViewModel() {

    private val _couponItemState = MutableStateFlow(CouponItemState())
    val couponItemState: StateFlow<CouponItemState> = _couponItemState.asStateFlow()

    /**
     * There is no replay or buffer, so an emit made while nothing collects couponIssue is lost:
     * with WhileSubscribed, shareIn only subscribes to this flow while couponIssue has collectors.
     */
    private val _couponIssue = MutableSharedFlow<Resource<BaseEntity>>()
    val couponIssue: SharedFlow<Resource<BaseEntity>> = _couponIssue.shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    /**
     * itemIdx must parse as an Int, because toInt throws NumberFormatException for any other text
     * inside the launched coroutine.
     */
    fun fetchCouponItem(itemIdx: String) {
        viewModelScope.launch {
            getCouponItemUseCase.invoke(itemIdx.toInt()).collect { handleFetchCouponItemSuccessResult(it) }
        }
    }

    // Leaves the state untouched when the response has nothing to show
    private fun handleFetchCouponItemSuccessResult(result: Resource<CouponEntity>){
        // Non-success resources are ignored, so a failed fetch keeps the previous list.
        if (result is Resource.Success){
            // The return leaves this whole function from inside the inline update lambda, so no
            // new state is written.
            _couponItemState.update { stateValue ->
                stateValue.copy(
                    couponItems = result.value
                        .toUiModel()
                        .takeIf { model -> model.hasUiModel }
                        ?.items ?: return
                )
            }
        }
    }

    /**
     * Each call starts its own collection, so two quick calls can both emit, in whatever order
     * their results arrive.
     */
    fun couponIssue(inventoryIdx: Int) {
        viewModelScope.launch {
            postCouponIssueUseCase.invoke(inventoryIdx).collect {
                _couponIssue.emit(it)
            }
        }
    }

    /**
     * Starts with an empty list, which is what collectors see before the first successful fetch.
     */
    data class CouponItemState(
        val couponItems: List<CouponItemUiModel> = emptyList()
    )
}
