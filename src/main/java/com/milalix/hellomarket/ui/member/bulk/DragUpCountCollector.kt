/*
 * Relays each combined drag-up count view state into the view model's _dragUpCount through its
 * suspending emit.
 */
package com.milalix.hellomarket.ui.member.bulk

import kotlinx.coroutines.flow.FlowCollector

internal class DragUpCountCollector(
    private val viewModel: MemberItemEditViewModel
) : FlowCollector<MemberItemEditViewModel.DragUpCountViewState> {
    override suspend fun emit(value: MemberItemEditViewModel.DragUpCountViewState) {
        viewModel._dragUpCount.emit(value)
    }
}
