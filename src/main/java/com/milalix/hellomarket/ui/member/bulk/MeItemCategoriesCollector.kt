package com.milalix.hellomarket.ui.member.bulk

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.newsearch.entity.model.categories.NewSearchCategoriesEntity
import com.milalix.hellomarket.model.member.bulk.MemberItemCategoryUiModel
import com.milalix.hellomarket.model.member.bulk.toMemberItemCategoryUiModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only successful category results, each mapped to its UI model. Loading, failure and
 * error values are dropped.
 */
internal class MeItemCategoriesCollector(
    private val collector: FlowCollector<MemberItemCategoryUiModel>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is Resource.Success<*>) {
            collector.emit((value.value as NewSearchCategoriesEntity).toMemberItemCategoryUiModel())
        }
    }
}
