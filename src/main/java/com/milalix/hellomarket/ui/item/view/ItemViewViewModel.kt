/*
 * Backs the item detail screen by loading the item, the seller's store info and for-sale items,
 * related items, an ad keyword, shopping ad items and an AI commission, and by handling wish and
 * follow toggles. Each public fetch launches in viewModelScope, collects a use-case flow and
 * passes every emission to a handle function. That function maps the result to UI models and
 * writes them into the itemState, sellerState or relationItemState flows. The keyword handler only
 * stores a query in _naverAdKeyword, which fetchNaverShoppingItem reads later; the shopping
 * handler merges its ads into the related items already held, so calls must run keyword, then
 * related items, then shopping. Wish, follow and shopping results replace var fields inside the
 * current state values and go out on replay-free SharedFlows, so only collectors that are
 * subscribed at that moment see them.
 */
package com.milalix.hellomarket.ui.item.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.NaverAdKeywordEntity
import com.milalix.hellomarket.domain.ad.hellomarket.usecase.GetNaverAdKeywordUseCase
import com.milalix.hellomarket.domain.ad.naver.entity.NaverShoppingAdEntity
import com.milalix.hellomarket.domain.ad.naver.usecase.GetNaverShoppingItemUseCase
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.Result
import com.milalix.hellomarket.domain.base.entity.request.CommonPageRequest
import com.milalix.hellomarket.domain.item.entity.model.CountEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ItemDetailEntity
import com.milalix.hellomarket.domain.item.entity.model.relation.RelationEntity
import com.milalix.hellomarket.domain.item.usecase.GetItemDetailUseCase
import com.milalix.hellomarket.domain.item.usecase.GetRelationItemUseCase
import com.milalix.hellomarket.domain.item.usecase.WishUseCase
import com.milalix.hellomarket.domain.me.entity.model.FollowEntity
import com.milalix.hellomarket.domain.me.entity.request.FollowingRequest
import com.milalix.hellomarket.domain.me.usecase.FollowingUseCase
import com.milalix.hellomarket.domain.member.entity.model.MemberStoreInfoEntity
import com.milalix.hellomarket.domain.member.usecase.GetMemberStoreInfoUseCase
import com.milalix.hellomarket.domain.newsearch.entity.model.NewSearchEntity
import com.milalix.hellomarket.domain.newsearch.entity.request.NewSearchRequest
import com.milalix.hellomarket.domain.newsearch.usecase.GetSearchShopItemsUseCase
import com.milalix.hellomarket.domain.registration.entity.AiCommissionEntity
import com.milalix.hellomarket.domain.registration.usecase.GetAiCommissionUseCase
import com.milalix.hellomarket.model.ad.NaverShoppingItemUiModel
import com.milalix.hellomarket.model.ad.toUiModel
import com.milalix.hellomarket.model.item.SearchFilter
import com.milalix.hellomarket.model.item.view.ItemAiCommissionUiModel
import com.milalix.hellomarket.model.item.view.ItemExtraReportUiModel
import com.milalix.hellomarket.model.item.view.ItemNaverAdKeywordUiModel
import com.milalix.hellomarket.model.item.view.ItemRelationNaverShopping
import com.milalix.hellomarket.model.item.view.ItemSellerInfoUiModel
import com.milalix.hellomarket.model.item.view.ItemSellerItemUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel
import com.milalix.hellomarket.model.item.view.RelationItemUiModel
import com.milalix.hellomarket.model.item.view.SellerItemUiModel
import com.milalix.hellomarket.model.item.view.toUiModel
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.core.network.NetworkUtil
import com.milalix.hellomarket.utils.extension.orDefault
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * Hilt supplies the nine use cases; every network call goes through one of them, and the view
 * model keeps only the mapped UI state.
 */
@HiltViewModel
class ItemViewViewModel @Inject constructor(
    private val getItemDetailUseCase: GetItemDetailUseCase,
    private val getMemberStoreInfoUseCase: GetMemberStoreInfoUseCase,
    private val getSearchShopItemsUseCase: GetSearchShopItemsUseCase,
    private val getRelationItemUseCase: GetRelationItemUseCase,
    private val getNaverShoppingItemUseCase: GetNaverShoppingItemUseCase,
    private val wishUseCase: WishUseCase,
    private val followingUseCase: FollowingUseCase,
    private val getNaverAdKeywordUseCase: GetNaverAdKeywordUseCase,
    private val getAiCommissionUseCase: GetAiCommissionUseCase
) : ViewModel() {

    /**
     * Page 1 with limit 10 bounds the seller's for-sale search, indices 0 and 1 pick the parent
     * and child category in getCategoryIds, 16 caps plain related items and 22 caps the list after
     * shopping ads are merged in.
     */
    companion object {
        private const val DEFAULT_PAGE_NUMBER = 1
        private const val DEFAULT_SEARCH_LIMIT = 10
        private const val PARENT_CATEGORY_INDEX = 0
        private const val CHILD_CATEGORY_INDEX = 1
        private const val DEFAULT_RELATION_LIMIT = 16
        private const val DEFAULT_RELATION_NAVER_SHOPPING_LIMIT = 22
    }

    /**
     * status records every Resource received, including non-success ones, while itemUiModel and
     * extraReportUiModel are replaced only on success, so a later failure keeps the last loaded
     * models.
     */
    data class ItemState(
        // 상품 상세 정보
        val status: Resource<ItemDetailEntity> = Resource.Empty,
        var itemUiModel: ItemUiModel = ItemUiModel(),

        // 상품 상세 정보 = 신고
        val extraReportUiModel: ItemExtraReportUiModel = ItemExtraReportUiModel()
    )

    /**
     * sellerUiModel and aiCommissionUiModel are var because the follow, commission and tooltip
     * handlers overwrite them on the current value instead of emitting a new SellerState.
     */
    data class SellerState(
        // 판매자 정보 = 판매자
        var sellerUiModel: ItemSellerInfoUiModel = ItemSellerInfoUiModel(),
        // 판매자 정보 = 판매중 상품
        val sellerItemUiModel: ItemSellerItemUiModel = ItemSellerItemUiModel(),
        // 판매자 정보 = AI 수수료
        var aiCommissionUiModel: ItemAiCommissionUiModel = ItemAiCommissionUiModel()
    )

    /**
     * Holds Relation entries first, then the same list with NaverShopping entries interleaved once
     * shopping ads arrive; wish handling rewrites it in place.
     */
    data class RelationItemState(
        var relationItems: List<ItemRelationNaverShopping> = emptyList(),
    )

    /**
     * Owner-side delivery address and product id, and the coupon selection shown in the relation
     * section. Each starts empty (nothing registered, nothing selected).
     */
    data class AddressListState(
        val addressList: List<String> = emptyList(),
    )

    data class ItemProductIdState(
        val itemProductId: String = "",
    )

    data class ItemAddressIdState(
        val addressId: String = "",
    )

    data class CouponUiState(
        val isClickedSelectedCoupon: Boolean = false,
    )

    data class CouponSelectedState(
        val isCouponSelectedClicked: Boolean = false,
    )

    private val _addressListState = MutableStateFlow(AddressListState())
    val addressListState: StateFlow<AddressListState> = _addressListState.asStateFlow()

    private val _itemProductIdState = MutableStateFlow(ItemProductIdState())
    val itemProductIdState: StateFlow<ItemProductIdState> = _itemProductIdState.asStateFlow()

    private val _itemAddressIdState = MutableStateFlow(ItemAddressIdState())
    val itemAddressIdState: StateFlow<ItemAddressIdState> = _itemAddressIdState.asStateFlow()

    private val _existCouponUiState = MutableStateFlow(CouponUiState())
    val existCouponUiState: StateFlow<CouponUiState> = _existCouponUiState.asStateFlow()

    private val _couponSelectedState = MutableStateFlow(CouponSelectedState())
    val couponSelectedState: StateFlow<CouponSelectedState> = _couponSelectedState.asStateFlow()

    // Events: sell state changed, a message to show, the screen to close.
    private val _sellStateChangeState = MutableSharedFlow<ItemUiModel>()
    val sellStateChangeState: SharedFlow<ItemUiModel> = _sellStateChangeState

    private val _toastState = MutableSharedFlow<String>()
    val toastState: SharedFlow<String> = _toastState

    private val _finishState = MutableSharedFlow<Unit>()
    val finishState: SharedFlow<Unit> = _finishState

    /**
     * Empty until the first successful item load, which sets it to the seller's memberIdx taken
     * from the item's member identity.
     */
    private val _memberIdx = MutableStateFlow("")
    val memberIdx: StateFlow<String>
        get() = _memberIdx.asStateFlow()

    /**
     * Written only by handleFetchNaverAdKeyword and read only by fetchNaverShoppingItem; the empty
     * string means no query has been chosen yet.
     */
    private val _naverAdKeyword = MutableStateFlow("")

    private val _itemState = MutableStateFlow(ItemState())
    val itemState: StateFlow<ItemState> = _itemState.asStateFlow()

    internal val _sellerState = MutableStateFlow(SellerState())
    val sellerState: StateFlow<SellerState> = _sellerState.asStateFlow()

    private val _relationItemState = MutableStateFlow(RelationItemState())
    val relationItemState: StateFlow<RelationItemState> = _relationItemState.asStateFlow()

    /**
     * shareIn with WhileSubscribed collects the source only while the screen is subscribed, and
     * with replay 0 an emission made while nobody listens is dropped rather than queued.
     */
    private val _updateItem = MutableSharedFlow<ItemUiModel>()
    val updateItem = _updateItem.shareIn(
        viewModelScope,
        replay = 0,
        started = SharingStarted.WhileSubscribed()
    )

    private val _updateSellerItems = MutableSharedFlow<List<SellerItemUiModel>>()
    val updateSellerItems = _updateSellerItems.shareIn(
        viewModelScope,
        replay = 0,
        started = SharingStarted.WhileSubscribed()
    )

    private val _updateRelationItems = MutableSharedFlow<List<ItemRelationNaverShopping>>()
    val updateRelationItems = _updateRelationItems.shareIn(
        viewModelScope,
        replay = 0,
        started = SharingStarted.WhileSubscribed()
    )

    private val _updateSellerInfo = MutableSharedFlow<ItemSellerInfoUiModel>()
    val updateSellerInfo = _updateSellerInfo.shareIn(
        viewModelScope,
        replay = 0,
        started = SharingStarted.WhileSubscribed()
    )

    /**
     * Carries the Failure or Error Resource from wish and follow calls; other fetches report
     * failures through their state or ignore them.
     */
    private val _serverErrorOrFailure = MutableSharedFlow<Resource<*>>()
    val serverErrorOrFailure = _serverErrorOrFailure.shareIn(
        viewModelScope,
        replay = 0,
        started = SharingStarted.WhileSubscribed()
    )

    /**
     * 상품 상세 정보 조회
     */
    fun fetchItem(
        itemIdx: String,
        params: Map<String, Any>
    ) {
        // collectLatest would cancel a handler still running for an older emission, but
        // handleFetchItemResult does not suspend, so each emission is handled in full.
        viewModelScope.launch {
            getItemDetailUseCase(itemIdx, params).collectLatest { result ->
                handleFetchItemResult(result)
            }
        }
    }

    internal fun handleFetchItemResult(
        result: Resource<ItemDetailEntity>
    ) {
        if (result is Resource.Success<ItemDetailEntity>) {
            val itemUiModel: ItemUiModel = result.value.data.toUiModel()
            val extraReportUiModel: ItemExtraReportUiModel = result.value.extra.toUiModel()

            // memberIdx is set before itemState changes, so a collector reacting to the new
            // itemState already finds the seller's id here.
            _memberIdx.value = itemUiModel.member.identity.memberIdx
            _itemState.update { currentState ->
                currentState.copy(
                    status = result,
                    itemUiModel = itemUiModel,
                    extraReportUiModel = extraReportUiModel
                )
            }
        } else {
            // Loading, failure or error states update only status, leaving the previously mapped
            // item and report models in place.
            _itemState.update { currentState ->
                currentState.copy(
                    status = result
                )
            }
        }
    }

    /**
     * AI 수수료 조회
     */
    fun fetchAiCommission(itemIdx: String) {
        viewModelScope.launch {
            getAiCommissionUseCase(itemIdx).collect { result ->
                handleFetchAiCommission(result)
            }
        }
    }

    /**
     * Non-success results are ignored, and a mapped model that reports no content is dropped, so
     * the seller state keeps whatever commission model it had.
     */
    internal fun handleFetchAiCommission(
        result: Resource<AiCommissionEntity>
    ) {
        if (result is Resource.Success<AiCommissionEntity>) {
            val aiCommissionUiModel = result.value.toUiModel()
            if (aiCommissionUiModel.hasUiModel.not()) return

            // Assigning the var on the current value emits nothing; the new model is seen only by
            // code that reads sellerState.value later or by a later SellerState emission.
            _sellerState.value.aiCommissionUiModel = aiCommissionUiModel
        }
    }

    /**
     * 네이버 광고 키워드 조회
     */
    fun fetchNaverAdKeyword(
        item: ItemUiModel,
        searchFilter: SearchFilter
    ) {
        viewModelScope.launch {
            // The category id is computed before the request, so the keyword depends on the item
            // passed in, not on itemState.
            val categoryIds = getCategoryIds(item)
            getNaverAdKeywordUseCase(categoryIds).collect { result ->
                handleFetchNaverAdKeyword(result, item, searchFilter)
            }
        }
    }

    // 하위 카테고리가 있으면 하위 카테고리, 없으면 상위 카테고리 사용
    private fun getCategoryIds(item: ItemUiModel): String {
        val parentCategoryId = item.categories[PARENT_CATEGORY_INDEX].categoryId
        val childCategoryId = item.categories[CHILD_CATEGORY_INDEX].categoryId
        return if (childCategoryId.isNotEmpty()) childCategoryId else parentCategoryId
    }

    /**
     * Only a success with content changes the keyword; any other result leaves the previous query,
     * which may still be empty.
     */
    internal fun handleFetchNaverAdKeyword(
        result: Resource<NaverAdKeywordEntity>,
        item: ItemUiModel,
        searchFilter: SearchFilter
    ) {
        if (result is Resource.Success<NaverAdKeywordEntity>) {
            val uiModel: ItemNaverAdKeywordUiModel = result.value.toUiModel()
            if (uiModel.hasUiModel.not()) return

            val adKeyword = uiModel.keyword
            val searchKeyword = searchFilter.keyword.orEmpty()
            val brandName = item.brand.name
            val tags = item.tags

            // 브랜드와 광고 키워드가 모두 있으면 brandName + adKeyword,
            // 아니면 검색어, 검색어가 없으면 첫 번째 태그, 태그도 없으면 광고 키워드 사용
            val keyword = when {
                // Example: brand "Acme" with ad keyword "shoes" gives "Acme shoes" even when the
                // user searched for something else, because this case is tested first.
                brandName.isNotBlank() && adKeyword.isNotBlank() -> {
                    "$brandName $adKeyword"
                }
                // A blank search keyword falls through to the tags; for brand "", search "" and
                // tags ["", "red"], the result is "red".
                searchKeyword.isBlank() -> {
                    if (tags.isNotEmpty()) {
                        // Blank tags are skipped; if every tag is blank the ad keyword is used
                        // instead.
                        tags.firstNotNullOfOrNull { tag ->
                            if (tag.isNotBlank()) tag else null
                        } ?: adKeyword
                    } else {
                        adKeyword
                    }
                }
                else -> {
                    searchKeyword
                }
            }

            // Only stores the query; no shopping request is made here, so fetchNaverShoppingItem
            // has to be called after this result arrives.
            _naverAdKeyword.value = keyword
        }
    }

    /**
     * 판매자 정보 조회 = 판매자, 판매중 상품
     */
    fun fetchSeller(
        itemIdx: String,
        memberIdx: String
    ) {
        // zip pairs the two flows' emissions by position and stops when either ends, so both use
        // cases are expected to emit in step, and every pair replaces both seller models at once.
        viewModelScope.launch {
            // Limits the shop search to this member's items in the for-sale state, first page, ten
            // per page.
            val (newSearchRequest, commonPageRequest) = buildSearchParams(memberIdx)
            getMemberStoreInfoUseCase(memberIdx).zip(
                getSearchShopItemsUseCase(newSearchRequest, commonPageRequest)
            ) { storeInfoResult, shopItemsResult ->
                val sellerUiModel =
                    handleSuccessResult<MemberStoreInfoEntity, ItemSellerInfoUiModel>(storeInfoResult) { hasData, storeInfo ->
                        if (hasData && storeInfo != null) storeInfo.toUiModel() else ItemSellerInfoUiModel()
                    }
                val sellerItemUiModel =
                    handleSuccessResult<NewSearchEntity, ItemSellerItemUiModel>(shopItemsResult) { hasData, shopItems ->
                        if (hasData && shopItems != null) shopItems.toUiModel(itemIdx) else ItemSellerItemUiModel()
                    }
                sellerUiModel to sellerItemUiModel
            }.collect { (sellerUiModel, sellerItemUiModel) ->
                _sellerState.update { currentState ->
                    currentState.copy(
                        sellerUiModel = sellerUiModel,
                        sellerItemUiModel = sellerItemUiModel
                    )
                }
            }
        }
    }

    // 판매자의 판매중 상품 검색 조건
    private fun buildSearchParams(memberIdx: String): Pair<NewSearchRequest, CommonPageRequest> {
        // The for-sale state name is sent as the filter, so items in other sell states are not
        // listed.
        val newSearchRequest = NewSearchRequest(
            sellState = SellState.FORSALE.stateName,
            memberIdx = memberIdx
        )
        val commonPageRequest = CommonPageRequest(DEFAULT_PAGE_NUMBER, DEFAULT_SEARCH_LIMIT)
        return Pair(newSearchRequest, commonPageRequest)
    }

    /**
     * 상품 관련 상품 조회
     */
    fun fetchRelationItem(itemIdx: String) {
        viewModelScope.launch {
            getRelationItemUseCase(itemIdx).collect { result ->
                handleFetchRelationItemResult(result, itemIdx)
            }
        }
    }

    /**
     * Only a success replaces the list; other results leave the related items already held,
     * including any merged shopping ads.
     */
    internal fun handleFetchRelationItemResult(
        result: Resource<RelationEntity>,
        itemIdx: String
    ) {
        if (result is Resource.Success<RelationEntity>) {
            val relationItems: List<RelationItemUiModel> =
                result.value.toUiModel(itemIdx).items

            // Each related item is wrapped as a Relation entry so it can later share one list with
            // NaverShopping entries.
            val result: List<ItemRelationNaverShopping> = when {
                relationItems.isEmpty() -> emptyList()
                else -> relationItems.map { item ->
                    ItemRelationNaverShopping.Relation(item)
                }
            }

            // 관련 상품은 최대 16개까지
            _relationItemState.update { currentState ->
                currentState.copy(
                    relationItems = result.take(DEFAULT_RELATION_LIMIT)
                )
            }
        }
    }

    /**
     * 네이버 쇼핑 검색 조회
     */
    fun fetchNaverShoppingItem() {
        // The query is read when the coroutine runs, so a keyword that arrives after this call has
        // no effect until it is called again.
        viewModelScope.launch {
            val query = _naverAdKeyword.value
            // With no keyword chosen, the shopping request is skipped entirely.
            if (query.isEmpty()) return@launch
            val params: Map<String, Any> = buildNaverParams(query)
            getNaverShoppingItemUseCase(params).collect { result ->
                handleFetchNaverShoppingItemResult(result)
            }
        }
    }

    /**
     * Builds the shopping request for six items from page 1, which exactly fills the three
     * two-item ad slots used by combineRelationNaverShoppingItems.
     */
    private fun buildNaverParams(query: String): Map<String, Any> {
        // Concatenates the device UUID and the current time in milliseconds, so UUID "u1" at 1234
        // ms gives "u11234".
        val requestId = AndroidUtils.getDeviceUUID() + System.currentTimeMillis()
        val userAgent = NetworkUtil.getUserAgent()
        return mapOf(
            "query" to query,
            "requestId" to requestId,
            "userAgent" to userAgent,
            "channel" to "YOUR_NAVER_AD_CHANNEL",
            "pageSize" to 6,
            "pageNo" to 1,
            "url" to "https://www.shop.example"
        )
    }

    /**
     * Merges the ads into the related items currently held, caps the result at 22, stores it and
     * emits it; an empty ad list returns early and leaves the related items untouched.
     */
    internal suspend fun handleFetchNaverShoppingItemResult(
        result: Result<NaverShoppingAdEntity>
    ) {
        if (result is Result.Success<NaverShoppingAdEntity>) {
            val relationItems: List<ItemRelationNaverShopping> =
                _relationItemState.value.relationItems
            val naverShoppingItems: List<NaverShoppingItemUiModel> =
                result.data.toUiModel().items

            // Non-success results are also ignored, so no error reaches the screen from this
            // request.
            if (naverShoppingItems.isEmpty()) return

            val newRelationItems: List<ItemRelationNaverShopping> =
                combineRelationNaverShoppingItems(relationItems, naverShoppingItems).take(
                    DEFAULT_RELATION_NAVER_SHOPPING_LIMIT
                )

            // Overwrites the var on the current state instead of emitting a new RelationItemState;
            // the screen learns of the change only through updateRelationItems.
            _relationItemState.value.relationItems = newRelationItems

            // emit suspends until the shareIn collector accepts the list, and with no subscriber
            // the list is dropped.
            _updateRelationItems.emit(newRelationItems)
        }
    }

    /**
     * Interleaves ad pairs into a copy of the related items, so the caller's list is left
     * unchanged.
     */
    private fun combineRelationNaverShoppingItems(
        relationItems: List<ItemRelationNaverShopping>,
        naverShoppingItems: List<NaverShoppingItemUiModel>
    ): MutableList<ItemRelationNaverShopping> {
        val newRelationItems: MutableList<ItemRelationNaverShopping> = relationItems.toMutableList()
        val mappedNaverShoppingItems: List<ItemRelationNaverShopping> =
            if (naverShoppingItems.isEmpty())
                emptyList()
            else naverShoppingItems.map { item -> ItemRelationNaverShopping.NaverShopping(item) }

        // 관련 아이템 5번째, 11번째, 17번째 위치에 네이버 아이템 2개씩 삽입
        if (newRelationItems.isNotEmpty() && mappedNaverShoppingItems.isNotEmpty()) {
            // mapOf keeps insertion order, so slots are filled at index 4, then 10, then 16, each
            // index counting earlier insertions. With 16 related items and 6 ads, ads land at 4-5,
            // 10-11 and 16-17, making 22 entries, exactly the merged cap.
            val indexMap = mapOf(
                4 to 0..1,
                10 to 2..3,
                16 to 4..5
            )

            indexMap.forEach { (insertIndex, naverItemRange) ->
                val start = naverItemRange.first
                val endExclusive = naverItemRange.last + 1

                // A slot is used only if it has at least one ad left and the list has reached that
                // index. With 5 related items only the first pair fits, giving 7 entries; with 3
                // ads the second slot gets one ad and the third none.
                if (start < naverShoppingItems.size && newRelationItems.size >= insertIndex) {
                    // Clamps the end so a short ad list yields a partial slot instead of an
                    // out-of-range sublist.
                    val end = endExclusive.coerceAtMost(naverShoppingItems.size)
                    newRelationItems.addAll(insertIndex, mappedNaverShoppingItems.subList(start, end))
                }
            }
        }

        return newRelationItems
    }

    /**
     * T is reified, so the as? check is real: a payload of another type becomes null.
     * Resource.Success exposes value, Result.Success exposes data, and any other result calls
     * action with false and null.
     */
    private inline fun <reified T, R> handleSuccessResult(
        result: Any,
        action: (Boolean, T?) -> R
    ): R = when (result) {
        is Resource.Success<*> -> action(result.value != null, result.value as? T)
        is Result.Success<*>   -> action(result.data != null, result.data as? T)
        else -> action(false, null)
    }

    /**
     * 좋아요 클릭
     */
    fun onWishClicked(
        itemIdx: String,
        isWish: Boolean,
        isItemWishClicked: Boolean = false
    ) {
        // The request asks for the opposite of isWish, so callers pass the state shown before the
        // click. isItemWishClicked picks the main item path instead of the seller and related
        // lists.
        viewModelScope.launch {
            wishUseCase(itemIdx, isWish.not()).collect { result ->
                handleWishClicked(result, itemIdx, isItemWishClicked)
            }
        }
    }

    internal suspend fun handleWishClicked(
        result: Resource<CountEntity>,
        itemIdx: String,
        isItemWishClicked: Boolean
    ) {
        // Failure and Error are forwarded to serverErrorOrFailure; every other state, such as
        // loading, is ignored.
        when (result) {
            is Resource.Success<CountEntity> -> handleWishClickedWhenSuccess(
                result,
                itemIdx,
                isItemWishClicked
            )

            is Resource.Failure,
            is Resource.Error -> handleWhenErrorOrFailure(result)

            else -> {}
        }
    }

    private suspend fun handleWishClickedWhenSuccess(
        result: Resource.Success<CountEntity>,
        itemIdx: String,
        isItemWishClicked: Boolean
    ) {
        if (isItemWishClicked) {
            updateItemIfWishChanged(result)
        } else {
            updateSellerAndRelationItemsIfWishChanged(result, itemIdx)
        }
    }

    /**
     * Replaces the main item's var in place and announces it through updateItem; itemState itself
     * emits nothing new.
     */
    private suspend fun updateItemIfWishChanged(
        result: Resource.Success<CountEntity>
    ) {
        val item = _itemState.value.itemUiModel
        val newItem = updateItemIfWishChanged(result, item)

        _itemState.value.itemUiModel = newItem

        _updateItem.emit(newItem)
    }

    /**
     * Updates every matching entry in both the seller's items and the related items, because the
     * same item can appear in both. Each list is written and emitted only if at least one entry
     * matched.
     */
    private suspend fun updateSellerAndRelationItemsIfWishChanged(
        result: Resource.Success<CountEntity>,
        itemIdx: String
    ) {
        val currentSellerItems: List<SellerItemUiModel> = _sellerState.value.sellerItemUiModel.items
        val mappedSellerItems: List<Pair<SellerItemUiModel, Boolean>> =
            currentSellerItems.map { updateSellerItemIfWishChanged(result, it, itemIdx) }
        val updatedSellerItems = mappedSellerItems.map { it.first }
        val isUpdatedSellerItem: List<Boolean> = mappedSellerItems.map { it.second }

        val relationItems = _relationItemState.value.relationItems
        val mappedRelationItems: List<Pair<ItemRelationNaverShopping, Boolean>> =
            relationItems.map { item -> updateRelationItemIfWishChanged(item, itemIdx) }
        val updatedRelationItems: List<ItemRelationNaverShopping> =
            mappedRelationItems.map { it.first }
        val isUpdatedRelationRecommendation: List<Boolean> = mappedRelationItems.map { it.second }

        if (isUpdatedSellerItem.any { it }) {
            _sellerState.value.sellerItemUiModel.items = updatedSellerItems
            _updateSellerItems.emit(updatedSellerItems)
        }
        if (isUpdatedRelationRecommendation.any { it }) {
            _relationItemState.value.relationItems = updatedRelationItems
            _updateRelationItems.emit(updatedRelationItems)
        }
    }

    /**
     * The toggle is applied only when the returned wish count differs. For example, a count of 5
     * against 4 shown flips isWish and sets 5, while a returned 4 leaves the item unchanged.
     */
    private fun updateItemIfWishChanged(
        result: Resource.Success<CountEntity>,
        item: ItemUiModel
    ): ItemUiModel {
        val newWishCount: Int = result.value.data.wishCount.orDefault()
        val currentWishCount: Int = item.count.wish

        return if (newWishCount != currentWishCount) {
            val newIsWish = !item.activity.isWish
            item.copy(
                activity = item.activity.copy(
                    isWish = newIsWish
                ),
                count = item.count.copy(
                    wish = newWishCount
                )
            )
        } else {
            item
        }
    }

    /**
     * Matches by comparing itemIdx strings; a match flips isWish and takes the returned count,
     * even when the count is unchanged.
     */
    private fun updateSellerItemIfWishChanged(
        result: Resource.Success<CountEntity>,
        item: SellerItemUiModel,
        itemIdx: String
    ): Pair<SellerItemUiModel, Boolean> = if (itemIdx == item.itemIdx.toString()) {
        val newIsWish = !item.isWish
        item.copy(
            wishCount = result.value.data.wishCount.orDefault(),
            isWish = newIsWish
        ) to true
    } else {
        item to false
    }

    /**
     * Only Relation entries can match, and only isWish flips, with no count. NaverShopping entries
     * always pass through unchanged.
     */
    private fun updateRelationItemIfWishChanged(
        item: ItemRelationNaverShopping,
        itemIdx: String
    ): Pair<ItemRelationNaverShopping, Boolean> = when {
        item is ItemRelationNaverShopping.Relation &&
            itemIdx == item.relation.itemIdx.toString() -> {
            ItemRelationNaverShopping.Relation(
                item.relation.copy(
                    isWish = !item.relation.isWish
                )
            ) to true
        }
        else -> item to false
    }

    /**
     * 팔로우 클릭
     */
    fun onFollowClicked(memberIdx: String, isFollowing: Boolean) {
        // As with wishes, the request asks for the opposite of isFollowing, so callers pass the
        // state shown before the click.
        viewModelScope.launch {
            followingUseCase(FollowingRequest(memberIdx), isFollowing.not()).collect { result ->
                handleFollowClicked(result)
            }
        }
    }

    internal suspend fun handleFollowClicked(
        result: Resource<FollowEntity>
    ) {
        when (result) {
            is Resource.Success<FollowEntity> -> handleFollowClickedWhenSuccess(result)
            is Resource.Failure,
            is Resource.Error -> handleWhenErrorOrFailure(result)

            else -> {}
        }
    }

    /**
     * Overwrites the seller model in place and announces it through updateSellerInfo, since
     * sellerState does not emit for this change.
     */
    private suspend fun handleFollowClickedWhenSuccess(
        result: Resource.Success<FollowEntity>
    ) {
        val updatedSellerItem = _sellerState.value.sellerUiModel
        val newSellerItem = updateSellerInfoIfFollowChanged(result, updatedSellerItem)

        _sellerState.value.sellerUiModel = newSellerItem

        _updateSellerInfo.emit(newSellerItem)
    }

    /**
     * Changes apply only when the follower count moved. For example, 10 becoming 11 with
     * isFollowing false gives 11 and true, while an unchanged count keeps the model as it was.
     */
    private fun updateSellerInfoIfFollowChanged(
        result: Resource.Success<FollowEntity>,
        item: ItemSellerInfoUiModel
    ): ItemSellerInfoUiModel {
        val newFollowCount = result.value.data?.followerCount.orDefault()
        val currentFollowCount = item.sellerInfo.followerCount

        return if (newFollowCount != currentFollowCount) {
            val newIsFollow = !item.sellerInfo.isFollowing
            item.copy(
                sellerInfo = item.sellerInfo.copy(
                    followerCount = newFollowCount,
                    isFollowing = newIsFollow
                )
            )
        } else {
            item
        }
    }

    /**
     * Emits from a separate coroutine, so the caller returns before the error is delivered, and it
     * is lost if no one is subscribed.
     */
    private fun handleWhenErrorOrFailure(
        result: Resource<*>
    ) {
        viewModelScope.launch {
            _serverErrorOrFailure.emit(result)
        }
    }

    /**
     * Rewrites the sell state code and name on the current item in place without emitting
     * anything, then returns the two inputs unchanged for the caller to apply to the screen.
     */
    fun updateItemSellState(
        sellStateCode: String,
        sellStateName: String
    ): Pair<String, String> {
        val updatedItem = _itemState.value.itemUiModel
        val updatedSellState = updatedItem.property.sellState.copy(
            code = sellStateCode,
            name = sellStateName
        )
        val newItem = updatedItem.copy(
            property = updatedItem.property.copy(
                sellState = updatedSellState
            )
        )
        _itemState.value.itemUiModel = newItem

        return Pair(sellStateCode, sellStateName)
    }

    /**
     * Copies the commission model with the new tooltip flag and stores it in place; no flow emits,
     * so the screen has to apply the flag itself.
     */
    fun updateAiCommissionTooltip(
        shouldShowFreePaymentTooltip: Boolean
    ) {
        _sellerState.value.aiCommissionUiModel = _sellerState.value.aiCommissionUiModel.copy(
            shouldShowFreePaymentTooltip = shouldShowFreePaymentTooltip
        )
    }
}
