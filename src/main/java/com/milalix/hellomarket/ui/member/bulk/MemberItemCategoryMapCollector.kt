/*
 * Turns each incoming value into a category UI model with toUiModel and passes it on to the
 * wrapped collector.
 */
package com.milalix.hellomarket.ui.member.bulk

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.newsearch.entity.model.categories.NewSearchCategoriesEntity
import com.milalix.hellomarket.model.member.bulk.MemberItemCategoryUiModel
import com.milalix.hellomarket.model.member.bulk.toUiModel

import kotlinx.coroutines.flow.FlowCollector

internal class MemberItemCategoryMapCollector(
    private val collector: FlowCollector<MemberItemCategoryUiModel>
) : FlowCollector<Any?> {
    /**
     * Requires every value to already be a Resource.Success, for example after FilterSuccessFlow;
     * any other value fails the cast.
     */
    override suspend fun emit(value: Any?) {
        (value as Resource.Success<NewSearchCategoriesEntity>).value
            .toUiModel()
            .let { collector.emit(it) }
    }
}
