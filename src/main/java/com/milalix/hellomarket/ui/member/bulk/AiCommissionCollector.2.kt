package com.milalix.hellomarket.ui.member.bulk

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.registration.entity.AiCommissionEntity

import kotlinx.coroutines.flow.FlowCollector

internal class AiCommissionCollector(
    private val viewModel: MemberItemEditViewModel
) : FlowCollector<Resource<AiCommissionEntity>> {
    override suspend fun emit(value: Resource<AiCommissionEntity>) {
        // Every result passes through setUpAiCommissionViewState before reaching _aiCommission and
        // is never emitted raw.
        viewModel._aiCommission.emit(viewModel.setUpAiCommissionViewState(value))
    }
}
