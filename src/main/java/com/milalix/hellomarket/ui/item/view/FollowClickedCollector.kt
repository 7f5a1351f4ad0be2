/*
 * Flow collector that forwards each follow Resource to ItemViewViewModel.handleFollowClicked, so a
 * follow request's flow can be collected straight into the view model.
 */
package com.milalix.hellomarket.ui.item.view

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.me.entity.model.FollowEntity
import kotlinx.coroutines.flow.FlowCollector

internal class FollowClickedCollector(
    private val viewModel: ItemViewViewModel
) : FlowCollector<Resource<FollowEntity>> {

    override suspend fun emit(value: Resource<FollowEntity>) {
        viewModel.handleFollowClicked(value)
    }
}
