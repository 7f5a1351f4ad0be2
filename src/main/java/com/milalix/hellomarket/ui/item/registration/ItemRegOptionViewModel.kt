/*
 * Holds one ItemRegOptionModel in LiveData, and the setters edit that object's fields in place.
 * Every setter does nothing until setItemRegOptionModel has supplied a non-null model. The setters
 * never assign a new value to _model, so LiveData observers are not notified of their edits.
 * setSelectedState signals a selection as a separate one-shot event through a shared flow.
 */
package com.milalix.hellomarket.ui.item.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milalix.hellomarket.domain.item.entity.model.ItemBrandDataEntity
import com.milalix.hellomarket.domain.item.entity.model.ItemSizeDataEntity
import com.milalix.hellomarket.model.item.ItemRegOptionModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
class ItemRegOptionViewModel @Inject constructor() : ViewModel() {
    private val _model = MutableLiveData<ItemRegOptionModel>()
    val model: LiveData<ItemRegOptionModel> get() = _model

    private val _selectedState = MutableSharedFlow<Unit>()
    /**
     * Replay is 0 and upstream is collected only while subscribed, so an emit made while nothing
     * collects selectedState is lost.
     */
    val selectedState: SharedFlow<Unit> = _selectedState.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    var brandKeyword: String? = ""
        private set

    fun setItemRegOptionModel(model: ItemRegOptionModel?) {
        // A null model is ignored, and the previous model stays.
        model?.let { _model.value = it }
    }

    fun setSelectedState() {
        viewModelScope.launch {
            _selectedState.emit(Unit)
        }
    }

    fun setBrand(brand: ItemBrandDataEntity?, noBrand: Boolean?, keyword: String?) {
        // A null brand clears both the index and the name. noBrand and keyword are stored as
        // given.
        _model.value?.brandIdx = brand?.brandIdx
        _model.value?.brandName = brand?.korean
        _model.value?.noBrand = noBrand
        brandKeyword = keyword
    }

    fun setSize(size: ItemSizeDataEntity?) {
        _model.value?.sizeIdx = size?.sizeIdx
        _model.value?.sizeName = size?.size?.name
    }

    fun setUsedType(usedType: String?) {
        _model.value?.usedType = usedType
    }

    fun setPrice(price: Long?) {
        // Unlike the other setters, a null price leaves the existing price unchanged instead of
        // writing null.
        price?.let { _model.value?.price = it }
    }
}
