/*
 * Backs a bundle-suggestion screen. It exposes paged item lists from either a member's items or
 * wish items, maps both into SuggestBundleItemUiModel, and tracks which source is active through
 * suggestBundleItemType. Request filters must be set before the matching list is fetched. Chosen
 * item indexes are posted and each result is relayed through a shared flow. The store's bundle
 * discount tiers are loaded into a separate state flow.
 */
package com.milalix.hellomarket.ui.member.suggest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.common.constant.enums.member.suggest.SuggestBundleItemType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.chat.usecase.PostSuggestBundleItem
import com.milalix.hellomarket.domain.item.usecase.GetWishItemUseCase
import com.milalix.hellomarket.domain.me.entity.request.body.ItemIdxBody
import com.milalix.hellomarket.domain.member.entity.request.WishItemRequest
import com.milalix.hellomarket.domain.member.usecase.GetMemberProfileItemUseCase
import com.milalix.hellomarket.domain.member.usecase.GetMemberStoreInfoUseCase
import com.milalix.hellomarket.model.item.wish.toUiModel
import com.milalix.hellomarket.model.member.profile.toUiModel
import com.milalix.hellomarket.model.member.suggest.SuggestBundleItemUiModel
import com.milalix.hellomarket.model.member.suggest.toSuggestBundleItemUiModel
import com.milalix.hellomarket.model.sell.BundleDiscountUiModel
import com.milalix.hellomarket.model.sell.toBundleDiscountUiModelListFromEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
class SuggestBundleViewModel @Inject constructor(
    private val getMemberStoreInfoUseCase: GetMemberStoreInfoUseCase,
    private val getMemberProfileItemUseCase: GetMemberProfileItemUseCase,
    private val postSuggestBundleItem: PostSuggestBundleItem,
    private val getWishItemUseCase: GetWishItemUseCase
) : ViewModel() {
    /**
     * Starts true and is changed only through setShouldExecuteLogic; nothing else in this class
     * writes it.
     */
    val shouldExecuteLogic = MutableStateFlow(true)

    fun setShouldExecuteLogic(value: Boolean) {
        shouldExecuteLogic.value = value
    }

    // 번들 제안
    private val _suggestBundleItem = MutableSharedFlow<Resource<BaseEntity>>(replay = 0)
    /**
     * Each call starts a new shareIn over the same source in viewModelScope. With replay 0 here
     * and on the source, a result emitted while no collector is subscribed is dropped, so the UI
     * must collect before addSuggestBundleItem runs.
     */
    fun getSuggestBundleItem(): SharedFlow<Resource<BaseEntity>> = _suggestBundleItem.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        replay = 0
    )

    /**
     * Holds the store's bundle discount tiers. It is empty until getStoreDiscountInfo succeeds,
     * and it is reset to empty on failure.
     */
    private val _discounts = MutableStateFlow<List<BundleDiscountUiModel>>(emptyList())
    val discounts: StateFlow<List<BundleDiscountUiModel>>
        get() = _discounts.asStateFlow()

    private val from: MutableStateFlow<String> = MutableStateFlow("")
    private val fromMethod: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Both values are overwritten together, so a call always replaces the whole pair.
     */
    fun setMemberIdxErrorTrackingInfo(from: String, fromMethod: String) {
        this.from.value = from
        this.fromMethod.value = fromMethod
    }

    /****************************************************************
     * 번들 제안 아이템 타입 구분
     ****************************************************************/
    private val _suggestBundleItemType =
        MutableStateFlow<SuggestBundleItemType>(SuggestBundleItemType.MEMBER)
    /**
     * Defaults to MEMBER and is changed only by setSuggestBundleItemType.
     */
    val suggestBundleItemType: StateFlow<SuggestBundleItemType> =
        _suggestBundleItemType.asStateFlow()

    /****************************************************************
     * 회원 아이템 목록 가져오기
     ****************************************************************/
    private val memberItemsRequest = MutableStateFlow<MutableMap<String, Any>>(linkedMapOf())
    /**
     * The request state flow is handed to the use case, so query changes go through that same flow
     * object. Each page item is mapped to its profile UI model and then to the shared suggest
     * model. Every call builds a new flow cached in viewModelScope.
     */
    fun getMemberItems(memberIdx: String): Flow<PagingData<SuggestBundleItemUiModel>> =
        getMemberProfileItemUseCase(memberIdx, memberItemsRequest as MutableStateFlow<Map<String, Any>>)
            .map { it.map { it.toUiModel().toSuggestBundleItemUiModel() } }
            .cachedIn(viewModelScope)

    /****************************************************************
     * 위시 아이템 목록 가져오기
     ****************************************************************/
    private val wishItemsRequest = WishItemRequest()
    /**
     * Passes the single mutable WishItemRequest, so fields set by setWishItemsRequest are the ones
     * this call sees.
     */
    fun getWishItems(): Flow<PagingData<SuggestBundleItemUiModel>> =
        getWishItemUseCase(wishItemsRequest)
            .map { it.map { it.toUiModel().toSuggestBundleItemUiModel() } }
            .cachedIn(viewModelScope)

    fun setSuggestBundleItemType(type: SuggestBundleItemType) {
        _suggestBundleItemType.value = type
    }

    /****************************************************************
     * 회원 아이템 목록 쿼리 설정하기
     ****************************************************************/
    fun setMemberItemsRequest(memberIdx: String = "") {
        // Clears and refills the map already held by the flow in place, without assigning a new
        // map. Every call therefore leaves exactly these four keys and discards earlier ones.
        memberItemsRequest.apply {
            value.apply {
                clear()
                put("div", "category")
                // Limits results to fashion categories, joined with commas, and to items whose
                // sell state is FORSALE.
                put("categories", CategoryConst.getFashionCategoriesWithComma())
                put("sellStates", SellState.FORSALE.stateName)
                put("memberIdx", memberIdx)
            }
        }
    }

    /**
     * Sets the same category and for-sale filters as the member query, but on the wish request
     * object's fields instead of a map.
     */
    fun setWishItemsRequest(memberIdx: String = "") {
        wishItemsRequest.apply {
            categories = CategoryConst.getFashionCategoriesWithComma()
            sellState = SellState.FORSALE.stateName
            this.memberIdx = memberIdx
        }
    }

    /**
     * Wraps the indexes in ItemIdxBody and forwards every Resource the use case emits, in order,
     * to the shared flow. An empty list is sent as-is.
     */
    fun addSuggestBundleItem(itemIndexes: List<Int> = mutableListOf()) {
        val body = ItemIdxBody(
            itemIdx = itemIndexes
        )
        viewModelScope.launch {
            postSuggestBundleItem(body).collect {
                _suggestBundleItem.emit(it)
            }
        }
    }

    fun getStoreDiscountInfo(memberIdx: String) {
        viewModelScope.launch {
            getMemberStoreInfoUseCase(memberIdx).collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // If the entity has no sell section, or no discounts, the list becomes
                        // empty instead of null. Any Resource state other than Success or Failure
                        // leaves the current list unchanged.
                        _discounts.value = resource.value.sell?.discounts?.toBundleDiscountUiModelListFromEntity() ?: emptyList()
                    }
                    is Resource.Failure -> {
                        _discounts.value = emptyList()
                    }
                    else -> Unit
                }
            }
        }
    }
}
