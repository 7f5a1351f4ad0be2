/*
 * Turns each incoming Resource.Success that holds an ItemBrandEntity into an ItemBrandUiModel and
 * emits that downstream.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.item.entity.model.ItemBrandEntity
import com.milalix.hellomarket.model.item.ItemBrandUiModel
import com.milalix.hellomarket.model.item.toUiModel
import kotlinx.coroutines.flow.FlowCollector

class SetSelectedBrandsByIdsMapCollector(private val collector: FlowCollector<ItemBrandUiModel>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Both casts throw on any other value, so this depends on a success-only upstream such as
        // SetSelectedBrandsByIdsFilterFlow.
        val uiModel = ((value as Resource.Success<*>).value as ItemBrandEntity).toUiModel()
        collector.emit(uiModel)
    }
}
