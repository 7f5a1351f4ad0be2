/*
 * Converts category entities into a two-level parent and child UI tree, and converts that tree
 * back into CategoryElement objects. toUiModel maps the top entity, toUiModelList maps each parent
 * and hands its children to toChildCategoryUiModelList, and toElement walks the UI tree to rebuild
 * elements whose child lists are RealmLists. Null ids and names become empty strings, and counts
 * pass through orDefault at every level.
 */
package com.milalix.hellomarket.model.member.bulk

import com.milalix.hellomarket.core.net.model.CategoryElement
import com.milalix.hellomarket.domain.newsearch.entity.model.categories.NewSearchCategoriesEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.categories.NewSearchItemCategoriesEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.categories.NewSearchItemCategoryEntity
import com.milalix.hellomarket.utils.extension.orDefault

import io.realm.RealmList

fun NewSearchCategoriesEntity.toUiModel(): MemberItemCategoryUiModel {
    // A null list becomes an empty parent list, so the UI model never receives null.
    return MemberItemCategoryUiModel(this.list?.toUiModelList() ?: listOf(), count.orDefault())

}

/**
 * Same as toUiModel(), under the name the item edit screen uses.
 */
fun NewSearchCategoriesEntity.toMemberItemCategoryUiModel(): MemberItemCategoryUiModel = toUiModel()

fun List<NewSearchItemCategoriesEntity>.toUiModelList(): List<MemberItemParentCategoryUiDataModel> {
    return this.map {
        MemberItemParentCategoryUiDataModel(
            id = it.id ?: "",
            name = it.name ?: "",
            count = it.count.orDefault(),
            childList = it.list.toChildCategoryUiModelList()
        )
    }
}

/**
 * A null receiver returns an empty list, so a parent without children still maps.
 */
fun List<NewSearchItemCategoryEntity>?.toChildCategoryUiModelList(): List<MemberItemChildCategoryUiDataModel> {
    return this?.map {
        MemberItemChildCategoryUiDataModel(
            id = it.id ?: "",
            name = it.name ?: "",
            count = it.count.orDefault(),
        )
    } ?: emptyList()
}

fun List<MemberItemParentCategoryUiDataModel>.toElement(): List<CategoryElement> {
    // Elements are gathered in an ArrayList, then toList copies them into a read-only list for the
    // caller.
    return ArrayList<CategoryElement>().apply {
        this@toElement.forEach {
            this.add(
                CategoryElement().apply {
                    this.categoryId = it.id
                    this.name = it.name
                    this.count = it.count
                    // Children get only id, name and count, so a rebuilt tree stops at two levels.
                    this.list = it.childList.map {
                        CategoryElement().apply {
                            this.categoryId = it.id
                            this.name = it.name
                            this.count = it.count
                        }
                    }.let { children ->
                        // Copy the child elements into an unmanaged RealmList
                        RealmList<CategoryElement>().apply {
                            if (children.isNotEmpty()) {
                                children.forEach { child -> add(child) }
                            }
                        }
                    }
                }
            )
        }
    }.toList()

}
