/*
 * Runs the paged shop-item search for a store tab and folds each result into one view state. The
 * setters store the member index, my-size flag, category, keyword and scroll offset, and
 * updateRequestParams copies the chosen values into the search request. getStoreItems then resets
 * or advances the page counter, calls the item and category use cases, and passes their results to
 * combineItemsAndCategories, which rebuilds StoreItemViewState. Call setMemberIdx and
 * updateRequestParams before fetching, since each fetch reads the request as it stands at that
 * moment. Wish clicks toggle the wish through WishUseCase and, on success, publish the new wish
 * state with the item's position.
 */
package com.milalix.hellomarket.ui.store.tab.item

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milalix.hellomarket.HelloMarketApplication
import com.milalix.hellomarket.R
import com.milalix.hellomarket.core.net.model.CategoryElement
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.request.CommonPageRequest
import com.milalix.hellomarket.domain.item.usecase.WishUseCase
import com.milalix.hellomarket.domain.newsearch.entity.model.categories.NewSearchCategoriesEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.categories.NewSearchItemCategoriesEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.categories.NewSearchItemCategoryEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.SearchItemEntity
import com.milalix.hellomarket.domain.newsearch.entity.request.NewSearchRequest
import com.milalix.hellomarket.domain.newsearch.usecase.GetSearchShopItemCategoriesUseCase
import com.milalix.hellomarket.domain.newsearch.usecase.GetSearchShopItemsUseCase
import com.milalix.hellomarket.model.search.SearchItemUiDataModel
import com.milalix.hellomarket.model.search.toUiModelList
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.search.WishClickListener
import com.milalix.hellomarket.utils.extension.orDefault
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.RealmList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

@HiltViewModel
class StoreItemViewModel @Inject constructor(
    private val getSearchShopItemsUseCase: GetSearchShopItemsUseCase,
    private val getSearchShopItemCategoriesUseCase: GetSearchShopItemCategoriesUseCase,
    private val wishUseCase: WishUseCase
) : ViewModel(), WishClickListener {

    /**
     * storeItems holds only the items of the latest fetched page, because each update replaces it.
     * isFirstPage tells a fresh search apart from a next-page load.
     */
    data class StoreItemViewState(
        val status: Resource<SearchItemEntity> = Resource.Empty,
        val storeItems: List<SearchItemUiDataModel> = listOf(),
        val categories: List<CategoryElement> = listOf(),
        val totalCount: Int = 0,
        val hasNextPage: Boolean = false,
        val isFirstPage: Boolean = false,
        var isLoading: Boolean = false
    )


    /**
     * isWish is the wish state after the toggle, and position is the list position passed in with
     * the click.
     */
    data class UpdateWishViewState(
        val isWish: Boolean = false,
        val position: Int = 0
    )

    /**
     * Written only by combineItemsAndCategories. Readers get it as a read-only StateFlow through
     * getState.
     */
    private val _state = MutableStateFlow(StoreItemViewState())
    fun getState(): StateFlow<StoreItemViewState> = _state.asStateFlow()

    // 멤버 인덱스
    private val _memberIdx = MutableStateFlow("")
    val memberIdx = _memberIdx.asStateFlow()

    // 페이지 요청 정보
    private val pageRequest = MutableStateFlow(CommonPageRequest())

    // 검색 요청 파라미터
    private val requestParams = MutableStateFlow(NewSearchRequest())

    // 마이사이즈 필터
    private val _mySize = MutableStateFlow(Pref.isEnableCustomSettingCheckBox())
    val mySize = _mySize.asStateFlow()

    // 카테고리 선택 정보
    private val _selectedCategory = MutableStateFlow(Pair("",""))
    val selectedCategory get() = _selectedCategory.asStateFlow()

    // 검색 키워드
    private val _keyword = MutableStateFlow("")
    val keyword = _keyword.asStateFlow()

    // 아이템 빈 상태 체크
    private val _isStoreItemsEmpty = MutableStateFlow(false)
    val isStoreItemsEmpty = _isStoreItemsEmpty.asStateFlow()

    // 수직 스크롤 위치 저장
    private val _verticalScrollOffset = MutableStateFlow(0)
    val verticalScrollOffset = _verticalScrollOffset.asStateFlow()

    /**
     * replay = 1 keeps the last wish update, so a collector that subscribes later still receives
     * it.
     */
    private val _updateWishState = MutableSharedFlow<UpdateWishViewState>(
        replay = 1
    )
    /**
     * Shares the wish updates in viewModelScope while at least one collector is subscribed,
     * replaying the latest value.
     */
    internal val updateWishState = _updateWishState.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
    fun getUpdateWishState(): SharedFlow<UpdateWishViewState> = updateWishState


    /**
     * 멤버 인덱스 설정
     */
    fun setMemberIdx(memberIdx: String) {
        _memberIdx.value = memberIdx
    }

    /**
     * 요청 파라미터 업데이트
     */
    fun updateRequestParams(isMySize: Boolean = false, categoryId: String = "", keyword: String = "") {
        // The member index is read once, here. If setMemberIdx runs later, the request keeps the
        // old value until this method is called again. Arguments left at their defaults reset the
        // keyword and category to empty and mySize to false.
        _memberIdx.value.let { memberIdx ->
            requestParams.update {
                it.copy(
                    q = keyword, categoryId = categoryId, mySize = isMySize, memberIdx = memberIdx
                )
            }
        }
    }

    /**
     * 마이사이즈 설정
     */
    fun setMySize(isMySize: Boolean) {
        _mySize.value = isMySize
    }

    /**
     * 카테고리 선택 설정
     */
    fun setSelectedCategory(categoryId: String, categoryName: String) {
        _selectedCategory.value = Pair(categoryId, categoryName)
    }

    /**
     * 검색 키워드 설정
     */
    fun setSearchKeyword(searchKeyword: String = "") {
        _keyword.value = searchKeyword
    }

    /**
     * 아이템 빈 상태 설정
     */
    fun setStoreItemsEmptyState(isEmpty: Boolean) {
        _isStoreItemsEmpty.value = isEmpty
    }

    /**
     * 수직 스크롤 위치 설정
     */
    fun setVerticalScrollOffset(verticalScrollOffset: Int) {
        _verticalScrollOffset.value = verticalScrollOffset
    }

    /**
     * 상점 아이템 검색
     */
    fun getStoreItems(updatePage: Boolean = false) {
        fetchStoreItems(updatePage)
    }

    private fun fetchStoreItems(updatePage: Boolean) {
        // For example, if the current page is 3, a next-page call requests page 4, while any other
        // call goes back to page 1.
        val pageIndex = if (updatePage) pageRequest.value.page + 1 else 1
        pageRequest.update { it.copy(page = pageIndex) }

        // Both flows are built from the request and page values at this moment, so later changes
        // do not affect a fetch already started.
        val fetchItemsFlow = getSearchShopItemsUseCase(requestParams.value, pageRequest.value)
        // The category flow is created on every call, but it is collected only when loading the
        // first page.
        val fetchCategoriesFlow = getSearchShopItemCategoriesUseCase(requestParams.value)

        viewModelScope.launch {
            // 다음 페이지는 아이템만, 첫 페이지는 아이템과 카테고리를 함께 조회
            if (updatePage) {
                fetchItemsFlow.collect { resultItems ->
                    combineItemsAndCategories(resultItems, Resource.Empty, true)
                }
            } else {
                // zip pairs the nth emission of the item flow with the nth emission of the
                // category flow. It finishes when either flow completes.
                fetchItemsFlow.zip(fetchCategoriesFlow) { items, categories ->
                    items to categories
                }.collect { (resultItems, resultCategories) ->
                    combineItemsAndCategories(resultItems, resultCategories, false)
                }
            }
        }
    }

    private fun combineItemsAndCategories(
        resultItems: Resource<SearchItemEntity>,
        resultCategories: Resource<NewSearchCategoriesEntity>,
        updatePage: Boolean
    ) {
        _state.update { currentState ->

            val totalCount: Int
            val items: List<SearchItemUiDataModel>
            val hasNextPage: Boolean

            // Any result other than Success, such as an error or empty result, clears the items
            // and sets totalCount to 0 and hasNextPage to false.
            if (resultItems is Resource.Success) {
                totalCount = resultItems.value.result?.totalCount.orDefault()
                items = resultItems.value.list.toUiModelList()
                // Paging continues as long as a page returns any items. A full last page still
                // gives true, and only the following empty page gives false.
                hasNextPage = items.isNotEmpty()
            } else {
                totalCount = 0
                items = emptyList()
                hasNextPage = false
            }

            // Next-page loads keep the categories from the previous state. Only a first-page load
            // rebuilds them.
            var categories: List<CategoryElement> = currentState.categories
            if (!updatePage) {
                categories = when (resultCategories) {
                    is Resource.Success -> {
                        // Converts the top-level categories together with their children, then
                        // appends the "all" entry.
                        val categoryList = resultCategories.value.list.toCategoryElementsCategories().toMutableList()
                        addAllCategory(categoryList)
                    }
                    else -> {
                        val categoryList = mutableListOf<CategoryElement>()
                        // When the category request fails, the list holds only the "all" entry,
                        // with a count of 0.
                        addAllCategory(categoryList)
                    }
                }
            }

            if (updatePage) {
                categories = currentState.categories
            }

            // Also clears isLoading, whatever the outcome of the request.
            currentState.copy(
                status = resultItems,
                storeItems = items,
                totalCount = totalCount,
                hasNextPage = hasNextPage,
                isFirstPage = !updatePage,
                categories = categories,
                isLoading = false
            )
        }
    }

    /**
     * Each top-level entity becomes a CategoryElement whose children are stored in a RealmList. A
     * null input list gives an empty list, and null ids, names and counts fall back to empty or
     * default values.
     */
    private fun List<NewSearchItemCategoriesEntity>?.toCategoryElementsCategories(): List<CategoryElement> {
        return this?.map {
            val list = it.list.toCategoryElementsCategory()
            CategoryElement().apply {
                categoryId = it.id.orEmpty()
                name = it.name.orEmpty()
                count = it.count.orDefault()
                this.list = RealmList<CategoryElement>().apply { addAll(list) }
            }
        } ?: listOf()
    }

    /**
     * Converts child entries in the same way, without nested lists.
     */
    private fun List<NewSearchItemCategoryEntity>?.toCategoryElementsCategory(): List<CategoryElement> {
        return this?.map {
            CategoryElement().apply {
                categoryId = it.id.orEmpty()
                name = it.name.orEmpty()
                count = it.count.orDefault()
            }
        } ?: listOf()
    }

    /**
     * The "all" entry goes at the end of the list at depth 1. Its count adds up only the top-level
     * counts, so counts of 5 and 7 give 12.
     */
    private fun addAllCategory(categoryList: MutableList<CategoryElement>): MutableList<CategoryElement> {
        val category = CategoryElement().apply {
            categoryId = "all"
            name = HelloMarketApplication.getInstance()
                .getString(R.string.all)
            depth = 1
            count = categoryList.sumOf { it.count }.orDefault()
        }
        categoryList.add(category)
        return categoryList
    }

    /**
     * 위시 클릭 처리
     */
    override fun onWishClicked(itemIdx: String, isWish: Boolean, position: Int) {
        // Requests the opposite of the current wish state. Only a Success emits an update with the
        // new state and position; any other result emits nothing, so the shown state stays as it
        // was.
        viewModelScope.launch {
            wishUseCase(itemIdx, !isWish)
                .collect { result ->
                    when (result) {
                        is Resource.Success -> {
                            _updateWishState.emit(UpdateWishViewState(!isWish, position))
                        }
                        else -> {

                        }
                    }
                }
        }
    }

}
