/*
 * Builds the two-level category list for search results: child categories are fetched once from
 * the use case, sorted, assigned to each parent category, merged where two ids are mapped
 * together, and given a leading "all" entry before being published through a StateFlow. Nothing is
 * loaded until setCombinedCategories is called. Each call launches a new coroutine whose result
 * replaces the whole parent list.
 */
package com.milalix.hellomarket.ui.search.result.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.common.constant.enums.search.SearchParentCategory
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.newsearch.entity.model.SearchCategoryEntity
import com.milalix.hellomarket.domain.newsearch.usecase.category.GetNewSearchChildCategoryUseCase
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel
import com.milalix.hellomarket.model.search.SearchCategoryUiModel
import com.milalix.hellomarket.model.search.toCategoryIdsStringForRequest
import com.milalix.hellomarket.model.search.toUiModel
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.removeGenderPrefix
import com.milalix.hellomarket.utils.extension.removeSpace

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NewSearchCategoryViewModel @Inject constructor(
    private val getNewSearchChildCategoryUseCase: GetNewSearchChildCategoryUseCase,
) : ViewModel() {

    /**
     * Holds the default SearchCategoryUiModel until the first setCombinedCategories coroutine
     * finishes.
     */
    private val _combinedParentCategories = MutableStateFlow(SearchCategoryUiModel())
    val combinedParentCategories: StateFlow<SearchCategoryUiModel> = _combinedParentCategories.asStateFlow()

    fun setCombinedCategories() {
        // The child list is fetched once and reused for every parent. If no success arrives,
        // children is null and each parent ends up with no matched children.
        viewModelScope.launch {
            // ALL is dropped here because filterByParentCategory would match nothing for it
            // anyway.
            val parentCategories = SearchParentCategory.getConvertedParentCategoriesToUiModel()
                .filterNot { it.code == SearchParentCategory.ALL.code }
            val children = getChildCategories()
            val resultList = parentCategories.map { parent ->
                val matchedChildCategories = filterChildCategoriesByParent(parent, children)
                // parentCode must be rewritten before grouping, because merged entries take their
                // parentCode from their first member.
                val convertedChildCategory = convertChildCategoryParentIdToCode(parent, matchedChildCategories)
                val childCategories = groupAndDistinctChildCategories(convertedChildCategory).toMutableList()

                // Every parent except one-piece gets an "all" tab in front
                if (parent.code != SearchParentCategory.ONE_PIECE.code) {
                    // Built from the already grouped list, so the "all" entry's ids include every
                    // id that went into merged entries.
                    childCategories.add(0, getAllCategory(parent, childCategories))
                }

                parent.copy(
                    childList = childCategories,
                )
            }

            // Copies the current model with resultList as its first constructor property, keeping
            // its other fields.
            _combinedParentCategories.update { it.copy(resultList) }
        }
    }

    /**
     * Non-success emissions are skipped and collection stops at the first success. If the flow
     * ends without one, the result is null. The returned model's list is replaced in place with a
     * sorted copy.
     */
    private suspend fun getChildCategories() = getNewSearchChildCategoryUseCase.invoke()
        .filterIsInstance<Resource.Success<SearchCategoryEntity>>()
        .map { resource -> resource.value.toUiModel() }
        .firstOrNull()
        ?.apply { list = list.sortedWith(getCategoryComparator()) }

    /**
     * indexOf gives -1 for ids absent from a list, so at each key absent ids sort before present
     * ones. Example: an id at index 2 in the outer list has key 2, while a non-outer id has key -1
     * and comes first, then ties are broken by the next list. sortedWith is stable, so full ties
     * keep fetch order.
     */
    private fun getCategoryComparator() = compareBy<SearchCategoryUiDataModel> { CategoryConst.outerChildCategoryIdsForSort.indexOf(it.id) }
        .thenBy { CategoryConst.topChildCategoryIdsForSort.indexOf(it.id) }
        .thenBy { CategoryConst.bottomChildCategoryIdsForSort.indexOf(it.id) }
        .thenBy { CategoryConst.bagChildCategoryIdsForSort.indexOf(it.id) }
        .thenBy { CategoryConst.shoesChildCategoryIdsForSort.indexOf(it.id) }
        .thenBy { CategoryConst.fashionAccessoriesChildCategoryIdsForSort.indexOf(it.id) }
        .thenBy { CategoryConst.kidsChildCategoryIdsForSort.indexOf(it.id) }
        .thenBy { CategoryConst.techChildCategoryIdsForSort.indexOf(it.id) }
        .thenBy { CategoryConst.sportsChildCategoryIdsForSort.indexOf(it.id) }
        .thenBy { CategoryConst.beautyChildCategoryIdsForSort.indexOf(it.id) }

    private fun filterChildCategoriesByParent(
        parentCategory: SearchCategoryUiDataModel,
        childCategories: SearchCategoryUiModel?
    ) = childCategories?.list?.filter { filterByParentCategory(parentCategory.code, it) }.orEmpty()

    private fun groupAndDistinctChildCategories(
        convertedChildCategory: List<SearchCategoryUiDataModel>
    ) : List<SearchCategoryUiDataModel> {
        // Names are normalized with removeGenderPrefix and removeSpace; if two entries share an
        // id, the later name wins.
        val idToNameMap = mapIdToName(convertedChildCategory)
        val groupedChildCategories = groupChildCategoriesByPairKey(
            matchedChildCategories = convertedChildCategory,
            idPairs = CategoryConst.newSearchMappingChildCategories,
            idToName = idToNameMap,
        )
        return mapGroupedChildCategoriesToDistinct(groupedChildCategories)
    }

    private fun mapIdToName(
        matchedChildCategories: List<SearchCategoryUiDataModel>,
    ) = matchedChildCategories.associate {
        it.id to it.name.removeGenderPrefix().removeSpace()
    }

    private fun groupChildCategoriesByPairKey(
        matchedChildCategories: List<SearchCategoryUiDataModel>,
        idPairs: Map<String, String>,
        idToName: Map<String, String>,
    ): Map<String?, List<SearchCategoryUiDataModel>> {
        // The first pair whose key or value equals the item's id decides the group. Example: with
        // pair "A" to "B", item B is grouped under A's normalized name when A is among this
        // parent's children, otherwise under B's own unnormalized name. Unpaired items group by
        // raw name. groupBy keeps first-appearance order, so the sort order survives.
        return matchedChildCategories.groupBy { categoryItem ->
            val primaryId = idPairs.entries.find { it.key == categoryItem.id || it.value == categoryItem.id }?.key
            // grouping by primary key if the child category is mapped
            if (primaryId != null) idToName[primaryId] ?: categoryItem.name else categoryItem.name
        }
    }

    private fun convertChildCategoryParentIdToCode(
        parent: SearchCategoryUiDataModel,
        renamedMatchedChildCategories: List<SearchCategoryUiDataModel>,
    ) : List<SearchCategoryUiDataModel> {
        // Every matched child gets the parent's code, replacing whatever parentCode the fetched
        // entry carried.
        return renamedMatchedChildCategories.map { categoryItem ->
            categoryItem.copy(parentCode = parent.code)
        }
    }

    private fun mapGroupedChildCategoriesToDistinct(
        groupedChildCategories: Map<String?, List<SearchCategoryUiDataModel>>
    ): List<SearchCategoryUiDataModel> = groupedChildCategories.map { (groupName, categories) ->
            SearchCategoryUiDataModel(
                id = categories.joinToString(",") { category -> category.id },
                code = categories.firstOrNull()?.code.orEmpty(),
                name = groupName.orEmpty(),
                depth = categories.firstOrNull()?.depth.orDefault(),
                parentCode = categories.firstOrNull()?.parentCode.orEmpty(),
                isSelected = categories.any { it.isSelected }, // a merged group counts as selected if any of its members is selected
            )
        }

    /**
     * Most parents match by id list or CategoryConst predicate. ONE_PIECE accepts exactly one id,
     * ALL accepts none, and any other code accepts every child.
     */
    private fun filterByParentCategory(parentCategoryCode: String, childCategory: SearchCategoryUiDataModel) = when (parentCategoryCode) {
        SearchParentCategory.OUTER.code -> CategoryConst.isOuter(childCategory.id)
        SearchParentCategory.TOP.code -> CategoryConst.isTop(childCategory.id)
        SearchParentCategory.BOTTOM.code -> CategoryConst.isBottom(childCategory.id)
        SearchParentCategory.BAG.code -> CategoryConst.bagChildCategoryIdsForSort.contains(childCategory.id)
        SearchParentCategory.SHOES.code -> CategoryConst.shoesChildCategoryIdsForSort.contains(childCategory.id)
        SearchParentCategory.ACCESSORIES.code -> CategoryConst.fashionAccessoriesChildCategoryIdsForSort.contains(childCategory.id)
        SearchParentCategory.KIDS.code -> CategoryConst.kidsChildCategoryIdsForSort.contains(childCategory.id)
        SearchParentCategory.TECH.code -> CategoryConst.isTech(childCategory.id)
        SearchParentCategory.SPORTS.code -> CategoryConst.sportsChildCategoryIdsForSort.contains(childCategory.id)
        SearchParentCategory.BEAUTY.code -> CategoryConst.isBeauty(childCategory.id)
        SearchParentCategory.ONE_PIECE.code -> "HAA0008" == childCategory.id
        SearchParentCategory.ALL.code -> false
        else -> true
    }

    /**
     * The "all" entry uses the fixed code "all" and the child depth. It is flagged with
     * isAllCategory and starts unselected, and its label is the parent's name followed by ALL's
     * display name.
     */
    private fun getAllCategory(parentCategory: SearchCategoryUiDataModel, childCategories: List<SearchCategoryUiDataModel>) =
        SearchCategoryUiDataModel(
            id = childCategories.toCategoryIdsStringForRequest(),
            code = "all",
            name = "${parentCategory.name} ${SearchParentCategory.ALL.displayName}",
            depth = CategoryConst.CHILD_DEPTH,
            parentCode = parentCategory.code,
            isSelected = false,
            isAllCategory = true,
        )

}
