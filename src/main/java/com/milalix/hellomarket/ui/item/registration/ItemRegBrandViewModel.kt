/*
 * Drives a brand-picking screen for item registration. It holds the chosen brand, a no-brand flag
 * and a search keyword, and publishes the brand list through a StateFlow. getBrands runs a paged
 * query, and if a recommended brand was set beforehand through setRecommendBrand, it shows that
 * brand first and drops its duplicate from the results. emptyItemBrand and setSearchBrand replace
 * the paged list with a fixed list built from emptyTitle, emptySubTitle and the keyword, so those
 * fields should be set before either is called. Adding a brand and fetching recommendations report
 * their results on shared flows that keep no replay.
 */
package com.milalix.hellomarket.ui.item.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.filter
import androidx.paging.insertHeaderItem
import androidx.paging.map

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.base.entity.request.PageRequest
import com.milalix.hellomarket.domain.item.entity.model.ItemBrandDataEntity
import com.milalix.hellomarket.domain.item.entity.model.ItemBrandEntity
import com.milalix.hellomarket.domain.item.entity.request.ItemBrandRequest
import com.milalix.hellomarket.domain.item.usecase.AdditionBrandUseCase
import com.milalix.hellomarket.domain.item.usecase.GetItemBrandUseCase
import com.milalix.hellomarket.domain.registration.entity.RecommendBrandEntity
import com.milalix.hellomarket.domain.registration.usecase.GetRecommendBrandUseCase
import com.milalix.hellomarket.model.item.ItemBrandDataUiModel
import com.milalix.hellomarket.model.item.ItemNoBrandDataUiModel
import com.milalix.hellomarket.model.item.toUiModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
class ItemRegBrandViewModel @Inject constructor(
    private val getItemBrandUseCase: GetItemBrandUseCase,
    private val additionBrandUseCase: AdditionBrandUseCase,
    private val getRecommendBrandUseCase: GetRecommendBrandUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(value = ViewState())
    val state = _state.asLiveData()

    /**
     * Items are typed Any because the list mixes brand rows with ItemNoBrandDataUiModel request
     * rows.
     */
    private val _brands = MutableStateFlow<PagingData<Any>>(PagingData.empty())
    val brands: StateFlow<PagingData<Any>> = _brands.asStateFlow()

    private val _additionBrand = MutableSharedFlow<AdditionBrandViewState>()
    /**
     * Each read builds a new shared flow in viewModelScope, and with replay 0 a value emitted
     * while nothing collects is lost, so the screen must collect before calling additionBrand.
     */
    val additionBrand: SharedFlow<AdditionBrandViewState>
        get() = _additionBrand.shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 0,
        )

    var emptyTitle: String = ""
    var emptySubTitle: String = ""
    val keyword = MutableLiveData<String>("")

    val noBrand: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Starts as a blank brand made from three empty strings, the same value setSelectedNoBrand
     * restores.
     */
    private val _selectedBrand: MutableLiveData<ItemBrandDataUiModel> =
        MutableLiveData(ItemBrandDataEntity("", "", "").toUiModel())
    val selectedBrand: LiveData<ItemBrandDataUiModel>
        get() = _selectedBrand

    /**
     * Choosing a brand always clears the no-brand flag, so the two choices stay exclusive.
     */
    fun setSelectedBrand(brand: ItemBrandDataUiModel? = ItemBrandDataUiModel()) {
        _selectedBrand.value = brand
        noBrand.value = false
    }

    fun setSelectedNoBrand() {
        _selectedBrand.value = ItemBrandDataEntity("", "", "").toUiModel()
        noBrand.value = true
    }

    private val _recommendBrandItems = MutableSharedFlow<Resource<RecommendBrandEntity>>()
    val recommendBrandItems: SharedFlow<Resource<RecommendBrandEntity>>
        get() = _recommendBrandItems.shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 0,
        )

    private var brandsJob: Job? = null

    fun getBrands(query: String?) {
        // An empty or null query first clears the list, so old rows are not shown while the new
        // stream loads.
        if (query.isNullOrEmpty()) {
            refreshItem()
        }
        // Cancelling the previous collection means only the latest query writes to _brands, and an
        // older stream cannot overwrite newer results.
        brandsJob?.cancel()
        brandsJob = getItemBrandUseCase.invoke(
            ItemBrandRequest(query),
            PageRequest()
        ).map { pagingData ->
            val finalRecommendBrandId: String = recommendBrand.value.brandIdx ?: ""
            // With a recommended brand, it is shown as header and removed from the paged results
            (if (finalRecommendBrandId.isNotEmpty()) {
                // recommendBrand is read on each emission. For example, recommended id "B1" and
                // pages [B1, B2] give the header B1 followed by B2 only. The header is added only
                // once the start of the list is fully loaded, as FULLY_COMPLETE requires.
                pagingData.filter { it.brandIdx != finalRecommendBrandId }
                    .map {
                        it.toUiModel()
                    }
                    .insertHeaderItem(TerminalSeparatorType.FULLY_COMPLETE, recommendBrand.value)
            } else {
                // With no recommended id, the pages are only converted to UI models.
                pagingData.map {
                    it.toUiModel()
                }
            }).map { it as Any }
        }.onEach {
            _brands.value = it
        }.launchIn(viewModelScope)
    }

    /**
     * The default has no brandIdx, so getBrands adds no header until setRecommendBrand supplies
     * one.
     */
    private val recommendBrand = MutableStateFlow(ItemBrandDataUiModel())
    fun setRecommendBrand(recommendBrand: ItemBrandDataUiModel = ItemBrandDataUiModel()) {
        this.recommendBrand.value = recommendBrand
    }

    /**
     * Each call starts a separate collection, and every resource it yields, including loading
     * states, goes to recommendBrandItems.
     */
    fun getRecommendBrand(searchBrand: String = "") {
        viewModelScope.launch {
            getRecommendBrandUseCase.invoke(searchBrand)
                .collect {
                    _recommendBrandItems.emit(it)
                }
        }
    }

    /**
     * position is passed through unchanged, so the screen can match each status to the row that
     * asked for the brand.
     */
    fun additionBrand(name: String, position: Int) {
        viewModelScope.launch {
            additionBrandUseCase.invoke(name)
                .collect {
                    _additionBrand.emit(AdditionBrandViewState(status = it, position = position))
                }
        }
    }

    fun clearKeyword() {
        keyword.value = ""
    }

    private fun refreshItem() {
        _brands.value = PagingData.empty()
    }

    /**
     * Replaces the paged list with two fixed rows: a placeholder brand whose korean field is
     * emptyTitle and whose english field is the keyword followed by emptySubTitle, and a request
     * row that carries the keyword. For keyword "abc" and subtitle "x", the english field is "abc
     * x".
     */
    fun emptyItemBrand() {
        val itemBrandEmpty: ItemBrandDataUiModel = ItemBrandDataEntity(
            brandIdx = "", korean = "${emptyTitle}", english = "${keyword.value} $emptySubTitle"
        ).toUiModel()

        val list: MutableList<Any> = mutableListOf()
        list.add(itemBrandEmpty)
        list.add(
            ItemNoBrandDataUiModel(requestBrandName = "${keyword.value ?: ""}", false)
        )
        _brands.value = PagingData.from(list)
    }

    /**
     * Keeps the rows already shown and appends the placeholder. It adds the request row only when
     * no shown brand matched, so three rows with no match give five.
     */
    fun setSearchBrand(currentList: List<ItemBrandDataUiModel>, isMatchedBrand: Boolean) {
        val list: MutableList<Any> = currentList.toMutableList<Any>()
        list.add(
            ItemBrandDataEntity(
                brandIdx = "", korean = "${emptyTitle}", english = "${keyword.value} $emptySubTitle"
            ).toUiModel()
        )
        if (!isMatchedBrand) {
            list.add(
                ItemNoBrandDataUiModel(requestBrandName = "${keyword.value ?: ""}", false)
            )
        }
        _brands.value = PagingData.from(list)
    }

    /**
     * status defaults to Resource.Empty until a load result is stored.
     */
    data class ViewState(
        val status: Resource<ItemBrandEntity> = Resource.Empty,
    )

    data class AdditionBrandViewState(
        val status: Resource<BaseEntity> = Resource.Empty,
        val position: Int = 0,
    )
}
