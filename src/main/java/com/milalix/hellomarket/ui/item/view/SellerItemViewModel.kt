/*
 * Runs a seller's item actions (copying an item, changing its sell state and loading drag-up
 * counts) and publishes each result as an event for the screen. Each public method launches a
 * coroutine in viewModelScope, collects a use case's flow and forwards every element into a
 * private MutableSharedFlow. The public SharedFlows wrap these with shareIn, so they are collected
 * only while someone subscribes, and nothing is replayed to late subscribers. Drag-up counts from
 * two use cases are paired and reduced to two plain numbers before they are emitted.
 */
package com.milalix.hellomarket.ui.item.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.item.usecase.CopyUseCase
import com.milalix.hellomarket.domain.item.usecase.SellStateChangeUseCase
import com.milalix.hellomarket.domain.me.entity.model.dragup.DragCountEntity
import com.milalix.hellomarket.domain.me.entity.model.dragup.DragUpScheduleEntity
import com.milalix.hellomarket.domain.me.usecase.GetDragUpCountUseCase
import com.milalix.hellomarket.domain.me.usecase.GetExpertDragUpCountUseCase
import com.milalix.hellomarket.utils.AccountUtil
import com.milalix.hellomarket.utils.extension.orDefault

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

@HiltViewModel
class SellerItemViewModel @Inject constructor(
    private val copyUseCase: CopyUseCase,
    private val sellStateChangeUseCase: SellStateChangeUseCase,
    private val getDragUpCountUseCase: GetDragUpCountUseCase,
    private val getExpertDragUpCountUseCase: GetExpertDragUpCountUseCase,
) : ViewModel() {
    /**
     * With no replay, a copy result emitted while nothing collects is lost rather than delivered
     * later.
     */
    private val _copyItemState = MutableSharedFlow<Resource<BaseEntity>>()
    val copyItemState: SharedFlow<Resource<BaseEntity>> =
        _copyItemState.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 0)

    private val _sellState = MutableSharedFlow<SellState>()
    val sellState: SharedFlow<SellState> =
        _sellState.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 0)

    private val _dragUpCountState = MutableSharedFlow<DragUpCountState>()
    val dragUpCountState: SharedFlow<DragUpCountState> =
        _dragUpCountState.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 0)

    fun copyItem(itemIdx: String?) {
        // A null id returns at once, so no copy runs and no event is emitted.
        itemIdx ?: return

        viewModelScope.launch {
            copyUseCase(itemIdx).collect {
                _copyItemState.emit(it)
            }
        }
    }

    /**
     * Only the code is sent to the use case; the name travels in each SellState so the collector
     * knows which state was requested.
     */
    fun sellStateChange(itemIdx: String, sellStateCode: String, sellStateName: String) {
        val params = HashMap<String, Any>().apply {
            put("sellState", sellStateCode)
        }

        viewModelScope.launch {
            sellStateChangeUseCase(itemIdx, params).collect {
                // Every element of the use case flow is emitted with the same code and name, not
                // just the final result.
                _sellState.emit(SellState(it, sellStateCode, sellStateName))
            }
        }
    }

    fun fetchDragUpCount() {
        viewModelScope.launch {
            // zip pairs the n-th free result with the n-th paid result and stops when either flow
            // ends, so an extra emission from one side is dropped.
            getDragUpCountUseCase().zip(getExpertDragUpCountUseCase()) { free, paid ->
                combineFreeAndPaidDragUp(free, paid)
            }.collect {
                _dragUpCountState.emit(it)
            }
        }
    }

    // Dealers have no free drag-ups; only the paid count applies to them.
    private fun combineFreeAndPaidDragUp(
        free: Resource<DragCountEntity>,
        paid: Resource<DragUpScheduleEntity>,
    ): DragUpCountState {
        val available = if (AccountUtil.isDealer()) {
            0
        } else {
            // A result that is not Success counts as 0. For example, a non-dealer with a
            // successful free result whose available count is 3, plus a failed paid result, gives
            // freeCount 3 and paidCount 0.
            if (free is Resource.Success) {
                free.value.data?.count?.available.orDefault()
            } else {
                0
            }
        }

        val current = if (paid is Resource.Success) {
            paid.value.data?.count.orDefault()
        } else {
            0
        }

        // The raw Resources are kept beside the counts so the collector can still inspect a
        // failure.
        return DragUpCountState(free, paid, available, current)
    }

    data class DragUpCountState(
        val free: Resource<DragCountEntity>,
        val paid: Resource<DragUpScheduleEntity>,
        val freeCount: Int,
        val paidCount: Int,
    )

    data class SellState(
        val status: Resource<BaseEntity> = Resource.Empty,
        val sellStateCode: String = "",
        val sellStateName: String = "",
    )
}
