/*
 * Backs a brand-picking screen. A search keyword drives paged brand loading into a state flow, and
 * picked brands travel through a buffered shared flow. getBrands cancels any earlier load, so only
 * the newest query writes to brands. search and clearKeyword act through the keyword flow.
 * Selections are emitted from viewModelScope and can be paired with the boolean set by
 * setSelectBrands through combinedSelectedBrands.
 */
package com.milalix.hellomarket.ui.search.condition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import com.milalix.hellomarket.domain.base.entity.request.PageRequest
import com.milalix.hellomarket.domain.item.entity.request.ItemBrandRequest
import com.milalix.hellomarket.domain.item.usecase.GetItemBrandUseCase
import com.milalix.hellomarket.model.item.ItemBrandDataUiModel
import com.milalix.hellomarket.model.item.ItemBrandUiModel
import com.milalix.hellomarket.model.item.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SelectBrandViewModel @Inject constructor(
    private val getItemBrandUseCase: GetItemBrandUseCase,
) : ViewModel() {

    private val _brands: MutableStateFlow<PagingData<ItemBrandDataUiModel>>
    val brands: StateFlow<PagingData<ItemBrandDataUiModel>>

    var keyword: MutableStateFlow<String>
    var noBrand: MutableStateFlow<Boolean>

    /**
     * Replay is zero and the extra buffer holds 10 values. When the buffer is full the oldest
     * value is dropped, so emit never suspends.
     */
    private val _selectedBrands = MutableSharedFlow<ItemBrandUiModel>(
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Late subscribers receive up to the last 10 brands. The upstream is collected only while at
     * least one subscriber is active.
     */
    val selectedBrands: SharedFlow<ItemBrandUiModel> = _selectedBrands.shareIn(
        viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        replay = 10
    )

    private val _isSelectBrands = MutableStateFlow(false)

    private var brandsJob: Job? = null

    /**
     * A null or empty query first resets brands to empty PagingData, yet the request is still made
     * with that query.
     */
    fun getBrands(query: String?) {
        if (query.isNullOrEmpty()) refreshItem()
        // Cancelling the previous job keeps a slower earlier query from overwriting newer results.
        brandsJob?.cancel()
        brandsJob = getItemBrandUseCase(
            ItemBrandRequest(query),
            PageRequest()
        ).map { pagingData ->
            pagingData.map {
                it.toUiModel()
            }
        }
            .onEach { _brands.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * combine emits only after both flows have a value. Since _isSelectBrands starts false, the
     * first pair appears with the first emitted brand, for example (brand, false).
     */
    fun combinedSelectedBrands(): Flow<Pair<ItemBrandUiModel, Boolean>> = _selectedBrands.combine(
        _isSelectBrands
    ) { selectBrands, isSelectBrands ->
        selectBrands to isSelectBrands
    }

    fun setSelectBrands(isSelect: Boolean) {
        _isSelectBrands.value = isSelect
    }

    fun clearKeyword() {
        keyword.value = ""
    }

    fun search() {
        getBrands(keyword.value)
    }

    /**
     * Emits a default-constructed ItemBrandUiModel rather than resetting any replay cache.
     */
    fun clearSelectedBrands() {
        viewModelScope.launch {
            _selectedBrands.emit(ItemBrandUiModel())
        }
    }

    private fun refreshItem() {
        _brands.value = PagingData.empty()
    }

    fun updateSelectedBrands(selectedBrands: ItemBrandUiModel = ItemBrandUiModel()) {
        viewModelScope.launch {
            _selectedBrands.emit(selectedBrands)
        }
    }

    /**
     * The properties declared without initializers must be assigned here. Because this block comes
     * last, it runs after the selected-brand flows above are built.
     */
    init {
        _brands = MutableStateFlow(PagingData.empty())
        brands = _brands.asStateFlow()
        keyword = MutableStateFlow("")
        noBrand = MutableStateFlow(false)
    }
}
