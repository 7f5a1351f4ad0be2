/*
 * Loads the size options for a category and exposes them as one view state. getSizes sends the
 * category id and whether CategoryConst counts it as shoes to GetSizeUseCase, and routes each
 * emitted Resource through complete. complete stores the raw result and splits a Success value
 * into a common group and an additional group. Any non-Success result resets both lists to null,
 * so observers only see lists alongside a successful status.
 */
package com.milalix.hellomarket.ui.item.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.common.constant.enums.item.SizeType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.item.entity.model.ItemSizeDataEntity
import com.milalix.hellomarket.domain.item.entity.model.ItemSizeEntity
import com.milalix.hellomarket.domain.item.entity.request.ItemSizeRequest
import com.milalix.hellomarket.domain.item.usecase.GetSizeUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class ItemRegSizeViewModel @Inject constructor(
    private val getSizeUseCase: GetSizeUseCase
): ViewModel() {

    /**
     * Single source of truth, and it is only changed through update in complete.
     */
    private val _state = MutableStateFlow(ViewState())
    /**
     * LiveData view of the flow; it collects the StateFlow only while an observer is active.
     */
    val state = _state.asLiveData()

    /**
     * Each call starts another collection tied to viewModelScope, so it runs until the view model
     * is cleared.
     */
    fun getSizes(categoryId: String?) {
        getSizeUseCase.invoke(ItemSizeRequest(categoryId, CategoryConst.isShoes(categoryId)))
            .onEach { complete(it) }
            .launchIn(viewModelScope)
    }

    private fun complete(result: Resource<ItemSizeEntity>) {
        _state.update {
            it.copy(
                status = result,
                commonSize = getCommonSize(result),
                additionalSize = getAdditionalSize(result),
            )
        }
    }

    private fun getCommonSize(result: Resource<ItemSizeEntity>) = when (result) {
        is Resource.Success -> {
            // singleOrNull yields null when no group or more than one group matches, so duplicate
            // COMMON groups leave commonSize empty.
            result.value.list?.singleOrNull { it.type?.code == SizeType.COMMON.type }?.list
        }
        else -> null
    }

    private fun getAdditionalSize(result: Resource<ItemSizeEntity>) = when (result) {
        is Resource.Success -> {
            // A group whose type or code is null compares unequal to COMMON and counts as
            // additional. Two or more such groups give null.
            result.value.list?.singleOrNull { it.type?.code != SizeType.COMMON.type }?.list
        }
        else -> null
    }

    data class ViewState(
        val status: Resource<ItemSizeEntity> = Resource.Empty,
        val commonSize: List<ItemSizeDataEntity>? = null,
        val additionalSize: List<ItemSizeDataEntity>? = null
    )
}
