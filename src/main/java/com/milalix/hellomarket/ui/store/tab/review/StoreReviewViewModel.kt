/*
 * Loads a member's store reviews page by page and exposes them to the UI as one state flow.
 * getReviewItems picks the page number in pageRequest and runs the review use case in
 * viewModelScope. It passes every emitted Resource to handleReviewItemsResult, which merges it
 * into the view state. Paging calls rely on pageRequest keeping the last requested page between
 * calls.
 */
package com.milalix.hellomarket.ui.store.tab.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.request.CommonPageRequest
import com.milalix.hellomarket.domain.review.entity.ReviewItemEntity
import com.milalix.hellomarket.domain.review.usecase.DeleteReviewCommentUseCase
import com.milalix.hellomarket.domain.review.usecase.DeleteReviewUseCase
import com.milalix.hellomarket.domain.review.usecase.GetReviewItemsUseCase
import com.milalix.hellomarket.domain.review.usecase.PostReviewCommentUseCase
import com.milalix.hellomarket.model.store.review.StoreReviewItemUiModel
import com.milalix.hellomarket.model.store.review.toUiModel
import com.milalix.hellomarket.utils.extension.orDefault

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class StoreReviewViewModel @Inject constructor(
    private val getReviewItemsUseCase: GetReviewItemsUseCase,
    private val postReviewCommentUseCase: PostReviewCommentUseCase,
    private val deleteReviewUseCase: DeleteReviewUseCase,
    private val deleteReviewCommentUseCase: DeleteReviewCommentUseCase
) : ViewModel() {

    /**
     * Starts empty and must hold a numeric string before getReviewItems runs, because
     * fetchReviewItems parses it with toInt.
     */
    private val _memberIdx = MutableStateFlow("")
    /**
     * Keeps the last requested page; only its page field is changed here, so other fields keep
     * their CommonPageRequest defaults.
     */
    private val pageRequest = MutableStateFlow(CommonPageRequest())
    private val _state = MutableStateFlow(ReviewItemViewState())
    /**
     * The scroll position is kept in the ViewModel, so it survives configuration changes of the
     * view.
     */
    private val _verticalScrollOffset = MutableStateFlow(0)

    fun getMemberIdx(): StateFlow<String> = _memberIdx.asStateFlow()
    fun setMemberIdx(memberIdx: String) { _memberIdx.value = memberIdx }

    fun getState(): StateFlow<ReviewItemViewState> = _state.asStateFlow()

    fun getVerticalScrollOffset(): StateFlow<Int> = _verticalScrollOffset.asStateFlow()
    fun setVerticalScrollOffset(verticalScrollOffset: Int) { _verticalScrollOffset.value = verticalScrollOffset }

    data class ReviewItemViewState(
        val status: Resource<ReviewItemEntity> = Resource.Empty,
        val items: List<StoreReviewItemUiModel> = emptyList(),
        val totalCount: Int = 0,
        val hasNextPage: Boolean = false,
        val isFirstPage: Boolean = false,
        var isLoading: Boolean = false
    )

    /**
     * With updatePage true the next page is appended to the current items; with false the list
     * restarts at page 1.
     */
    fun getReviewItems(updatePage: Boolean = false) {
        fetchReviewItems(getMemberIdx().value, updatePage) { result ->
            handleReviewItemsResult(updatePage, result)
        }
    }

    private fun fetchReviewItems(
        memberIdx: String,
        updatePage: Boolean,
        onComplete: (Resource<ReviewItemEntity>) -> Unit
    ) {
        // Advance to the next page when paging, otherwise restart from the first page
        val page = if (updatePage) pageRequest.value.page + 1 else 1
        // Set before the launch so the request given to the use case carries the new page: after
        // page 3, a paging call requests page 4 and a refresh requests page 1.
        pageRequest.update { it.copy(page = page) }

        viewModelScope.launch {
            // Every emission of the flow, not only the last one, reaches onComplete and so
            // replaces the view state.
            getReviewItemsUseCase(memberIdx.toInt(), pageRequest.value).collect { result ->
                onComplete(result)
            }
        }
    }

    private fun handleReviewItemsResult(updatePage: Boolean, result: Resource<ReviewItemEntity>) {
        _state.update {
            // A result that is not a success is treated as an empty page with a total of 0.
            val (totalCount, uiModels, hasNext) = if (result is Resource.Success) {
                val tot = result.value.result?.totalCount.orDefault()
                val list = result.value.list.toUiModel()
                // hasNextPage comes from whether this page had items, not from totalCount, so
                // paging stops only after an empty page arrives.
                Triple(tot, list, list.isNotEmpty())
            } else {
                Triple(0, emptyList<StoreReviewItemUiModel>(), false)
            }

            // When paging, 10 shown items plus a 5-item page give 15; a failed paging result keeps
            // the 10, while a failed refresh clears the list.
            val items = if (updatePage) it.items + uiModels else uiModels

            it.copy(
                status = result,
                items = items,
                totalCount = totalCount,
                hasNextPage = hasNext,
                isFirstPage = !updatePage,
                isLoading = false
            )
        }
    }
}
