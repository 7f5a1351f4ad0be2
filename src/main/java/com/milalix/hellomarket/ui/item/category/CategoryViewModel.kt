/*
 * Builds the category list for a category screen from one of three sources: caller-supplied source
 * categories shown alone, fetched categories given counts taken from the source categories, or
 * fetched categories as they are. The caller sets the public var fields, then calls
 * fetchComputeCategories, which picks one path. Each path ends by writing a new ViewState into
 * _state, which is exposed as LiveData. Fetched results become depth-1 parents holding their
 * children, ordered by the constant id lists, and the top level is then trimmed by
 * categoryFilterType.
 */
package com.milalix.hellomarket.ui.item.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.milalix.hellomarket.common.constant.accessoriesChildCategoryIds
import com.milalix.hellomarket.common.constant.bagChildCategoryIds
import com.milalix.hellomarket.common.constant.clothesManChildCategoryIds
import com.milalix.hellomarket.common.constant.clothesWomanChildCategoryIds
import com.milalix.hellomarket.common.constant.enums.filter.CategoryFilterType
import com.milalix.hellomarket.common.constant.equalsParent
import com.milalix.hellomarket.common.constant.isAll
import com.milalix.hellomarket.common.constant.isEtc
import com.milalix.hellomarket.common.constant.isKid
import com.milalix.hellomarket.common.constant.isLife
import com.milalix.hellomarket.common.constant.kidChildCategoryIds
import com.milalix.hellomarket.common.constant.lifeChildCategoryIds
import com.milalix.hellomarket.common.constant.parentCategoryIds
import com.milalix.hellomarket.common.constant.shoesChildCategoryIds
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.item.entity.model.CategoryDataEntity
import com.milalix.hellomarket.domain.item.entity.model.CategoryEntity
import com.milalix.hellomarket.domain.item.entity.request.CategoryRequest
import com.milalix.hellomarket.domain.item.usecase.category.GetCategoryUseCase
import com.milalix.hellomarket.model.item.CategoryModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val getCategoryUseCase: GetCategoryUseCase
) : ViewModel() {

    /**
     * Only the path without counts fills categoriesNames; the other two paths keep whatever names
     * were already in the state.
     */
    data class ViewState(
        val result: Resource<CategoryEntity> = Resource.Empty,
        val list: List<CategoryModel>? = ArrayList(),
        val categoriesNames: Map<String, String> = LinkedHashMap()
    )

    /**
     * Each read builds a new LiveData from _state, and it delivers the current ViewState when it
     * is observed.
     */
    val state: LiveData<ViewState>
        get() = _state.asLiveData()
    private val _state = MutableStateFlow(ViewState())

    /**
     * Used only by the count path, where it is appended to the fetched list. It gets the summed
     * total only if its id is "all".
     */
    var allCategory: CategoryDataEntity? = null
    /**
     * Compared through equalsParent to mark which converted parent starts checked.
     */
    var selectedCategoryId: String? = ""
    var sourceCategories: List<CategoryModel>? = ArrayList()
    var categoryFilterType: String? = ""
    var isShowOnlySourceCategories: Boolean? = false
    var isEditProcess: Boolean? = false

    /**
     * Must be called after the fields are set, since every branch reads them at call time.
     */
    fun fetchComputeCategories() {
        // Source categories present and flag true uses the source list alone. Present and flag
        // false fetches and adds counts. An empty or null source list, or a null flag, falls to
        // the plain fetch.
        if (sourceCategories.isNullOrEmpty().not() && isShowOnlySourceCategories == true) {
            fetchFilteredCategoriesFromSourceCategory()
        } else if (sourceCategories.isNullOrEmpty().not() && isShowOnlySourceCategories == false) {
            fetchFilteredCategoriesFromAllCategoryWithCount()
        } else {
            fetchCategoriesFromAllCategory()
        }
    }

    /**
     * No fetch happens here. The result is a Success wrapping a null list. Ids missing from
     * parentCategoryIds get index -1, so they sort ahead of known parents.
     */
    private fun fetchFilteredCategoriesFromSourceCategory() {
        _state.update {
            it.copy(
                result = Resource.Success(CategoryEntity(null)),
                list = getFilteredCategories(sourceCategories).sortedBy {
                    parentCategoryIds.indexOf(it.id)
                }
            )
        }
    }

    private fun fetchFilteredCategoriesFromAllCategoryWithCount() {
        getCategoryUseCase()
            .map {
                // 카테고리 개수 계산을 위해 "전체" 카테고리 추가.
                if (it is Resource.Success) {
                    // Adds allCategory to the emitted list itself before it reaches
                    // completeWithCount, so it goes through the same conversion as fetched
                    // entries.
                    allCategory?.let { allCategory ->
                        (it.value.list as MutableList<CategoryDataEntity>).add(allCategory)
                    }
                }
                it
            }
            .onEach { completeWithCount(it) }
            .launchIn(viewModelScope)
    }

    /**
     * The default CategoryRequest is used from fetchComputeCategories.
     */
    private fun fetchCategoriesFromAllCategory(request: CategoryRequest = CategoryRequest()) {
        getCategoryUseCase(request)
            .onEach { complete(it) }
            .launchIn(viewModelScope)
    }


    private fun complete(result: Resource<CategoryEntity>) {
        _state.update {
            it.copy(
                result = result,
                list = getFilteredCategories(convertToModel(result)?.map {
                    // In edit mode, a child whose id equals its parent's id is dropped, because
                    // equalsParent can match a parent's own entry when gathering children.
                    if (isEditProcess == true) {
                        // 상위 카테고리와 같은 하위 카테고리가 있으면 삭제함.
                        it.childList = it.childList.filter { child ->
                            it.id != child.id
                        }.toMutableList()
                    }
                    it
                }),
                categoriesNames = getCategoriesNames(result)
            )
        }
    }

    private fun completeWithCount(result: Resource<CategoryEntity>) {
        // Counts are read from sourceCategories, not from the fetched data. A fetched id with no
        // source entry gets 0.
        val categoryCount = getCountOfEachCategory()
        _state.update {
            it.copy(
                result = result,
                list = getFilteredCategories(convertToModel(result)?.map {
                    it.count = categoryCount[it.id!!] ?: 0
                    it.childList.forEach { child ->
                        child.count = categoryCount[child.id!!] ?: 0
                    }
                    it
                })
            )
        }
    }


    // 각 카테고리별 개수 가져오기.
    private fun getCountOfEachCategory(): Map<String, Int> {
        // A source category or child with a null id is stored under the "" key, and later entries
        // overwrite earlier ones.
        val map = mutableMapOf<String, Int>()
        sourceCategories?.forEach {
            map[it.id ?: ""] = it.count
            it.childList.forEach { child ->
                map[child.id ?: ""] = child.count
            }
        }
        // Only parent ids are summed, so children are not counted twice. For example, parents with
        // counts 3 and 5, plus a child with count 2, give "all" = 8.
        map["all"] = map
            .filter { it.key in parentCategoryIds }
            .values.sum()

        return map.toMap()
    }

    // 카테고리 아이디에 매칭되는 카테고리 명 가져오기.
    private fun getCategoriesNames(result: Resource<CategoryEntity>): Map<String, String> {
        val categories = mutableMapOf<String, String>()
        if (result is Resource.Success) {
            // Covers every entry of any depth. A null list gives an empty map, and for a duplicate
            // id the last name wins.
            return (result.value.list ?: return emptyMap()).forEach {
                categories[it.id!!] = it.name!!
            }.run { categories }
        }
        return emptyMap()
    }

    private fun convertToModel(result: Resource<CategoryEntity>): List<CategoryModel>? {
        if (result is Resource.Success) {
            // A Success with a null list returns null, which getFilteredCategories then turns into
            // an empty list.
            return (result.value.list ?: return null)
                .asSequence()
                .filter {
                    // Only depth-1 entries become parents. Children are picked from the full list
                    // by equalsParent against each parent id.
                    it.depth == 1
                }
                .map {
                    CategoryModel(
                        id = it.id,
                        name = it.name,
                        depth = it.depth,
                        checked = selectedCategoryId.equalsParent(it.id)
                    )
                }
                .sortedBy { parentCategoryIds.indexOf(it.id) }
                .map {
                    // 소분류 추가
                    it.childList = result.value.list!!
                        .filter { child ->
                            child.id.equalsParent(it.id)
                        }
                        .sortedWith(
                            compareBy<CategoryDataEntity> {
                                // Each list gives -1 for ids it does not hold, so children absent
                                // from one list tie there and are ordered by the next list in the
                                // chain.
                                clothesWomanChildCategoryIds.indexOf(it.id)
                            }.thenBy {
                                clothesManChildCategoryIds.indexOf(it.id)
                            }.thenBy {
                                shoesChildCategoryIds.indexOf(it.id)
                            }.thenBy {
                                bagChildCategoryIds.indexOf(it.id)
                            }.thenBy {
                                accessoriesChildCategoryIds.indexOf(it.id)
                            }.thenBy {
                                kidChildCategoryIds.indexOf(it.id)
                            }.thenBy {
                                lifeChildCategoryIds.indexOf(it.id)
                            })
                        .map { child ->
                            CategoryModel(
                                id = child.id,
                                name = child.name,
                                depth = child.depth
                            )
                        }
                        .toMutableList()
                    it
                }
                .toList()
        }
        // Any non-Success result, such as loading or an error, yields an empty list.
        return ArrayList()
    }


    private fun getFilteredCategories(sourceCategories: List<CategoryModel>?): List<CategoryModel> {
        sourceCategories ?: return ArrayList()
        // A null or unmatched filter type returns the list unchanged. Filters apply only to
        // parents, never to their childList.
        return when (categoryFilterType) {
            CategoryFilterType.WITHOUT_ALL.type ->
                sourceCategories.filter { !it.id.isAll() }
            CategoryFilterType.WITHOUT_ETC.type ->
                sourceCategories.filter { !it.id.isEtc() }
            CategoryFilterType.WITHOUT_ETC_ALL.type ->
                sourceCategories.filter { !it.id.isEtc() && !it.id.isAll() }
            CategoryFilterType.WITHOUT_KID_LIFE_ETC.type ->
                sourceCategories.filter { !it.id.isKid() && !it.id.isLife() && !it.id.isEtc() }
            else -> sourceCategories
        }
    }

}
