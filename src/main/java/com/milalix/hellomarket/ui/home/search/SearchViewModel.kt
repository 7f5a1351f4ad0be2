/*
 * Holds the state of a search screen and runs its requests. Each filter part (category, gender,
 * brand, my-size, free charge, sort, view type, whole filter) lives in its own flow, paired with
 * an isUpdatedForSearch flag that the caller supplies. fetchCombinedCategories builds the
 * two-level category tree from the parent enum and the child list from a use case, and reads
 * genderState while doing so. Searches take requestParams and pageRequestParams as they are when
 * getNewSearchItems or nextPage is called, so setRequest and setPageRequest must run first.
 * fetchNaverAdItems first looks up an ad keyword, then sets the ad query, then loads ads into
 * their own state.
 */
package com.milalix.hellomarket.ui.home.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.common.constant.enums.common.Gender
import com.milalix.hellomarket.common.constant.enums.search.SearchParentCategory
import com.milalix.hellomarket.common.constant.enums.search.Sort
import com.milalix.hellomarket.common.constant.enums.search.ViewType
import com.milalix.hellomarket.domain.serializeToMap
import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.NaverAdKeywordEntity
import com.milalix.hellomarket.domain.ad.hellomarket.usecase.GetNaverAdKeywordUseCase
import com.milalix.hellomarket.domain.ad.naver.entity.NaverShoppingAdEntity
import com.milalix.hellomarket.domain.ad.naver.usecase.GetNaverShoppingItemUseCase
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.Result
import com.milalix.hellomarket.domain.base.entity.request.BasePageRequest
import com.milalix.hellomarket.domain.item.usecase.WishUseCase
import com.milalix.hellomarket.domain.newsearch.entity.request.NaverAdRequest
import com.milalix.hellomarket.domain.newsearch.entity.request.NewSearchRequest
import com.milalix.hellomarket.domain.newsearch.usecase.GetNewSearchItemsUseCase
import com.milalix.hellomarket.domain.newsearch.usecase.category.GetNewSearchChildCategoryUseCase
import com.milalix.hellomarket.model.ad.toUiModel
import com.milalix.hellomarket.model.item.ItemBrandUiModel
import com.milalix.hellomarket.model.search.NewSearchFilter
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel
import com.milalix.hellomarket.model.search.SearchCategoryUiModel
import com.milalix.hellomarket.model.search.SearchItemUiModel
import com.milalix.hellomarket.model.search.SearchResultTypeUiModel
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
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
 * Besides holding screen state, this class acts as the WishClickListener for result rows, so wish
 * toggles from the list come back through updateWishState.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val getNewSearchItemsUseCase: GetNewSearchItemsUseCase,
    private val getNewSearchChildCategoryUseCase: GetNewSearchChildCategoryUseCase,
    private val wishUseCase: WishUseCase,
    private val getNaverAdKeywordUseCase: GetNaverAdKeywordUseCase,
    private val getNaverShoppingItemUseCase: GetNaverShoppingItemUseCase
) : ViewModel(), WishClickListener {
    /**
     * No replay on the source, so a wish result emitted while updateWishState has no collector and
     * its upstream is stopped is dropped; the shareIn replay of 1 then hands the last delivered
     * update to a new subscriber.
     */
    internal val _updateWishState = MutableSharedFlow<UpdateWishViewState>()
    internal val updateWishState = _updateWishState.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)
    fun getUpdateWishState() = updateWishState

    data class UpdateWishViewState(val isWish: Boolean = false, val position: Int = 0)

    /**
     * Sends the inverted flag to the use case and only on Resource.Success emits the inverted flag
     * with the same position. For example, isWish = true at position 3 requests false and emits
     * UpdateWishViewState(false, 3). Other results emit nothing, so the row keeps its old state.
     */
    override fun onWishClicked(itemIdx: String, isWish: Boolean, position: Int) {
        viewModelScope.launch {
            wishUseCase(itemIdx, !isWish).collect { result ->
                if (result is Resource.Success) {
                    _updateWishState.emit(
                        UpdateWishViewState(isWish = !isWish, position = position)
                    )
                }
            }
        }
    }

    private val _searchResultItemState = MutableStateFlow(SearchResultItemViewState())
    internal val searchResultItemState = _searchResultItemState.asStateFlow()
    fun getSearchResultItemState() = searchResultItemState

    private val _naverShoppingAdItemViewState = MutableStateFlow(NaverShoppingAdItemViewState())
    internal val naverShoppingAdItemViewState = _naverShoppingAdItemViewState.asStateFlow()
    fun getNaverShoppingAdItemViewState() = naverShoppingAdItemViewState


    /**
     * header always holds a HeaderItem, even before the first response; completeSearchItems
     * derives header, items and hasNextPage from status on every emission.
     */
    data class SearchResultItemViewState(
        val status: Resource<SearchItemUiModel> = Resource.Empty,
        val header: SearchResultTypeUiModel = SearchResultTypeUiModel.HeaderItem(
            SearchResultUiModel()
        ),
        val items: List<SearchResultTypeUiModel> = emptyList(),
        val hasNextPage: Boolean = false,
    )

    /**
     * items is derived from status by completeNaverItems and is empty unless status is
     * Result.Success with a non-null ads list.
     */
    data class NaverShoppingAdItemViewState(
        val status: Result<NaverShoppingAdEntity> = Result.Empty,
        val items: List<SearchResultTypeUiModel> = emptyList(),
    )

    /**
     * For each parent: keep the children that belong to it, stamp its code as their parentCode,
     * drop children of the other gender, sort, merge pairs when gender is ALL, prepend an "all"
     * child for most parents, and strip gender prefixes from names. The gender argument picks the
     * parents and decides merging, but genderFilter reads genderState instead. The result replaces
     * the list in _combinedParentCategories.
     */
    fun fetchCombinedCategories(gender: Gender) {
        viewModelScope.launch {
            val parentCategories = getParentCategories(gender)
            // Suspends until the first Success from the child category use case; if none arrives
            // this is null and every parent gets no fetched children.
            val childCategories = getChildCategories()
            parentCategories
                .map { parentCategory ->
                    convertChildCategoryParentIdToCode(
                        parentCategory,
                        filterChildCategoriesByParent(parentCategory, childCategories)
                    )
                        .getFilteredCategoriesByGender()
                        .sortByCategoryOrder()
                        .run {
                            // Only for Gender.ALL are paired men's and women's children merged
                            // into one entry whose id joins both ids with commas.
                            if (Gender.ALL.code == gender.code) {
                                this.getGroupedDistinctChildCategories()
                            } else {
                                this
                            }
                        }.run {
                            // The "all" child is built from the list after grouping and sorting,
                            // and it goes first. ALL and VERIFICATION get no children from
                            // filterByParentCategory, and ONE_PIECE has a single child, so none of
                            // the three gets one.
                            if (!listOf(
                                    SearchParentCategory.ALL.code,
                                    SearchParentCategory.VERIFICATION.code,
                                    SearchParentCategory.ONE_PIECE.code
                                ).contains(parentCategory.code)
                            ) {
                                ( listOf(getChildAllCategory(parentCategory, this)) + this)
                            } else {
                                this
                            }
                        }.map { childCategory ->
                            childCategory.copy(
                                name = if (SearchParentCategory.BEAUTY.code == parentCategory.code) {
                                    childCategory.name
                                } else childCategory.name.removeGenderPrefix()
                            )
                        }.run {
                            parentCategory.copy(childList = this)
                        }
                }.let { combinedParentCategories ->
                    _combinedParentCategories.update {
                        it.copy(list = combinedParentCategories)
                    }
                }
        }
    }

    /**
     * Only MAN drops the ONE_PIECE parent; every other gender, ALL included, gets the full
     * converted parent list.
     */
    private fun getParentCategories(gender: Gender) =
        when (gender) {
            Gender.MAN -> SearchParentCategory.getConvertedParentCategoriesToUiModel()
                .filter { category ->
                    SearchParentCategory.ONE_PIECE.code != category.code
                }
            else -> SearchParentCategory.getConvertedParentCategoriesToUiModel()
        }

    /**
     * filterIsInstance skips loading and error emissions, and firstOrNull stops collecting at the
     * first Success or returns null if the flow ends without one.
     */
    private suspend fun getChildCategories() = getNewSearchChildCategoryUseCase()
        .filterIsInstance<Resource.Success<SearchCategoryUiModel>>()
        .map { it.value }
        .firstOrNull()

    private fun List<SearchCategoryUiDataModel>.getFilteredCategoriesByGender() =
        this.filter { childCategory ->
            childCategory.id.genderFilter()
        }

    /**
     * Merges children listed as a pair in newSearchMappingChildCategories into one entry named
     * after the child whose id is the pair's key; unpaired children stay as single entries.
     */
    private fun List<SearchCategoryUiDataModel>.getGroupedDistinctChildCategories() =
        this.groupChildCategoriesByPairKey(
            CategoryConst.newSearchMappingChildCategories,
            this.mapIdToName()
        ).mapGroupedChildCategoriesToDistinct()

    /**
     * Groups keep the order in which they are first met, because mutableMapOf keeps insertion
     * order, so the sort done before this is preserved. Example: mapping {"A": "B"} with children
     * A named "x" and B named "y" puts both under "x". If A is missing from this list, B falls
     * back to its own name "y".
     */
    private fun List<SearchCategoryUiDataModel>.groupChildCategoriesByPairKey(
        idPairs: Map<String, String>, idToName: Map<String, String?>
    ) : Map<String?, List<SearchCategoryUiDataModel>>  {
        val groupedCategories = mutableMapOf<String?, MutableList<SearchCategoryUiDataModel>>()
        this.forEach { childCategory ->
            val pairKey = idPairs.keys.find {
                // Matches a child by either side of the pair, so both the key id and the value id
                // resolve to the same key.
                it == childCategory.id || idPairs[it] == childCategory.id
            }
            // When no pair matches, pairKey is null; the lookup then finds nothing and the child's
            // own name becomes its group.
            val groupName = idToName[pairKey] ?: childCategory.name
            groupedCategories.getOrPut(groupName) { mutableListOf() }.add(childCategory)
        }
        return groupedCategories
    }

    /**
     * Each group turns into one entry: id joins all member ids, so "A" and "B" give "A,B", while
     * code, parentCode and depth come from the first member. first() cannot fail, because every
     * group got at least one child when it was created.
     */
    private fun Map<String?, List<SearchCategoryUiDataModel>>.mapGroupedChildCategoriesToDistinct() =
        this.mapValues { (name, categories) ->
            SearchCategoryUiDataModel(
                id = categories.joinToString(",") { it.id },
                code = categories.firstOrNull()?.code ?: "",
                parentCode = categories.firstOrNull()?.parentCode ?: "",
                name = name ?: "",
                depth = categories.first().depth,
                isSelected = categories.any { it.isSelected }  // 그룹 내 하나라도 선택되어 있으면 true
            )
        }.values.toList()

    /**
     * With duplicate ids, associate keeps the name of the last one.
     */
    private fun Iterable<SearchCategoryUiDataModel>.mapIdToName() =
        this.associate { it.id to it.name }

    /**
     * A null child model or a null list gives an empty list, so the parent still goes through the
     * rest of the pipeline.
     */
    private fun filterChildCategoriesByParent(
        parentCategory: SearchCategoryUiDataModel,
        childCategories: SearchCategoryUiModel?
    ) = childCategories?.list?.filter { childCategory ->
        filterByParentCategory(parentCategory.code, childCategory)
    }.orEmpty()

    /**
     * Every child's parentCode is overwritten with the parent's code, whatever it held before.
     */
    private fun convertChildCategoryParentIdToCode(
        parentCategory: SearchCategoryUiDataModel,
        childCategories: List<SearchCategoryUiDataModel>
    ) = childCategories.map { childCategory ->
        childCategory.copy(parentCode = parentCategory.code)
    }

    /**
     * Decides membership with CategoryConst checks or id lists. ALL and VERIFICATION never get
     * children, ONE_PIECE accepts only the single id checked below, and any parent code not listed
     * accepts every child.
     */
    private fun filterByParentCategory(
        parentCategoryCode: String?,
        childCategory: SearchCategoryUiDataModel
    ) = when (parentCategoryCode) {
        SearchParentCategory.OUTER.code -> CategoryConst.isOuter(childCategory.id)
        SearchParentCategory.TOP.code -> CategoryConst.isTop(childCategory.id)
        SearchParentCategory.BOTTOM.code -> CategoryConst.isBottom(childCategory.id)
        SearchParentCategory.BAG.code -> childCategory.id in CategoryConst.bagChildCategoryIdsForSort
        SearchParentCategory.SHOES.code -> childCategory.id in CategoryConst.shoesChildCategoryIdsForSort
        SearchParentCategory.ACCESSORIES.code -> childCategory.id in CategoryConst.fashionAccessoriesChildCategoryIdsForSort
        SearchParentCategory.KIDS.code -> childCategory.id in CategoryConst.kidsChildCategoryIdsForSort
        SearchParentCategory.TECH.code -> CategoryConst.isTech(childCategory.id)
        SearchParentCategory.SPORTS.code -> childCategory.id in CategoryConst.sportsChildCategoryIdsForSort
        SearchParentCategory.BEAUTY.code -> CategoryConst.isBeauty(childCategory.id)
        SearchParentCategory.ONE_PIECE.code -> "HAA0008" == childCategory.id
        SearchParentCategory.ALL.code -> false
        SearchParentCategory.VERIFICATION.code -> false
        else -> true
    }

    private fun List<SearchCategoryUiDataModel>.sortByCategoryOrder() =
        this.sortedWith(getCategoryComparator())

    /**
     * Each level only breaks ties left by the level before it. indexOf gives -1 for an id not in a
     * list, so at each level ids absent from that list sort ahead of ids present in it. For
     * example, an id at index 0 of the mapping values sorts after one not in the values at all.
     */
    private fun getCategoryComparator() = compareBy<SearchCategoryUiDataModel> {
        CategoryConst.newSearchMappingChildCategories.values.toList().indexOf(it.id)
    }.thenBy {
        CategoryConst.newSearchMappingChildCategories.keys.toList().indexOf(it.id)
    }.thenBy {
        CategoryConst.topChildCategoryIdsForSort.indexOf(it.id)
    }.thenBy {
        CategoryConst.bottomChildCategoryIdsForSort.indexOf(it.id)
    }.thenBy {
        CategoryConst.outerChildCategoryIdsForSort.indexOf(it.id)
    }.thenBy {
        CategoryConst.fashionAccessoriesChildCategoryIdsForSort.indexOf(it.id)
    }.thenBy {
        CategoryConst.beautyChildCategoryIdsForSort.indexOf(it.id)
    }.thenBy {
        CategoryConst.techChildCategoryIdsForSort.indexOf(it.id)
    }.thenBy {
        CategoryConst.digitalChildCategoryIdsForSort.indexOf(it.id)
    }.thenBy {
        CategoryConst.bagChildCategoryIdsForSort.indexOf(it.id)
    }

    /**
     * Reads genderState, not a parameter. MAN keeps an id unless it is a women's bag, shoe or
     * clothing id, and WOMAN does the same for men's ids; an id marked as not gender-related is
     * always kept. Any other gender keeps everything.
     */
    private fun String.genderFilter(): Boolean {
        val manBag = CategoryConst.isManBag(this)
        val manShoes = CategoryConst.isManShoes(this)
        val manClothes = CategoryConst.isManClothes(this)
        val womanBag = CategoryConst.isWomanBag(this)
        val womanShoes = CategoryConst.isWomanShoes(this)
        val womanClothes = CategoryConst.isWomanClothes(this)
        val notRelatedGender = CategoryConst.isNotRelatedGender(this)

        return when (genderState.value.gender) {
            Gender.MAN -> (!womanBag && !womanShoes && !womanClothes) || notRelatedGender
            Gender.WOMAN -> (!manBag && !manShoes && !manClothes) || notRelatedGender
            else -> true
        }
    }

    /**
     * The synthetic "all" child for a parent: its id comes from toCategoryIdsStringForRequest over
     * the given children, and it is marked isAllCategory at depth 2, unselected.
     */
    private fun getChildAllCategory(
        parentCategory: SearchCategoryUiDataModel,
        categories: List<SearchCategoryUiDataModel>
    ) = SearchCategoryUiDataModel(
        id = categories.toCategoryIdsStringForRequest(), code = "all", parentCode = parentCategory.code,
        name = SearchParentCategory.ALL.displayName, depth = 2,
        isSelected = false, isAllCategory = true,
    )
    /**
     * The top-level "all" entry starts selected and has no id set here.
     */
    fun getParentAllCategory() = SearchCategoryUiDataModel(
        code = "all",
        name = SearchParentCategory.ALL.displayName, depth = 1,
        isSelected = true, isAllCategory = true,
    )

    private val _searchFilterState = MutableStateFlow(SearchFilterViewState())
    internal val searchFilterState = _searchFilterState.asStateFlow()
    fun getSearchFilterState() = searchFilterState

    /**
     * isUpdatedForSearch is set by the caller of each setter and stored next to the value; here it
     * is only read again in setSearchFilter.
     */
    data class SearchFilterViewState(
        val searchFilter: NewSearchFilter = NewSearchFilter(),
        val isUpdatedForSearch: Boolean = false,
    )

    private val _viewTypeState = MutableStateFlow(ViewTypeState())
    internal val viewTypeState = _viewTypeState.asStateFlow()
    fun getViewTypeState() = viewTypeState
    /**
     * Starts at GRID2; setViewType is the only place in this class that changes it.
     */
    data class ViewTypeState(
        val viewType: ViewType = ViewType.GRID2,
        val isUpdatedForSearch: Boolean = false,
    )

    /**
     * The default gender is read from Pref when each GenderState is built. This flow is public and
     * mutable, and genderFilter reads it during category building and when picking the ad category
     * id.
     */
    var genderState = MutableStateFlow(GenderState())
    data class GenderState(
        val gender: Gender = Gender.getGenderByCode(Pref.getGender()),
        val isUpdatedForSearch: Boolean = false,
    )

    /**
     * A replay of 1 on the source keeps the latest brand selection even when it is emitted before
     * anyone collects.
     */
    private val _brandState = MutableSharedFlow<BrandState>(1)
    internal val brandState = _brandState.shareIn(
        viewModelScope, SharingStarted.WhileSubscribed(), 1
    )

    fun getBrandState() = brandState
    data class BrandState(
        val selectedBrands: ItemBrandUiModel,
        val isUpdatedForSearch: Boolean,
    )

    private val _mySizeState = MutableStateFlow(MySizeState())
    internal val mySizeState = _mySizeState.asStateFlow()
    fun getMySizeState() = mySizeState
    data class MySizeState(
        val isMySize: Boolean = Pref.isEnableCustomSettingCheckBox(),
        val isUpdatedForSearch: Boolean = false
    )

    private val _freeChargeState = MutableStateFlow(FreeChargeState())
    internal val freeChargeState = _freeChargeState.asStateFlow()
    fun getFreeChargeState() = freeChargeState
    data class FreeChargeState(
        val isFreeCharge: Boolean = false,
        val isUpdatedForSearch: Boolean = false
    )

    private val _categoryState = MutableStateFlow(CategoryState())
    internal val categoryState = _categoryState.asStateFlow()
    fun getCategoryState() = categoryState
    /**
     * Unlike categoryState, which as a StateFlow drops a value equal to the current one, this flow
     * emits every selection, repeats included. With no replay, a selection emitted while nothing
     * collects is lost.
     */
    private val _categoryTrigger = MutableSharedFlow<CategoryState>()
    internal val categoryTrigger =
        _categoryTrigger.shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    fun getCategoryTrigger() = categoryTrigger

    /**
     * Defaults to the ALL parent at depth 1, so no category is narrowed until setSelectedCategory
     * runs.
     */
    data class CategoryState(
        val selectedCategory: SearchCategoryUiDataModel = SearchCategoryUiDataModel(
            code = SearchParentCategory.ALL.code,
            depth = 1,
        ),
        val isUpdatedForSearch: Boolean = false
    )

    private val _sortState = MutableStateFlow(SortState())
    internal val sortState = _sortState.asStateFlow()
    fun getSortState() = sortState
    data class SortState(
        val itemSort: Sort = Sort.NONE,
        val isUpdatedForSearch: Boolean = false,
    )

    /**
     * Recomputed from the filter only in setSearchFilter.
     */
    private val _isAppliedSearchFilter = MutableStateFlow(false)
    private val isAppliedSearchFilter = _isAppliedSearchFilter.asStateFlow()
    fun isAppliedSearchFilter() = isAppliedSearchFilter

    private val _combinedParentCategories = MutableStateFlow(SearchCategoryUiModel())
    internal val combinedParentCategories = _combinedParentCategories.asStateFlow()
    fun getCombinedParentCategories() = combinedParentCategories

    /**
     * Its page is overwritten by fetchSearchItems on every search: 1 for a new search, the
     * previous page plus 1 for nextPage.
     */
    internal val pageRequestParams = MutableStateFlow(BasePageRequest())
    private val requestParams = MutableStateFlow(NewSearchRequest())
    private var searchItemsJob: Job? = null

    /**
     * The first value is built once, when the view model is created, from the device UUID with the
     * current time in milliseconds appended. Only query changes later, through setNaverRequest.
     */
    private val naverAdRequestParams = MutableStateFlow(
        NaverAdRequest(
            AndroidUtils.getDeviceUUID() + System.currentTimeMillis(),
            NetworkUtil.getUserAgent()
        )
    )
    fun getPageRequestParams() = pageRequestParams

    private val _isShowBottomNavigation = MutableStateFlow(true)
    private val isShowBottomNavigation = _isShowBottomNavigation.asStateFlow()

    fun isShowBottomNavigation() = isShowBottomNavigation

    fun setShowBottomNavigation(isShow: Boolean) {
        _isShowBottomNavigation.value = isShow
    }


    /**
     * Starts again from page 1 with the current requestParams.
     */
    fun getNewSearchItems() {
        fetchSearchItems(false, ::completeSearchItems)
    }

    /**
     * Requests the page after the one last stored in pageRequestParams.
     */
    fun nextPage() {
        fetchSearchItems(true, ::completeSearchItems)
    }

    /**
     * Keeps no Job, so each call starts one more collection that runs alongside earlier ones, and
     * each of them writes into the ad state.
     */
    internal fun getNaverAdItems() {
        getNaverShoppingItemUseCase(naverAdRequestParams.value.serializeToMap())
            .onEach(::completeNaverItems)
            .launchIn(viewModelScope)
    }

    /**
     * Runs for every emission, not only Success. A loading or error resource therefore replaces
     * items with an empty list and the header with an empty SearchResultUiModel.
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

    internal fun completeNaverItems(result: Result<NaverShoppingAdEntity>) {
        _naverShoppingAdItemViewState.update {
            it.copy(
                status = result,
                items = result.getItems()
            )
        }
    }

    private fun Resource<SearchItemUiModel>.getHeader(): SearchResultTypeUiModel {
        val data = this.getData()
        return SearchResultTypeUiModel.HeaderItem(
            data?.result ?: SearchResultUiModel()
        )
    }

    /**
     * True whenever the page just received had any items. An empty page or a non-success resource
     * gives false, so the end of the results is only known after one more, empty, request.
     */
    private fun Resource<SearchItemUiModel>.checkHasNextPage(): Boolean {
        val data = this.getData()
        return data?.list?.isNotEmpty().orFalse()
    }

    private fun Resource<SearchItemUiModel>.getItems(): List<SearchResultTypeUiModel> {
        return this.getData()?.list?.map {
            SearchResultTypeUiModel.SearchResultItem(it)
        } ?: emptyList()
    }

    private fun Resource<SearchItemUiModel>.getData(): SearchItemUiModel? {
        return when (this) {
            is Resource.Success -> value
            else -> null
        }
    }

    /**
     * A Success with a null ads list also gives an empty list, through the trailing elvis.
     */
    private fun Result<NaverShoppingAdEntity>.getItems(): List<SearchResultTypeUiModel> {
        return if (this is Result.Success) {
            this.data.ads?.map { ads ->
                SearchResultTypeUiModel.NaverAdItem(ads.toUiModel())
            }
        } else {
            emptyList()
        } ?: emptyList()
    }

    /**
     * Cycles GRID2, GRID3, LINEAR and back to GRID2, and always marks the change as updated for
     * search.
     */
    fun setViewType() {
        val currentViewType = _viewTypeState.value.viewType
        val viewType = when (currentViewType) {
            ViewType.GRID3 -> ViewType.LINEAR
            ViewType.LINEAR -> ViewType.GRID2
            ViewType.GRID2 -> ViewType.GRID3
        }
        _viewTypeState.value = ViewTypeState(
            viewType = viewType,
            isUpdatedForSearch = true
        )
    }

    /**
     * Replaces the whole request with what toNewSearchRequest produces, so a field set earlier by
     * setExcludeCategoryId is replaced by whatever value that conversion gives.
     */
    fun setRequest(searchFilter: NewSearchFilter) {
        requestParams.value = searchFilter.toNewSearchRequest()
    }

    /**
     * The page copied here only matters to nextPage. After setPageRequest with page 3, nextPage
     * requests page 4, while getNewSearchItems still requests page 1.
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

    private fun fetchSearchItems(
        updatePage: Boolean,
        onComplete: (Resource<SearchItemUiModel>) -> Unit
    ) {
        // Example: with page 2 stored, updatePage = true gives 3 and false gives 1. The value is
        // written back before the request is built from it.
        val currentPage = if (updatePage) pageRequestParams.value.page.plus(1) else 1
        pageRequestParams.update {
            it.copy(
                page = currentPage
            )
        }
        // Each call starts a new collection in viewModelScope and cancels the earlier one, so
        // the state holds emissions of the latest request only.
        searchItemsJob?.cancel()
        // Both parameter flows are read once, here, so later changes to them need a new call to
        // reach the server.
        searchItemsJob = getNewSearchItemsUseCase(requestParams.value, pageRequestParams.value)
            .map { it.toUiModel() }
            .onEach(onComplete)
            .launchIn(viewModelScope)
    }

    /**
     * Both flows get the same state, including the isUpdatedForSearch flag from the caller.
     */
    fun setSelectedCategory(category: SearchCategoryUiDataModel, isUpdatedForSearch: Boolean = false) {
        val state = _categoryState.value.copy(selectedCategory = category, isUpdatedForSearch = isUpdatedForSearch)
        _categoryState.value = state
        viewModelScope.launch {
            // Emits a copy of the current _categoryState with the new selection; _categoryState
            // itself is assigned the same copy before.
            _categoryTrigger.emit(state)
        }
    }

    /**
     * Does not rebuild the category tree; genderFilter sees the new gender only on the next
     * fetchCombinedCategories or ad category lookup.
     */
    fun setGender(gender: Gender, isUpdatedForSearch: Boolean = false) {
        genderState.update { it.copy(gender = gender, isUpdatedForSearch = isUpdatedForSearch) }
    }

    fun setMySize(isMySize: Boolean, isUpdatedForSearch: Boolean = false) {
        _mySizeState.value = MySizeState(isMySize = isMySize, isUpdatedForSearch = isUpdatedForSearch)
    }

    fun setFreeCharge(isFreeCharge: Boolean, isUpdatedForSearch: Boolean = false) {
        _freeChargeState.value = FreeChargeState(isFreeCharge = isFreeCharge, isUpdatedForSearch = isUpdatedForSearch)
    }

    fun setSelectedBrands(selectedBrands: ItemBrandUiModel, isUpdatedForSearch: Boolean = false) {
        viewModelScope.launch {
            _brandState.emit(BrandState(selectedBrands = selectedBrands, isUpdatedForSearch = isUpdatedForSearch))
        }
    }

    fun setItemSort(sort: Sort, isUpdatedForSearch: Boolean = false) {
        _sortState.value = SortState(itemSort = sort, isUpdatedForSearch = isUpdatedForSearch)
    }

    /**
     * The flag only ever turns on: once a call stores true, later calls keep true even when they
     * pass false. Nothing in this class sets it back to false.
     */
    fun setSearchFilter(searchFilter: NewSearchFilter, isUpdatedForSearch: Boolean = false) {
        _searchFilterState.update {
            it.copy(
                searchFilter = searchFilter,
                isUpdatedForSearch = if (it.isUpdatedForSearch) {
                    it.isUpdatedForSearch
                } else {
                    isUpdatedForSearch
                }
            )
        }
        _isAppliedSearchFilter.value = searchFilter.isAppliedSearchFilter()
    }

    /**
     * Prefers the filter's keyword when it is not blank, and otherwise uses the keyword from the
     * ad entity, or an empty string when that is null.
     */
    internal fun setNaverRequest(naverAdKeywordEntity: NaverAdKeywordEntity) {
        val keyword = if (searchFilterState.value.searchFilter.keyword.isNullOrBlank()) {
            naverAdKeywordEntity.data.keyword ?: ""
        } else {
            searchFilterState.value.searchFilter.keyword!!
        }
        naverAdRequestParams.update {
            it.copy(
                query = keyword
            )
        }
    }

    /**
     * Changes only excludeCategoryId, so it must run after setRequest for the value to remain in
     * the request.
     */
    fun setExcludeCategoryId() {
        requestParams.update {
            it.copy(
                excludeCategoryId = CategoryConst.getExcludeCategoryId()
            )
        }
    }

    /**
     * Returns a copy and leaves _searchFilterState unchanged. Fields not listed, such as gender,
     * keep their current values.
     */
    fun getClearedSearchFilter(): NewSearchFilter {
        return _searchFilterState.value.searchFilter.copy(
            minPrice = 0,
            maxPrice = 0,
            usedTypes = hashSetOf(),
            isFreeCharge = false,
            categoryId = "",
            brandIdx = "",
            keyword = "",
            doTyping = false,
            mySize = false,
        )
    }

    /**
     * Updates the query only on Success, but calls getNaverAdItems on every emission. If the
     * keyword flow emits something before its Success, ads are also requested with the previous
     * query, and each such call adds a collector.
     */
    fun fetchNaverAdItems(searchFilter: NewSearchFilter) {
        val adminCategoryId = getCategoryIdForNaverAdAdmin(searchFilter)
        viewModelScope.launch {
            getNaverAdKeywordUseCase(adminCategoryId).collect { result ->
                if (result is Resource.Success) {
                    setNaverRequest(result.value)
                }
                getNaverAdItems()
            }
        }
    }

    /**
     * With no category in the filter, the default id for the filter's gender is used, or for ALL
     * when it is null. Otherwise the selected entry's comma-joined id is split. For a normal
     * entry, the first id that passes genderFilter is used: "A,B", with A a women's clothing id
     * and gender MAN, gives "B". An "all" entry takes the first id, and no match gives "".
     */
    private fun getCategoryIdForNaverAdAdmin(searchFilter: NewSearchFilter): String {
        val selectedCategory = _categoryState.value.selectedCategory
        return if (searchFilter.categoryId.isNullOrBlank()) {
            Gender.getCategoryIdByGender(searchFilter.gender ?: Gender.ALL)
        } else {
            if (!selectedCategory.isAllCategory) {
                selectedCategory.id
                    .split(",")
                    .find { it.genderFilter() }
            } else {
                selectedCategory.id.split(",").firstOrNull()
            } ?: ""
        }
    }
}
