/*
 * Holds the state behind a search-results screen and runs the loads that feed it. The filter,
 * gender, category, brand, sort, view type, size and free-charge choices each live in their own
 * flow, with an isUpdatedForSearch flag stored beside the value; result pages, shopping ads and
 * saved-keyword flags live in further flows. Search loads read requestParams and pageRequestParams
 * at call time, so setRequest and setPageRequest must run before getNewSearchItems or nextPage. Ad
 * loads resolve a category id, fetch an ad keyword, write the query into naverAdRequestParams and
 * then request the ads. fetchCombinedCategories builds the category tree from fixed parents and
 * fetched children, filtered by the current genderState.
 */
package com.milalix.hellomarket.ui.search.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.common.constant.enums.common.Gender
import com.milalix.hellomarket.common.constant.enums.common.Gender.MAN
import com.milalix.hellomarket.common.constant.enums.common.Gender.WOMAN
import com.milalix.hellomarket.common.constant.enums.search.SearchParentCategory
import com.milalix.hellomarket.common.constant.enums.search.SearchParentCategory.ACCESSORIES
import com.milalix.hellomarket.common.constant.enums.search.SearchParentCategory.ALL
import com.milalix.hellomarket.common.constant.enums.search.SearchParentCategory.BAG
import com.milalix.hellomarket.common.constant.enums.search.SearchParentCategory.BEAUTY
import com.milalix.hellomarket.common.constant.enums.search.SearchParentCategory.BOTTOM
import com.milalix.hellomarket.common.constant.enums.search.SearchParentCategory.KIDS
import com.milalix.hellomarket.common.constant.enums.search.SearchParentCategory.ONE_PIECE
import com.milalix.hellomarket.common.constant.enums.search.SearchParentCategory.OUTER
import com.milalix.hellomarket.common.constant.enums.search.SearchParentCategory.SHOES
import com.milalix.hellomarket.common.constant.enums.search.SearchParentCategory.SPORTS
import com.milalix.hellomarket.common.constant.enums.search.SearchParentCategory.TECH
import com.milalix.hellomarket.common.constant.enums.search.SearchParentCategory.TOP
import com.milalix.hellomarket.common.constant.enums.search.SearchParentCategory.VERIFICATION
import com.milalix.hellomarket.common.constant.enums.search.Sort
import com.milalix.hellomarket.common.constant.enums.search.ViewType
import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.NaverAdKeywordEntity
import com.milalix.hellomarket.domain.ad.hellomarket.usecase.GetNaverAdKeywordUseCase
import com.milalix.hellomarket.domain.ad.naver.entity.NaverShoppingAdEntity
import com.milalix.hellomarket.domain.ad.naver.usecase.GetNaverShoppingItemUseCase
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.Result
import com.milalix.hellomarket.domain.base.entity.request.BasePageRequest
import com.milalix.hellomarket.domain.item.entity.model.ItemBrandEntity
import com.milalix.hellomarket.domain.item.entity.request.BrandsRequest
import com.milalix.hellomarket.domain.item.usecase.GetBrandUseCase
import com.milalix.hellomarket.domain.item.usecase.WishUseCase
import com.milalix.hellomarket.domain.newsearch.entity.model.category.NewSearchCategoryEntity
import com.milalix.hellomarket.domain.newsearch.entity.request.NaverAdRequest
import com.milalix.hellomarket.domain.newsearch.entity.request.NewSearchFindItemKeywordRequest
import com.milalix.hellomarket.domain.newsearch.entity.request.NewSearchRequest
import com.milalix.hellomarket.domain.newsearch.usecase.GetNewSearchItemsUseCase
import com.milalix.hellomarket.domain.newsearch.usecase.GetSavedFindItemKeywordsUseCase
import com.milalix.hellomarket.domain.newsearch.usecase.SaveFindItemKeywordUseCase
import com.milalix.hellomarket.domain.newsearch.usecase.category.GetNewSearchChildCategoryUseCase
import com.milalix.hellomarket.domain.serializeToMap
import com.milalix.hellomarket.model.ad.toUiModel
import com.milalix.hellomarket.model.item.ItemBrandUiModel
import com.milalix.hellomarket.model.item.toUiModel
import com.milalix.hellomarket.model.search.NewSearchFilter
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel
import com.milalix.hellomarket.model.search.SearchCategoryUiModel
import com.milalix.hellomarket.model.search.SearchItemUiModel
import com.milalix.hellomarket.model.search.SearchResultTypeUiModel
import com.milalix.hellomarket.model.search.SearchResultTypeUiModel.HeaderItem
import com.milalix.hellomarket.model.search.SearchResultTypeUiModel.NaverAdItem
import com.milalix.hellomarket.model.search.SearchResultTypeUiModel.SearchResultItem
import com.milalix.hellomarket.model.search.SearchResultUiModel
import com.milalix.hellomarket.model.search.isAppliedSearchFilter
import com.milalix.hellomarket.model.search.toCategoryIdsStringForRequest
import com.milalix.hellomarket.model.search.toNewSearchRequest
import com.milalix.hellomarket.model.search.toUiModel
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.search.WishClickListener
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.core.network.NetworkUtil
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.removeGenderPrefix
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Also acts as the WishClickListener, so wish toggles from the list go through onWishClicked and
 * come back through updateWishState.
 */
@HiltViewModel
class SearchResultViewModel @Inject constructor(
    private val getNewSearchItemsUseCase: GetNewSearchItemsUseCase,
    private val getNewSearchChildCategoryUseCase: GetNewSearchChildCategoryUseCase,
    private val wishUseCase: WishUseCase,
    private val saveFindItemKeywordUseCase: SaveFindItemKeywordUseCase,
    private val getSavedFindItemKeywordsUseCase: GetSavedFindItemKeywordsUseCase,
    private val getBrandUseCase: GetBrandUseCase,
    private val getNaverAdKeywordUseCase: GetNaverAdKeywordUseCase,
    private val getNaverShoppingItemUseCase: GetNaverShoppingItemUseCase,
) : ViewModel(), WishClickListener {

    /**
     * Has no replay of its own, so an emit while updateWishState has no collector does not reach
     * the UI.
     */
    internal val _updateWishState: MutableSharedFlow<UpdateWishViewState> = MutableSharedFlow()
    /**
     * Collects upstream only while the UI subscribes, and replays the last wish update to a new
     * subscriber.
     */
    val updateWishState: SharedFlow<UpdateWishViewState> = _updateWishState.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        replay = 1,
    )

    /**
     * Replaced as a whole by completeSearchItems on every emission of a search load.
     */
    private val _searchResultItemState: MutableStateFlow<SearchResultItemViewState> =
        MutableStateFlow(SearchResultItemViewState())
    val searchResultItemState: StateFlow<SearchResultItemViewState>
        get() = _searchResultItemState.asStateFlow()

    private val _naverShoppingAdItemViewState: MutableStateFlow<NaverShoppingAdItemViewState> =
        MutableStateFlow(NaverShoppingAdItemViewState())
    val naverShoppingAdItemViewState: StateFlow<NaverShoppingAdItemViewState>
        get() = _naverShoppingAdItemViewState.asStateFlow()

    private val _searchFilterState: MutableStateFlow<SearchFilterViewState> =
        MutableStateFlow(SearchFilterViewState())
    val searchFilterState: StateFlow<SearchFilterViewState>
        get() = _searchFilterState.asStateFlow()

    private val _viewTypeState: MutableStateFlow<ViewTypeState> =
        MutableStateFlow(ViewTypeState())
    val viewTypeState: StateFlow<ViewTypeState>
        get() = _viewTypeState.asStateFlow()

    /**
     * genderFilter reads this flow's current value, so category filtering and the ad category id
     * follow whatever gender was last set here.
     */
    var genderState: MutableStateFlow<GenderState> =
        MutableStateFlow(GenderState())

    /**
     * Replay of 1 keeps the latest brand selection for later collectors; there is no initial value
     * because BrandState has no defaults.
     */
    private val _brandState: MutableSharedFlow<BrandState> =
        MutableSharedFlow(1)
    val brandState: SharedFlow<BrandState> =
        _brandState.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    private val _mySizeState: MutableStateFlow<MySizeState> =
        MutableStateFlow(MySizeState())
    val mySizeState: StateFlow<MySizeState>
        get() = _mySizeState.asStateFlow()

    private val _freeChargeState: MutableStateFlow<FreeChargeState> =
        MutableStateFlow(FreeChargeState())
    val freeChargeState: StateFlow<FreeChargeState>
        get() = _freeChargeState.asStateFlow()

    /**
     * Holds the latest category selection for synchronous reads, such as in
     * getCategoryIdForNaverAdAdmin.
     */
    private val _categoryState: MutableStateFlow<CategoryState> =
        MutableStateFlow(CategoryState())
    /**
     * Has no replay, so a selection is delivered only to collectors active when it is emitted; the
     * latest value stays readable in _categoryState.
     */
    private val _categoryTrigger: MutableSharedFlow<CategoryState> =
        MutableSharedFlow()
    val categoryTrigger: SharedFlow<CategoryState> =
        _categoryTrigger.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    private val _sortState: MutableStateFlow<SortState> =
        MutableStateFlow(SortState())
    val sortState: StateFlow<SortState>
        get() = _sortState.asStateFlow()

    private val _isAppliedSearchFilter: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val isAppliedSearchFilter: StateFlow<Boolean>
        get() = _isAppliedSearchFilter.asStateFlow()

    private val _isSavedFindItemKeyword: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val isSavedFindItemKeyword: StateFlow<Boolean>
        get() = _isSavedFindItemKeyword.asStateFlow()

    private val _hasSavedFindItemKeyword: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val hasSavedFindItemKeyword: StateFlow<Boolean>
        get() = _hasSavedFindItemKeyword.asStateFlow()

    private val _combinedParentCategories: MutableStateFlow<SearchCategoryUiModel> =
        MutableStateFlow(SearchCategoryUiModel())
    val combinedParentCategories: StateFlow<SearchCategoryUiModel>
        get() = _combinedParentCategories.asStateFlow()


    /**
     * Holds page, limit and sort; fetchSearchItems rewrites page before each request.
     */
    val pageRequestParams: MutableStateFlow<BasePageRequest> =
        MutableStateFlow(BasePageRequest())
    /**
     * Written only by setRequest and read by fetchSearchItems when a load starts.
     */
    private val requestParams: MutableStateFlow<NewSearchRequest> =
        MutableStateFlow(NewSearchRequest())

    /**
     * The first constructor value joins the device UUID with the creation time in milliseconds;
     * the query is filled in later by setNaverRequest.
     */
    private val naverAdRequestParams: MutableStateFlow<NaverAdRequest> =
        MutableStateFlow(
            NaverAdRequest(
                AndroidUtils.getDeviceUUID() + System.currentTimeMillis().toString(),
                NetworkUtil.getUserAgent(),
            )
        )

    /**
     * Computes the page, stores it, then starts a new collection of the search use case in
     * viewModelScope, passing each mapped emission to onComplete.
     */
    private fun fetchSearchItems(
        updatePage: Boolean,
        onComplete: (Resource<SearchItemUiModel>) -> Unit,
    ) {
        // Example: if the current page is 3, updatePage=true requests page 4, and updatePage=false
        // requests page 1.
        val page = pageRequestParams.value.page
        val nextPage = if (updatePage) page + 1 else 1
        // Updated before the use-case call, so the request on the next line carries the new page.
        pageRequestParams.update { it.copy(page = nextPage) }

        // Both request objects are read at this moment, so later changes to either do not affect a
        // load already started.
        getNewSearchItemsUseCase(requestParams.value, pageRequestParams.value)
            .map { resource ->
                if (resource is Resource.Success) {
                    // Only Success is converted to the UI model.
                    Resource.Success(resource.value.toUiModel())
                } else {
                    // Other states are passed on unchanged, retyped by an unchecked cast.
                    @Suppress("UNCHECKED_CAST")
                    resource as Resource<SearchItemUiModel>
                }
            }
            .onEach(onComplete)
            .launchIn(viewModelScope)
    }

    /**
     * Suspends until the first Success emission and maps it to the UI model; it returns null if
     * the flow completes without one.
     */
    private suspend fun getChildCategories(): SearchCategoryUiModel? {
        return getNewSearchChildCategoryUseCase()
            .filterIsInstance<Resource.Success<NewSearchCategoryEntity>>()
            .map { it.value.toUiModel() }
            .firstOrNull()
    }

    /**
     * Sets _hasSavedFindItemKeyword on each emission to whether keyword is among the saved
     * keywords.
     */
    fun getSavedFindItemKeywords(keyword: String) {
        // A non-Success emission or a null list maps to null, which orFalse turns into false.
        getSavedFindItemKeywordsUseCase()
            .map { (it as? Resource.Success)?.value }
            .map { it?.list?.map { it.keyword } }
            .onEach { savedFindItemKeywordList ->
                _hasSavedFindItemKeyword.value = savedFindItemKeywordList?.contains(keyword).orFalse()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each emission sets _isSavedFindItemKeyword to whether that emission is a Success, so any
     * non-Success emission writes false.
     */
    fun saveFindItemKeyword(keyword: String) {
        saveFindItemKeywordUseCase(NewSearchFindItemKeywordRequest(keyword = keyword))
            .map { it is Resource.Success }
            .onEach {
                _isSavedFindItemKeyword.value = it
            }
            .launchIn(viewModelScope)
    }


    /**
     * Loads brand details for a comma-free or comma-separated id string as given, and publishes
     * them as a brand state flagged for search.
     */
    fun setSelectedBrandsByIds(selectedBrandIds: String) {
        // A blank id string starts no load and leaves brandState untouched.
        if (selectedBrandIds.isNotBlank()) {
            getBrandUseCase(BrandsRequest(brandIdx = selectedBrandIds))
                .filterIsInstance<Resource.Success<ItemBrandEntity>>()
                .map { it.value.toUiModel() }
                .onEach {
                    // Only Success emissions reach this point, and isUpdatedForSearch is always
                    // true here.
                    _brandState.emit(BrandState(selectedBrands = it, isUpdatedForSearch = true))
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Merges each named group into one entry. Example: a group named "Coats" with ids "A" and "B"
     * becomes one entry with id "A,B", code, depth and parentCode taken from the first item, and
     * selected when either item is.
     */
    private fun mapGroupedChildCategoriesToDistinct(
        groupedChildCategories: Map<String, List<SearchCategoryUiDataModel>>,
    ): List<SearchCategoryUiDataModel> {
        return groupedChildCategories.map { (name, items) ->
            val firstItem = items.firstOrNull()
            SearchCategoryUiDataModel(
                id = items.joinToString(",") { it.id },
                code = firstItem?.code.orEmpty(),
                name = name,
                depth = items.first().depth,
                parentCode = firstItem?.parentCode.orEmpty(),
                isSelected = items.any { it.isSelected }
            )
        }
    }


    /**
     * Stores the raw result as status and the ad entries mapped by the Result.getItems extension.
     */
    internal fun completeNaverItems(result: Result<NaverShoppingAdEntity>) {
        _naverShoppingAdItemViewState.update { state ->
            state.copy(
                status = result,
                items = result.getItems()
            )
        }
    }


    /**
     * Replaces the state with this emission only. items holds the current page's list and is not
     * merged with earlier pages; non-Success emissions reset header and items to their defaults.
     */
    private fun completeSearchItems(resource: Resource<SearchItemUiModel>) {
        _searchResultItemState.update {
            it.copy(
                status = resource,
                header = resource.getHeader(),
                items = resource.getItems(),
                hasNextPage = resource.checkHasNextPage()
            )
        }
    }

    /**
     * Prefers the user's non-blank filter keyword as the ad query, and otherwise uses the fetched
     * ad keyword, or an empty string when that is null.
     */
    internal fun setNaverRequest(naverAdKeywordEntity: NaverAdKeywordEntity) {
        val q = searchFilterState.value.searchFilter.keyword
            .takeIf { it.isNullOrBlank().not() }
            ?: naverAdKeywordEntity.data.keyword.orEmpty()

        naverAdRequestParams.update {
            it.copy(
                query = q,
            )
        }
    }

    /**
     * Does not reload categories; callers need fetchCombinedCategories for genderFilter to take
     * effect on the tree.
     */
    fun setGender(gender: Gender, isUpdatedForSearch: Boolean = false) {
        genderState.update {
            it.copy(
                gender = gender,
                isUpdatedForSearch = isUpdatedForSearch
            )
        }
    }

    /**
     * Copies only page, limit and sort from the given request.
     */
    fun setPageRequest(pageRequest: BasePageRequest) {
        pageRequestParams.update {
            it.copy(
                page = pageRequest.page,
                limit = pageRequest.limit,
                sort = pageRequest.sort
            )
        }
    }

    /**
     * isUpdatedForSearch is sticky: once true, a later call with false keeps it true. Example:
     * calls with true then false leave true. _isAppliedSearchFilter is recomputed from the new
     * filter on every call.
     */
    fun setSearchFilter(searchFilter: NewSearchFilter, isUpdatedForSearch: Boolean = false) {
        _searchFilterState.update { currentState ->
            currentState.copy(
                searchFilter = searchFilter,
                isUpdatedForSearch = if (currentState.isUpdatedForSearch) true else isUpdatedForSearch
            )
        }
        _isAppliedSearchFilter.value = searchFilter.isAppliedSearchFilter()
    }

    /**
     * Replaces the whole request, so every search field comes from this filter.
     */
    fun setRequest(searchFilter: NewSearchFilter) {
        requestParams.value = searchFilter.toNewSearchRequest()
    }

    fun setSelectedCategory(
        category: SearchCategoryUiDataModel,
        isUpdatedForSearch: Boolean = false,
    ) {

        // The new selection is stored in _categoryState, and the trigger emits the same state.
        val state = _categoryState.value.copy(
            selectedCategory = category,
            isUpdatedForSearch = isUpdatedForSearch
        )
        // Stored synchronously so readers see the selection at once, before the trigger is
        // emitted.
        _categoryState.value = state
        // The emit runs in a coroutine because the trigger flow has no buffer and emit may
        // suspend.
        viewModelScope.launch {
            _categoryTrigger.emit(state)
        }
    }

    /**
     * Replaces the whole state, so a call without the flag resets isUpdatedForSearch to false.
     */
    fun setMySize(isMySize: Boolean, isUpdatedForSearch: Boolean = false) {
        _mySizeState.value = MySizeState(isMySize, isUpdatedForSearch)
    }

    fun setFreeCharge(isFreeCharge: Boolean, isUpdatedForSearch: Boolean = false) {
        _freeChargeState.value = FreeChargeState(isFreeCharge, isUpdatedForSearch)
    }

    // Cycles GRID3 -> LINEAR -> GRID2 -> GRID3.
    fun setViewType() {
        // The when is exhaustive over ViewType, so a new enum value requires a new branch here.
        val nextViewType = when (_viewTypeState.value.viewType) {
            ViewType.GRID3 -> ViewType.LINEAR
            ViewType.LINEAR -> ViewType.GRID2
            ViewType.GRID2 -> ViewType.GRID3
        }
        // A cycle step always flags the change for search.
        _viewTypeState.value = ViewTypeState(nextViewType, true)
    }


    /**
     * Groups children whose id is a key or a value in idPairs under the name of that key's
     * category. Example: with idPairs {"A" to "B"}, children "A" (named "Coats") and "B" both
     * group under "Coats".
     */
    private fun groupChildCategoriesByPairKey(
        childCategories: List<SearchCategoryUiDataModel>,
        idPairs: Map<String, String>,
        idToName: Map<String, String>,
    ): Map<String, List<SearchCategoryUiDataModel>> {
        return childCategories.groupBy { category ->
            val key = idPairs.keys.find { it == category.id || idPairs[it] == category.id }
            // Falls back to the child's own name when no pair matches or the key's id is not in
            // idToName.
            key?.let { idToName[it] } ?: category.name
        }
    }

    /**
     * Replaces the whole state, so a call without the flag resets isUpdatedForSearch to false.
     */
    fun setViewType(viewType: ViewType, isUpdatedForSearch: Boolean = false) {
        _viewTypeState.value = ViewTypeState(viewType, isUpdatedForSearch)
    }

    fun setSelectedBrands(selectedBrands: ItemBrandUiModel, isUpdatedForSearch: Boolean = false) {
        // Emitted in a coroutine because emit on the shared flow may suspend when a subscriber is
        // slow.
        viewModelScope.launch {
            _brandState.emit(
                BrandState(
                    selectedBrands = selectedBrands,
                    isUpdatedForSearch = isUpdatedForSearch
                )
            )
        }
    }

    /**
     * Replaces the whole state, including the isUpdatedForSearch flag.
     */
    fun setItemSort(sort: Sort, isUpdatedForSearch: Boolean = false) {
        _sortState.value = SortState(sort, isUpdatedForSearch)
    }

    /**
     * Loads page 1 with the current requestParams.
     */
    fun getNewSearchItems() {
        fetchSearchItems(false) {
            completeSearchItems(it)
        }
    }

    /**
     * Null for every state except Success.
     */
    private fun Resource<SearchItemUiModel>.getData(): SearchItemUiModel? {
        return (this as? Resource.Success)?.value
    }

    private fun Resource<SearchItemUiModel>.getHeader(): SearchResultTypeUiModel {
        // Falls back to an empty result model, so the header row is always present.
        val headerData = getData()?.result ?: SearchResultUiModel()
        return HeaderItem(headerData)
    }

    private fun Resource<SearchItemUiModel>.checkHasNextPage(): Boolean {
        // True whenever the last page had at least one item; an empty list, null list or
        // non-Success state gives false.
        return getData()?.list?.isNotEmpty() ?: false
    }

    private fun Resource<SearchItemUiModel>.getItems(): List<SearchResultTypeUiModel> {
        // Wraps each search item as a result row; header rows are produced separately by
        // getHeader.
        return getData()?.list?.map(::SearchResultItem) ?: emptyList()
    }

    /**
     * Loads the page after the one stored in pageRequestParams, using the same requestParams.
     */
    fun nextPage() {
        fetchSearchItems(true) {
            completeSearchItems(it)
        }
    }

    /**
     * Runs the child-category fetch once and builds every parent's child list from it, then
     * publishes the whole tree at once.
     */
    fun fetchCombinedCategories(gender: Gender) {
        viewModelScope.launch {
            val parentCategories = getParentCategories(gender)
            // If no Success arrives this is null, and every parent's child list starts empty.
            val allChildCategories = getChildCategories()

            // Order per parent: match children to the parent, stamp the parent's code, drop
            // children of the other gender, then sort.
            val combinedList = parentCategories.map { parentCategory ->
                val filteredChildCategories = allChildCategories
                    .filterChildCategoriesByParent(parentCategory)
                    .convertChildCategoryParentIdToCode(parentCategory)
                    .getFilteredCategoriesByGender()
                    .sortByCategoryOrder()

                // Paired categories are merged only for Gender.ALL; a specific gender keeps
                // children as they are.
                val finalChildCategoryList = when {
                    Gender.ALL.code == gender.code -> {
                        filteredChildCategories.getGroupedDistinctChildCategories().toMutableList()
                    }

                    else -> filteredChildCategories.toMutableList()
                }

                // ALL, VERIFICATION and ONE_PIECE get no "all" entry; filterByParentCategory also
                // gives ALL and VERIFICATION no children.
                if (
                    parentCategory.code !in listOf(
                        ALL.code,
                        VERIFICATION.code,
                        ONE_PIECE.code
                    )
                ) {
                    // Inserted at index 0 after grouping and sorting, so the "all" entry always
                    // heads the list and its ids cover the final children.
                    finalChildCategoryList.apply {
                        add(0, getAllCategory(parentCategory, finalChildCategoryList))
                    }
                }

                // Names of BEAUTY children keep their gender prefix; every other parent's children
                // have it removed.
                val childCategories = finalChildCategoryList.map {
                    it.copy(
                        name = if (BEAUTY.code == parentCategory.code) it.name else it.name.removeGenderPrefix(),
                    )
                }

                parentCategory.copy(childList = childCategories)
            }
            _combinedParentCategories.update {
                it.copy(list = combinedList)
            }
        }
    }

    /**
     * A null model or null list yields an empty list.
     */
    private fun SearchCategoryUiModel?.filterChildCategoriesByParent(
        parentCategory: SearchCategoryUiDataModel,
    ): List<SearchCategoryUiDataModel> {
        return this?.list?.filter {
            filterByParentCategory(parentCategory.code, it)
        } ?: emptyList()
    }

    /**
     * Overwrites each child's parentCode with the parent's code, so grouped entries and the "all"
     * entry share that code.
     */
    private fun List<SearchCategoryUiDataModel>.convertChildCategoryParentIdToCode(
        parentCategory: SearchCategoryUiDataModel,
    ): List<SearchCategoryUiDataModel> {
        return this.map { childCategory ->
            childCategory.copy(parentCode = parentCategory.code)
        }
    }

    /**
     * Builds the id-to-name map from this same list, so pairs whose key id is absent fall back to
     * the child's name.
     */
    private fun List<SearchCategoryUiDataModel>.getGroupedDistinctChildCategories(): List<SearchCategoryUiDataModel> {

        return mapGroupedChildCategoriesToDistinct(
            groupChildCategoriesByPairKey(
                childCategories = this,
                idPairs = CategoryConst.newSearchMappingChildCategories,
                idToName = this.mapIdToName()
            )
        )
    }

    /**
     * With duplicate ids, the last entry's name wins.
     */
    private fun List<SearchCategoryUiDataModel>.mapIdToName(): Map<String, String> =
        this.associate { it.id to it.name }

    /**
     * For MAN, the ONE_PIECE parent is removed; any other gender keeps every parent.
     */
    private fun getParentCategories(gender: Gender): List<SearchCategoryUiDataModel> {
        return when (gender) {
            MAN -> SearchParentCategory.getConvertedParentCategoriesToUiModel().filter {
                ONE_PIECE.code != it.code
            }

            else -> SearchParentCategory.getConvertedParentCategoriesToUiModel()
        }
    }

    /**
     * Filters by genderState's gender, not by the gender passed to fetchCombinedCategories.
     */
    private fun List<SearchCategoryUiDataModel>.getFilteredCategoriesByGender(): List<SearchCategoryUiDataModel> =
        this.filter {
            it.id.genderFilter()
        }

    /**
     * Keeps an id unless it is marked for the opposite gender; an id also marked as not
     * gender-related is kept anyway. ALL and any other gender keep every id.
     */
    private fun String.genderFilter(): Boolean {
        val categoryId = this

        val isMan =
            CategoryConst.isManBag(categoryId) || CategoryConst.isManShoes(categoryId) || CategoryConst.isManClothes(
                categoryId
            )
        val isWoman =
            CategoryConst.isWomanBag(categoryId) || CategoryConst.isWomanShoes(categoryId) || CategoryConst.isWomanClothes(
                categoryId
            )
        val isNotRelatedGender = CategoryConst.isNotRelatedGender(categoryId)

        return when (genderState.value.gender) {
            MAN -> (!isWoman || isNotRelatedGender)
            WOMAN -> (!isMan || isNotRelatedGender)
            else -> true
        }
    }

    /**
     * sortedWith is stable, so ids absent from all order lists keep their incoming relative order.
     */
    private fun List<SearchCategoryUiDataModel>.sortByCategoryOrder(): List<SearchCategoryUiDataModel> =
        this.sortedWith(getCategoryComparator())

    /**
     * indexOf gives -1 for ids missing from a list, so among one parent's children the earlier
     * lists tie and the list for that parent decides. Example: two TOP children at top indexes 2
     * and 0 tie at -1 for outer, then sort as 0, 2.
     */
    private fun getCategoryComparator(): Comparator<SearchCategoryUiDataModel> {
        return compareBy<SearchCategoryUiDataModel> { CategoryConst.outerChildCategoryIdsForSort.indexOf(it.id) }
            .thenBy { CategoryConst.topChildCategoryIdsForSort.indexOf(it.id) }
            .thenBy { CategoryConst.bottomChildCategoryIdsForSort.indexOf(it.id) }
            .thenBy { CategoryConst.bagChildCategoryIdsForSort.indexOf(it.id) }
            .thenBy { CategoryConst.shoesChildCategoryIdsForSort.indexOf(it.id) }
            .thenBy { CategoryConst.fashionAccessoriesChildCategoryIdsForSort.indexOf(it.id) }
            .thenBy { CategoryConst.kidsChildCategoryIdsForSort.indexOf(it.id) }
            .thenBy { CategoryConst.techChildCategoryIdsForSort.indexOf(it.id) }
            .thenBy { CategoryConst.sportsChildCategoryIdsForSort.indexOf(it.id) }
            .thenBy { CategoryConst.beautyChildCategoryIdsForSort.indexOf(it.id) }
    }

    /**
     * Each parent code has its own membership test against fixed id sets, and ALL and VERIFICATION
     * match no child.
     */
    private fun filterByParentCategory(
        parentCategoryCode: String?,
        childCategory: SearchCategoryUiDataModel,
    ): Boolean {
        return when (parentCategoryCode) {
            OUTER.code -> CategoryConst.isOuter(childCategory.id)
            TOP.code -> CategoryConst.isTop(childCategory.id)
            BOTTOM.code -> CategoryConst.isBottom(childCategory.id)
            BAG.code -> CategoryConst.bagChildCategoryIdsForSort.contains(childCategory.id)
            SHOES.code -> CategoryConst.shoesChildCategoryIdsForSort.contains(childCategory.id)
            ACCESSORIES.code -> CategoryConst.fashionAccessoriesChildCategoryIdsForSort.contains(
                childCategory.id
            )

            KIDS.code -> CategoryConst.kidsChildCategoryIdsForSort.contains(childCategory.id)
            TECH.code -> CategoryConst.isTech(childCategory.id)
            SPORTS.code -> CategoryConst.sportsChildCategoryIdsForSort.contains(childCategory.id)
            BEAUTY.code -> CategoryConst.isBeauty(childCategory.id)
            // ONE_PIECE matches only this single fixed id.
            ONE_PIECE.code -> childCategory.id == "HAA0008"
            ALL.code -> false
            VERIFICATION.code -> false
            else -> ALL.code != parentCategoryCode
        }
    }

    /**
     * Returns a copy with the listed filters reset and every other field unchanged; it does not
     * write _searchFilterState.
     */
    fun getClearedSearchFilter(): NewSearchFilter {
        return _searchFilterState.value.searchFilter.copy(
            minPrice = 0,
            maxPrice = 0,
            usedTypes = hashSetOf(),
            brandIdx = "",
            clothesSizeIdx = "",
            shoesSizeIdx = "",
            mySize = false,
            isFreeCharge = false,
            doTyping = false,
        )
    }

    /**
     * Requests the toggled wish value and, only on a Success emission, publishes it with the row
     * position; a failure emits nothing, so the UI keeps its old state.
     */
    override fun onWishClicked(itemIdx: String, isWish: Boolean, position: Int) {
        val newIsWish = !isWish
        viewModelScope.launch {
            wishUseCase(itemIdx, newIsWish).collect { resource ->
                if (resource is Resource.Success) {
                    _updateWishState.emit(UpdateWishViewState(newIsWish, position))
                }
            }
        }
    }

    /**
     * Sets the flag directly, without consulting the saved-keyword use case.
     */
    fun setHasSavedFindItemKeyword() {
        _hasSavedFindItemKeyword.value = true
    }

    /**
     * Builds the entry that stands for every child of a parent, flagged with isAllCategory and the
     * fixed code "all".
     */
    private fun getAllCategory(
        parentCategory: SearchCategoryUiDataModel,
        categories: List<SearchCategoryUiDataModel>,
    ) = SearchCategoryUiDataModel(
        id = categories.toCategoryIdsStringForRequest(),
        code = "all",
        name = SearchParentCategory.ALL.displayName,
        depth = CategoryConst.CHILD_DEPTH,
        parentCode = parentCategory.code,
        isAllCategory = true
    )

    /**
     * For each Success emission of the keyword lookup, sets the query and then starts a new ad
     * load.
     */
    fun fetchNaverAdItems(searchFilter: NewSearchFilter) {
        val categoryId = getCategoryIdForNaverAdAdmin(searchFilter = searchFilter)

        viewModelScope.launch {
            getNaverAdKeywordUseCase(categoryId).collect { result ->
                if (result is Resource.Success) {
                    // Must run before getNaverAdItems, which reads naverAdRequestParams at call
                    // time.
                    setNaverRequest(result.value)
                    getNaverAdItems()
                }
            }
        }
    }

    /**
     * Picks one category id for the ad keyword lookup, or an empty string when none fits.
     */
    private fun getCategoryIdForNaverAdAdmin(searchFilter: NewSearchFilter): String {
        val selectedCategory = _categoryState.value.selectedCategory
        val searchCategoryId = searchFilter.categoryId

        return when {
            // With no category in the filter, the id comes from the filter's gender, with
            // Gender.ALL when it is null.
            searchCategoryId.isNullOrBlank() -> {
                Gender.getCategoryIdByGender(gender = searchFilter.gender ?: Gender.ALL)
            }

            else -> {
                when (selectedCategory.isAllCategory) {
                    false -> {
                        // For a merged or single category, takes the first comma-separated id that
                        // passes genderFilter for the current genderState.
                        selectedCategory.id.split(",").find { it.genderFilter() }.orEmpty()
                    }

                    true -> {
                        // For an "all" entry, takes the first id in its list.
                        selectedCategory.id.split(",").firstOrNull().orEmpty()
                    }
                }

            }
        }
    }

    /**
     * Serializes the current request to a map and passes every emitted result to
     * completeNaverItems.
     */
    internal fun getNaverAdItems() {
        getNaverShoppingItemUseCase(naverAdRequestParams.value.serializeToMap())
            .onEach {
                completeNaverItems(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * A Success with null ads gives an empty list, as does any other state.
     */
    private fun Result<NaverShoppingAdEntity>.getItems(): List<SearchResultTypeUiModel> {
        return when (this) {
            is Result.Success -> this.data.ads?.map { it.toUiModel() }?.map(
                ::NaverAdItem
            ).orEmpty()

            else -> emptyList()
        }
    }

    /**
     * position is the row index passed to onWishClicked.
     */
    data class UpdateWishViewState(
        val isWish: Boolean = false,
        val position: Int = 0,
    )

    /**
     * Defaults give an empty status, a header over an empty result, no rows and no next page.
     */
    data class SearchResultItemViewState(
        val status: Resource<SearchItemUiModel> = Resource.Empty,
        val header: SearchResultTypeUiModel = HeaderItem(SearchResultUiModel()),
        val items: List<SearchResultTypeUiModel> = emptyList(),
        val hasNextPage: Boolean = false,
    )

    data class NaverShoppingAdItemViewState(
        val status: Result<NaverShoppingAdEntity> = Result.Empty,
        val items: List<SearchResultTypeUiModel> = emptyList(),
    )

    data class SearchFilterViewState(
        val searchFilter: NewSearchFilter = NewSearchFilter(),
        val isUpdatedForSearch: Boolean = false,
    )

    /**
     * GRID2 is the initial view type, whichever step of the setViewType cycle follows.
     */
    data class ViewTypeState(
        val viewType: ViewType = ViewType.GRID2,
        val isUpdatedForSearch: Boolean = false,
    )

    data class GenderState(
        val gender: Gender = Gender.ALL,
        val isUpdatedForSearch: Boolean = false,
    )

    /**
     * Has no defaults, so every emission must supply both values.
     */
    data class BrandState(
        val selectedBrands: ItemBrandUiModel,
        val isUpdatedForSearch: Boolean,
    )

    /**
     * The default reads the stored preference each time a default instance is created.
     */
    data class MySizeState(
        val isMySize: Boolean = Pref.isEnableCustomSettingCheckBox(),
        val isUpdatedForSearch: Boolean = false,
    )

    /**
     * The default reads the stored preference each time a default instance is created.
     */
    data class FreeChargeState(
        val isFreeCharge: Boolean = Pref.isEnableFreeChargeFilter(),
        val isUpdatedForSearch: Boolean = false,
    )

    /**
     * selectedCategory.id may hold several comma-joined ids, which getCategoryIdForNaverAdAdmin
     * splits.
     */
    data class CategoryState(
        val selectedCategory: SearchCategoryUiDataModel = SearchCategoryUiDataModel(),
        val isUpdatedForSearch: Boolean = false,
    )

    /**
     * Sort.NONE is the starting value until setItemSort is called.
     */
    data class SortState(
        val itemSort: Sort = Sort.NONE,
        val isUpdatedForSearch: Boolean = false,
    )

}
