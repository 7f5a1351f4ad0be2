/*
 * Backs the bulk-edit screen for the member's own items. It keeps filter state (sell state,
 * category, price) and turns it into a paged item list and a list of category tabs. It sends a
 * chosen batch of item indices to one of five edit use cases. Every edit result passes through
 * itemEditComplete into ItemEditViewState, which also counts successes and failures. Drag-up
 * counts and the commission rate are pushed as one-shot SharedFlow events. getMeItems must run
 * before removeMeItems or reconnectMeItems, because they read the lateinit currentPagingData.
 */
package com.milalix.hellomarket.ui.member.bulk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.milalix.hellomarket.HelloMarketApplication
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.common.constant.enums.member.ItemEditDiscountType
import com.milalix.hellomarket.common.constant.enums.member.ItemEditDragUp
import com.milalix.hellomarket.common.constant.enums.member.ItemEditType
import com.milalix.hellomarket.core.net.model.CategoryElement
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.me.entity.model.ItemValidEntity
import com.milalix.hellomarket.domain.me.entity.model.ItemValidItemEntity
import com.milalix.hellomarket.domain.me.entity.model.dragup.DragCountEntity
import com.milalix.hellomarket.domain.me.entity.model.dragup.DragUpScheduleEntity
import com.milalix.hellomarket.domain.me.entity.request.body.ItemIdxBody
import com.milalix.hellomarket.domain.me.usecase.DeleteItemUseCase
import com.milalix.hellomarket.domain.me.usecase.DiscountItemUseCase
import com.milalix.hellomarket.domain.me.usecase.FreeDragUpItemUseCase
import com.milalix.hellomarket.domain.me.usecase.GetDragUpCountUseCase
import com.milalix.hellomarket.domain.me.usecase.GetExpertDragUpCountUseCase
import com.milalix.hellomarket.domain.me.usecase.PaidDragUpItemUseCase
import com.milalix.hellomarket.domain.me.usecase.PostItemsAiCommissionUseCase
import com.milalix.hellomarket.domain.me.usecase.SellStateChangeItemUseCase
import com.milalix.hellomarket.domain.newsearch.entity.model.categories.NewSearchCategoriesEntity
import com.milalix.hellomarket.domain.newsearch.entity.request.NewSearchRequest
import com.milalix.hellomarket.domain.newsearch.usecase.GetSearchMeItemCategoriesUseCase
import com.milalix.hellomarket.domain.newsearch.usecase.GetSearchMeItemsPagingUseCase
import com.milalix.hellomarket.domain.registration.entity.AiCommissionEntity
import com.milalix.hellomarket.domain.registration.usecase.GetAiCommissionUseCase
import com.milalix.hellomarket.model.item.toMemberItemEditAiCommissionUiModel
import com.milalix.hellomarket.model.member.bulk.MemberItemEditUiModel
import com.milalix.hellomarket.model.member.bulk.MemberItemParentCategoryUiDataModel
import com.milalix.hellomarket.model.member.bulk.toElement
import com.milalix.hellomarket.model.member.bulk.toMemberItemCategoryUiModel
import com.milalix.hellomarket.model.member.bulk.toMemberItemEditUiModel
import com.milalix.hellomarket.utils.AccountUtil
import com.milalix.hellomarket.utils.extension.extractDigits
import com.milalix.hellomarket.utils.extension.formatPrice
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * Injected by Hilt. The two drag-up use cases are internal rather than private, so other code in
 * the module can reach them.
 */
@HiltViewModel
class MemberItemEditViewModel @Inject constructor(
    private val getSearchMeItemsPagingUseCase: GetSearchMeItemsPagingUseCase,
    private val getSearchMeItemCategoriesUseCase: GetSearchMeItemCategoriesUseCase,
    private val deleteItemUseCase: DeleteItemUseCase,
    private val sellStateChangeItemUseCase: SellStateChangeItemUseCase,
    private val getDragUpCountUseCase: GetDragUpCountUseCase,
    private val discountItemUseCase: DiscountItemUseCase,
    private val getExpertDragUpCountUseCase: GetExpertDragUpCountUseCase,
    internal val freeDragUpItemUseCase: FreeDragUpItemUseCase,
    internal val paidDragUpItemUseCase: PaidDragUpItemUseCase,
    private val postItemsAiCommissionUseCase: PostItemsAiCommissionUseCase,
    private val getAiCommissionUseCase: GetAiCommissionUseCase,
) : ViewModel() {
    /**
     * Set by getMeItems, wrapped by removeMeItems and returned by reconnectMeItems. Reading it
     * before getMeItems has run throws UninitializedPropertyAccessException.
     */
    private lateinit var currentPagingData: Flow<PagingData<MemberItemEditUiModel>>
    fun getMeItems(): Flow<PagingData<MemberItemEditUiModel>> {
        // The request StateFlow itself is handed to the use case, not a snapshot of the map. Each
        // call builds a new pipeline and overwrites currentPagingData. cachedIn keeps loaded pages
        // in viewModelScope, so collecting the flow again replays them instead of starting a new
        // load.
        currentPagingData = getSearchMeItemsPagingUseCase(request as MutableStateFlow<Map<String, Any>>)
            .map { pagingData -> pagingData.map { it.toMemberItemEditUiModel() } }
            .cachedIn(viewModelScope)
        return currentPagingData
    }

    /**
     * UI에서 아이템이 삭제됨(판매종료 등의 사유로) => 목록에서 삭제할 때 사용
     */
    fun removeMeItems(items: List<MemberItemEditUiModel>) {
        // Stacks another filter on the stored flow, so repeated calls add up their removals.
        // Membership is decided by the equals of MemberItemEditUiModel. The new flow is not
        // returned; callers get it through reconnectMeItems.
        currentPagingData = currentPagingData.map { pagingData -> pagingData.filter { item -> item !in items } }
    }

    /**
     * Written only through itemEditComplete, which the edit coroutines call with every emission.
     */
    private val _state = MutableStateFlow(ItemEditViewState())
    val state get() = _state.asStateFlow()
    data class ItemEditViewState(
        val itemEditType: ItemEditType = ItemEditType.NONE, // 아이템을 편집할 때 어떤 작업인지
        val sellState: SellState = SellState.ALL, // 아이템을 수정한 리스트에서 아이템의 판매상태값
        val status: Resource<ItemValidEntity> = Resource.Empty,
        val list: List<ItemValidItemEntity>? = ArrayList(), // 편집한 아이템 리스트
        val resultSize: Pair<Int, Int> = Pair(0, 0) // 성공, 실패의 개수
    )
    /**
     * First is a title and second an item index. Calling setSoldOutInfo() with no arguments resets
     * both to empty strings.
     */
    private val _soldOutInfo = MutableStateFlow(Pair("", ""))
    val soldOutInfo get() = _soldOutInfo.asStateFlow()
    fun setSoldOutInfo(title: String = "", itemIdx: String = "") {
        _soldOutInfo.value = Pair(title, itemIdx)
    }

    // 판매상태 SellState
    private var _selectedSellState = MutableStateFlow(SellState.ALL)
    val selectedSellState get() = _selectedSellState.asStateFlow()
    fun setSellState(sellState: SellState = SellState.ALL) {
        _selectedSellState.value = sellState
    }

    // 현재 적용되고 있는 카테고리
    private val _selectedCategory = MutableStateFlow(CategoryElement())
    val selectedCategory get() = _selectedCategory.asStateFlow()
    fun setCategory(category: CategoryElement = CategoryElement()) {
        _selectedCategory.value = category
    }

    // UI에서 표시할 각 카테고리 아이템의 리스트
    private val _categories: MutableStateFlow<List<CategoryElement>> =
        MutableStateFlow(emptyList())
    val categories get() = _categories.asStateFlow()

    internal fun setCategories(
        list: List<MemberItemParentCategoryUiDataModel> = ArrayList(),
        emptyItems: Boolean = false
    ) {
        // emptyItems wins over list. With emptyItems true, the result is only the "all" tab with
        // count 0. With an empty list and emptyItems false, there are no tabs at all. Otherwise,
        // categories with counts 3 and 5 become [3, 5, all=8].
        _categories.value =
            if (emptyItems) {
                // "전체" 탭을 선택하지 않은 상황에서 아이템이 없을 경우 => "전체" 탭만 보이개 한다.
                addAllCategory(ArrayList())
            } else if (list.isEmpty()) {
                ArrayList()
            } else {
                // Copied into a MutableList because addAllCategory appends to the list it is
                // given.
                addAllCategory(list.toElement().toMutableList())
            }
    }

    // 가격 PriceFilter
    private val _priceFilter = MutableStateFlow(PriceViewState())
    val priceFilter get() = _priceFilter.asStateFlow()
    data class PriceViewState(
        val minPrice: String = "",
        val maxPrice: String = ""
    )
    /**
     * Stores the raw strings. createSearchRequest normalizes them only when a category search is
     * built.
     */
    fun setPriceFilter(minPrice: String = "", maxPrice: String = "") {
        _priceFilter.value = PriceViewState(minPrice, maxPrice)
    }

    // 끌올권 잔여 개수 DragUpCount
    internal val _dragUpCount = MutableSharedFlow<DragUpCountViewState>()
    /**
     * Each read of this getter calls shareIn again, which starts a new shared flow in
     * viewModelScope. With replay 0, a subscriber sees only values emitted after it subscribes.
     */
    val dragUpCount: SharedFlow<DragUpCountViewState>
        get() = _dragUpCount.shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 0, // 새로운 구독자에게는 이전 값을 전달하지 않음
        )

    // 알선수수료 비율 값
    internal val _aiCommission = MutableSharedFlow<AiCommissionViewState>()
    /**
     * Same pattern as dragUpCount: a fresh shareIn on each read, with no replay of earlier values.
     */
    val aiCommission: SharedFlow<AiCommissionViewState>
        get() = _aiCommission.shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 0, // 새로운 구독자에게는 이전 값을 전달하지 않음
        )

    /**
     * Rewritten in place by setRequest. Only non-blank filters become keys.
     */
    private val request = MutableStateFlow<MutableMap<String, Any>>(mutableMapOf())
    fun setRequest(
        categoryId: String = "",
        minPrice: String = "",
        maxPrice: String = "",
        sellState: String = ""
    ) {
        // Clearing first drops filters left over from an earlier call. For example,
        // setRequest(categoryId = "12") after a price filter leaves only div and categoryId. The
        // map is changed in place, so the StateFlow's value reference stays the same.
        request.value.clear()
        if (categoryId.isNotBlank()) {
            // "div" is set only together with categoryId, never on its own.
            request.value["div"] = "category"
            request.value["categoryId"] = categoryId
        }
        // Prices are stored after formatPrice. A blank price leaves its key out rather than
        // storing an empty value.
        if (minPrice.isNotBlank()) request.value["minPrice"] = minPrice.formatPrice()
        if (maxPrice.isNotBlank()) request.value["maxPrice"] = maxPrice.formatPrice()
        if (sellState.isNotBlank()) request.value["sellState"] = sellState
    }

    // 아이템을 삭제하거나 수정해서 무한 스크롤이 갱신될 때 아이템 리스트의 현재 보여지고 있는 위치
    private val _recyclerViewVisiblePosition = MutableStateFlow(0)
    val recyclerViewVisiblePosition get() = _recyclerViewVisiblePosition.asStateFlow()
    fun setRecyclerViewVisiblePosition(visiblePosition: Int) {
        _recyclerViewVisiblePosition.value = visiblePosition
    }

    /**
     * 상품 편집 완료 결과값
     * 각 상품 편집의 성공, 실패 결과를 받는다.
     * -> UI 구성하기
     */
    internal fun itemEditComplete(
        result: Resource<ItemValidEntity>,
        itemEditType: ItemEditType,
        sellState: SellState = SellState.ALL
    ) {
        // update applies the copy atomically against the latest state, so overlapping edit results
        // cannot overwrite each other's fields.
        _state.update { currentState ->
            currentState.copy(
                itemEditType = itemEditType,
                sellState = sellState,
                status = result,
                list = when (result) {
                    is Resource.Success -> {
                        // Copies the server list into a new ArrayList. A null list on Success
                        // makes state.list null.
                        result.value.list?.toCollection(ArrayList())
                    }
                    else -> {
                        // Loading, error or empty results keep the last list, so the screen still
                        // shows the previous outcome while a new request runs.
                        currentState.list
                    }
                },
                resultSize = result.getResultSize()
            )
        }
    }

    // AppBar 오프셋 상태
    private val _appbarOffset = MutableStateFlow(0)
    val appbarOffset get() = _appbarOffset.asStateFlow()
    fun setAppbarOffset(offset: Int) {
        _appbarOffset.value = offset
    }

    // [UI 상태 추적] 끌올이 발생했는지 상태 추적
    private val _hasDragupOccurred = MutableStateFlow(false)
    val hasDragupOccurred get() = _hasDragupOccurred.asStateFlow()
    fun setDragupHasOccurred(isDragup: Boolean) {
        _hasDragupOccurred.value = isDragup
    }

    // [Scroll Control State] Dragup 이후 Scroll TOP 동작 허용 여부
    private val _enableDragupScrollTopPosition = MutableStateFlow(false)
    val enableDragupScrollTopPosition get() = _enableDragupScrollTopPosition.asStateFlow()
    fun setEnableDragupScrollTopPosition(isDragup: Boolean) {
        _enableDragupScrollTopPosition.value = isDragup
    }

    // [UI 상태 추적] 아이템 수정이 발생했는지 여부 추적
    private val _hasEditingOccurred = MutableStateFlow(false)
    val hasEditingOccurred get() = _hasEditingOccurred.asStateFlow()
    fun setEditingHasOccurred(isEditing: Boolean) {
        _hasEditingOccurred.value = isEditing
    }

    /**
     * 현재까지의 paging 데이터를 복원 (새 API 호출 없이)
     */
    fun reconnectMeItems(): Flow<PagingData<MemberItemEditUiModel>> = currentPagingData

    /**
     * 현재 필터 조건으로 내 아이템의 카테고리를 가져와 카테고리 탭 리스트를 갱신한다.
     */
    fun getMeItemCategories(emptyItems: Boolean = false) {
        viewModelScope.launch {
            // The request is built once, from filter values at launch time. Later filter changes
            // need another call.
            getSearchMeItemCategoriesUseCase(createSearchRequest())
                .filterIsInstance<Resource.Success<NewSearchCategoriesEntity>>()
                .map { it.value.toMemberItemCategoryUiModel() }
                .collect { setCategories(it.list, emptyItems) }
        }
    }

    // 카테고리 정보 API Search 요청
    private fun createSearchRequest(): NewSearchRequest = NewSearchRequest(
        categoryId = _selectedCategory.value.categoryId ?: "",
        minPrice = _priceFilter.value.minPrice
            .ifBlank { "0" }
            .extractDigits(),
        maxPrice = _priceFilter.value.maxPrice
            .ifBlank { "0" }
            .extractDigits(),
        sellState = _selectedSellState.value.stateName
    )

    /**
     * 여러 상품 편집 화면에서 완료 버튼을 누르면 선택된 아이템을 서버로 전달한다.
     * ItemEditType.DRAG_UP -> 끌올하기
     * ItemEditType.DISCOUNT -> 할인하기
     * ItemEditType.STATE_CHANGE -> 판매 상태 변경하기
     * ItemEditType.AI_COMMISSION -> 알선 수수료 => 알선 수수료 받는 상품으로 편집하기
     * 그 외 -> 판매 종료 => 아이템 삭제하기
     */
    fun itemEditProcess(
        itemEditType: ItemEditType,
        sellState: SellState,
        up: ItemEditDragUp,
        discountType: ItemEditDiscountType,
        discountValue: Int,
        itemIdxList: List<Int> = arrayListOf()
    ) {
        // Only the matching arguments are used: sellState for STATE_CHANGE, up for DRAG_UP, and
        // discountType and discountValue for DISCOUNT. NONE and any other type fall through to
        // deletion.
        when (itemEditType) {
            ItemEditType.DRAG_UP -> dragUp(itemIdxList, itemEditType, up)
            ItemEditType.DISCOUNT -> discount(itemIdxList, itemEditType, discountType, discountValue)
            ItemEditType.STATE_CHANGE -> sellStateChange(itemIdxList, itemEditType, sellState)
            ItemEditType.AI_COMMISSION -> editItemsAiCommission(itemIdxList, itemEditType)
            else -> deleteItems(itemIdxList, itemEditType)
        }
    }
    private fun dragUp(itemIdxList: List<Int>, itemEditType: ItemEditType, up: ItemEditDragUp) {
        viewModelScope.launch {
            val body = ItemIdxBody(itemIdx = itemIdxList)
            // 무료 끌올권 / 유료 끌올권에 따라 요청을 나눈다.
            val flow = if (up == ItemEditDragUp.FREE_DRAG_UP) {
                freeDragUpItemUseCase(body)
            } else {
                paidDragUpItemUseCase(body)
            }
            // Every emission, not just the final one, updates the state, using the default
            // sellState ALL.
            flow.collect { itemEditComplete(it, itemEditType) }
        }
    }
    private fun discount(
        itemIdxList: List<Int>,
        itemEditType: ItemEditType,
        discountType: ItemEditDiscountType,
        discountValue: Int
    ) {
        viewModelScope.launch {
            discountItemUseCase(
                ItemIdxBody(
                    type = discountType.stateName,
                    value = discountValue,
                    itemIdx = itemIdxList
                )
            ).collect { itemEditComplete(it, itemEditType) }
        }
    }
    private fun sellStateChange(itemIdxList: List<Int>, itemEditType: ItemEditType, sellState: SellState) {
        viewModelScope.launch {
            sellStateChangeItemUseCase(
                ItemIdxBody(
                    sellState = sellState.stateName,
                    itemIdx = itemIdxList
                )
            ).collect { itemEditComplete(it, itemEditType, sellState) }
        }
    }
    private fun deleteItems(itemIdxList: List<Int>, itemEditType: ItemEditType) {
        viewModelScope.launch {
            deleteItemUseCase(
                itemIdx = ItemIdxBody(
                    itemIdx = itemIdxList
                )
            ).collect { itemEditComplete(it, itemEditType) }
        }
    }
    private fun editItemsAiCommission(itemIdxList: List<Int>, itemEditType: ItemEditType) {
        viewModelScope.launch {
            postItemsAiCommissionUseCase(
                ItemIdxBody(
                    itemIdx = itemIdxList
                )
            ).collect { itemEditComplete(it, itemEditType) }
        }
    }

    /**
     * Counts success == true as first and success == false as second. A null success counts in
     * neither. For example, [true, false, null, true] gives (2, 1). Non-success resources and
     * empty lists give (0, 0).
     */
    private fun Resource<ItemValidEntity>.getResultSize(): Pair<Int, Int> {
        val list = if (this is Resource.Success) value.list else null
        return if (!list.isNullOrEmpty()) {
            Pair(
                first = list.count { it.success ?: false },
                second = list.count { it.success == false }
            )
        } else {
            Pair(0, 0)
        }
    }

    /**
     * size holds first the free count and second the paid count, both computed by
     * combineFreeAndPaidDragUp.
     */
    data class DragUpCountViewState(
        val free: Resource<DragCountEntity> = Resource.Empty,
        val paid: Resource<DragUpScheduleEntity> = Resource.Empty,
        val size: Pair<Int, Int> = Pair(0, 0)
    )
    fun loadDragUpCount() {
        viewModelScope.launch {
            // zip pairs the nth emission of each flow, such as loading with loading and success
            // with success. It stops when either flow completes, and any surplus emissions of the
            // longer flow are discarded.
            getDragUpCountUseCase().zip(getExpertDragUpCountUseCase()) { free, paid ->
                combineFreeAndPaidDragUp(free, paid)
            }.collect {
                // _dragUpCount has no replay or buffer. emit waits for current subscribers, and if
                // none are collecting, the value is lost.
                _dragUpCount.emit(it)
            }
        }
    }

    // 끌올권 개수 가져오기 (무료 끌올권 count는 딜러가 아닌 경우만, 유료 끌올권은 Schedule count)
    internal fun combineFreeAndPaidDragUp(
        free: Resource<DragCountEntity>,
        paid: Resource<DragUpScheduleEntity>,
    ) = DragUpCountViewState(
        free = free,
        paid = paid,
        size = Pair(
            first = if (!AccountUtil.isDealer() && free is Resource.Success) free.value.data?.count?.available ?: 0 else 0,
            second = if (paid is Resource.Success) paid.value.data?.count ?: 0 else 0
        )
    )

    // 알선수수료 비율 가져오기
    data class AiCommissionViewState(
        val status: Resource<AiCommissionEntity> = Resource.Empty,
        val commission: Double = 0.0
    )
    /**
     * Each emission of the use case, loading included, is turned into a view state and emitted.
     * With no subscriber at the time of emission, the value is dropped.
     */
    fun loadAiCommission() {
        viewModelScope.launch {
            getAiCommissionUseCase().collect {
                _aiCommission.emit(it.setUpAiCommissionViewState())
            }
        }
    }
    /**
     * Any non-success resource carries a commission of 0.0, so the UI can read the rate without
     * checking the status first.
     */
    private fun Resource<AiCommissionEntity>.setUpAiCommissionViewState() =
        if (this is Resource.Success) {
            AiCommissionViewState(
                status = this,
                commission = value.toMemberItemEditAiCommissionUiModel().commissionRate
            )
        } else {
            AiCommissionViewState(
                status = this,
                commission = 0.0
            )
        }

    // 목록 끝에 "전체" 카테고리를 추가한다. (개수는 모든 카테고리 개수의 합)
    private fun addAllCategory(categoryList: MutableList<CategoryElement>): MutableList<CategoryElement> {
        // Mutates and returns the list it was given, with "all" appended as the last element at
        // parent depth.
        val element = CategoryElement()
        element.categoryId = "all"
        element.name = HelloMarketApplication.getInstance().getString(R.string.all) // 전체
        element.depth = CategoryConst.PARENT_DEPTH
        // For example, children with counts 2, 0 and 7 give the "all" tab a count of 9. An empty
        // list gives 0.
        element.count = categoryList.sumOf { it.count }
        categoryList.add(element)
        return categoryList
    }
}
