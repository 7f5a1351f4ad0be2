/*
 * Shows a store's reviews in a RecyclerView whose ConcatAdapter holds a reputation summary, the
 * review rows or an empty view, chosen from the rating count and the first page of results.
 * onViewCreated pads the list for the navigation bar and passes the member index from the
 * activity-scoped StoreViewModel to StoreReviewViewModel. It then starts the collectors, builds a
 * new ConcatAdapter and requests page one. The scroll listener records the scroll offset and
 * requests the next page near the end of the list. A refresh event from the parent repeats the
 * first-page setup on a new ConcatAdapter.
 */
package com.milalix.hellomarket.ui.store.tab.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.databinding.FragmentStoreReviewBinding
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.model.store.review.StoreReviewInfoUiModel
import com.milalix.hellomarket.model.store.review.StoreReviewItemUiModel
import com.milalix.hellomarket.ui.base.controller.StateController
import com.milalix.hellomarket.ui.store.StoreViewModel
import com.milalix.hellomarket.ui.store.tab.review.adapter.StoreReviewAdapter
import com.milalix.hellomarket.ui.store.tab.review.adapter.StoreReviewEmptyAdapter
import com.milalix.hellomarket.ui.store.tab.review.adapter.StoreReviewReputationAdapter
import com.milalix.hellomarket.utils.extension.applyPadding
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.submitList
import com.milalix.hellomarket.utils.extension.device.getNavigationBarHeight
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class StoreReviewFragment : Hilt_StoreReviewFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = StoreReviewFragment()
    }

    @Inject
    lateinit var stateController: StateController

    private lateinit var binding: FragmentStoreReviewBinding
    /**
     * Replaced on every first-page setup, so the failure check in handleReviewState sees only
     * adapters added since the last refresh.
     */
    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Shared with the host activity; supplies memberIdx, the store review info, and the refresh
     * and scroll-to-top events.
     */
    private val parentViewModel: StoreViewModel by activityViewModels()
    private val viewModel: StoreReviewViewModel by viewModels()

    /**
     * Created once and reused, so each refresh adds these same instances to a new ConcatAdapter.
     */
    private val reviewReputationAdapter by lazy { StoreReviewReputationAdapter() }
    private val reviewAdapter by lazy { StoreReviewAdapter() }
    private val storeReviewEmptyAdapter by lazy { StoreReviewEmptyAdapter() }

    private val scrollListener =
        object : RecyclerView.OnScrollListener() {

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                // A non-linear layout manager gives null here, which orDefault replaces in both
                // counts.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                val totalItemCount = layoutManager?.itemCount.orDefault()
                // Adding one turns the zero-based position into a count of rows reached; for
                // example, position 14 visible means 15 rows.
                val lastVisibleItem = layoutManager?.findLastVisibleItemPosition().orDefault() + 1
                // Stored so collectScrollToTop can skip scrolling when the list is already at the
                // top.
                viewModel.setVerticalScrollOffset(
                    recyclerView.computeVerticalScrollOffset().orDefault()
                )

                with(recyclerView) {
                    if (shouldLoadNextPage(totalItemCount, lastVisibleItem)) {
                        viewModel.getReviewItems(true)
                    }
                }
            }
        }

    // region life cycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoreReviewBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpMemberIdx runs before bindGetReviewItems, so the view model has the member index
        // before the first page is requested.
        setBottomPaddingForNavigationBar()
        setUpMemberIdx()
        collect()
        bindGetReviewItems()
    }
    // endregion

    // region init
    private fun setUpMemberIdx() {
        viewModel.setMemberIdx(memberIdx)
    }

    /**
     * Read from the parent's current state on every access.
     */
    private val memberIdx
        get() = parentViewModel.memberIdx.value

    /**
     * Runs on creation and on each refresh event: old sections are dropped with the old
     * ConcatAdapter, and page one is requested without advancing the page.
     */
    private fun bindGetReviewItems() {
        setUpConcatAdapter()
        viewModel.getReviewItems(updatePage = false)
    }

    private fun setUpConcatAdapter() {
        with(binding.recyclerView) {
            concatAdapter = ConcatAdapter()
            // With no item animator, sections added to the ConcatAdapter appear without animation.
            itemAnimator = null
            setHasFixedSize(true)
            adapter = concatAdapter
            addOnScrollListener(scrollListener)
        }
    }
    // endregion

    // region collect
    private fun collect() {
        // launchWhenStarted suspends this block while the view is below STARTED; the three
        // collectors run as parallel child coroutines.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch { collectRefresh() }
            launch { collectScrollToTop() }
            launch { collectReviewItems() }
        }
    }

    private suspend fun collectRefresh() {
        parentViewModel.shopReviewRefreshEvent.collect {
            bindGetReviewItems()
        }
    }

    private suspend fun collectScrollToTop() {
        parentViewModel.scrollToTop.collect {
            val verticalScrollOffset = viewModel.getVerticalScrollOffset().value
            // An offset of zero means the list is already at the top, so no scroll is issued.
            if (verticalScrollOffset != 0) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    private suspend fun collectReviewItems() {
        // Every emitted state goes through handleReviewState; a newer state cancels the handling
        // of an older one.
        viewModel.getState().collectLatest { state ->
            handleReviewState(state)
        }
    }
    // endregion

    private fun handleReviewState(currentState: StoreReviewViewModel.ReviewItemViewState) {
        with(currentState) {
            when (status) {
                is Resource.Success -> {
                    // A first page builds the sections, while later pages only resubmit
                    // reviewAdapter's list.
                    handleSuccessReviewStatus(items = items, isFirstPage = isFirstPage)
                }
                is Resource.Failure, is Resource.Error -> {
                    // On failure the empty view is shown at the top, only when no rows are shown yet.
                    if (concatAdapter.adapters.isEmpty()) {
                        setReviewEmptyAdapter(position = 0)
                    }
                }
                else -> { /* no-op */ }
            }
        }
    }

    private fun handleSuccessReviewStatus(
        items: List<StoreReviewItemUiModel>,
        isFirstPage: Boolean,
    ) {
        if (isFirstPage) {
            // 리뷰 목록 첫 페이지 조회 시
            handleFirstPageReviewItems(items = items)
        } else {
            // LoadMore 시 목록 갱신
            if (items.isNotEmpty()) {
                with(binding.recyclerView) {
                    submitList(reviewAdapter, items)
                }
            }
        }
    }

    private fun handleFirstPageReviewItems(items: List<StoreReviewItemUiModel>) {
        // If the parent has no info, a default StoreReviewInfoUiModel is used, and its ratingCount
        // drives the branch below.
        val storeReviewInfoModel =
            parentViewModel.storeInfoState.value.storeReviewInfoItems.firstOrNull()
                ?: StoreReviewInfoUiModel()

        // Ratings but no rows gives [reputation, empty]; no ratings and no rows gives [empty]; any
        // other case, including rows with ratingCount 0, gives [reputation, reviews].
        if (storeReviewInfoModel.ratingCount > 0 && items.isEmpty()) {
            // 리뷰 목록 없음
            setupReviewReputationAdapter()
            setReviewEmptyAdapter(position = 1)
        } else if (storeReviewInfoModel.ratingCount == 0 && items.isEmpty()) {
            // 리뷰 없음
            setReviewEmptyAdapter(position = 0)
        } else {
            // 리뷰 있음
            setupReviewReputationAdapter()
            setupReviewAdapter()
            with(binding.recyclerView) {
                submitList(reviewAdapter, items)
            }
        }
    }

    /**
     * The position is an index in the ConcatAdapter, so 1 relies on the reputation adapter already
     * being at 0.
     */
    private fun setReviewEmptyAdapter(position: Int) {
        concatAdapter.addAdapter(position, storeReviewEmptyAdapter)
    }

    private fun setupReviewReputationAdapter() {
        val storeReviewInfoItems = parentViewModel.storeInfoState.value.storeReviewInfoItems
        // The adapter gets its own mutable copy of the parent's info list.
        reviewReputationAdapter.items = storeReviewInfoItems.toMutableList()
        concatAdapter.addAdapter(0, reviewReputationAdapter)
    }

    private fun setupReviewAdapter() {
        // Index 1 places the rows below the reputation adapter added at index 0.
        concatAdapter.addAdapter(1, reviewAdapter)
    }

    /**
     * Sets isLoading on the current state object when it returns true, so later scroll callbacks
     * return false while that object stays current.
     */
    private fun shouldLoadNextPage(totalItemCount: Int, lastVisibleItem: Int): Boolean {
        val currentState = viewModel.getState().value

        return if (currentState.isLoading) false
        else if (shouldLoadMore(currentState)) {
            val totalCount = currentState.totalCount

            // totalCount + 1 allows for the reputation row. For example, totalCount 40 with 41
            // rows shown (header plus 40) stops paging.
            if (totalCount.inc() > totalItemCount) {
                val shouldLoadMore = isEndOfList(totalItemCount, lastVisibleItem)

                if (shouldLoadMore) {
                    currentState.isLoading = true
                }
                shouldLoadMore
            } else false
        } else false
    }

    /**
     * Paging continues only while the server reports another page and no request is in progress.
     */
    private fun shouldLoadMore(currentState: StoreReviewViewModel.ReviewItemViewState): Boolean =
        currentState.hasNextPage && currentState.status !is Resource.Loading

    // 하단 여백 offset 적용
    private fun setBottomPaddingForNavigationBar() {
        with(binding.recyclerView) {
            // Padding is reapplied on each inset dispatch; the insets are returned unchanged.
            setOnApplyWindowInsetsListener { _, insets ->
                val notActionBarHeight = getNavigationBarHeight()
                applyPadding(paddingBottom = notActionBarHeight)
                insets
            }
        }
    }

    // 남은 아이템이 5개 이하일 때 다음 페이지 로드
    private fun isEndOfList(totalItemCount: Int, lastVisibleItem: Int) =
        lastVisibleItem + 5 >= totalItemCount
}
