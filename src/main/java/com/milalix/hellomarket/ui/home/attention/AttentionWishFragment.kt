/*
 * Shows the wished items as a paged two-column grid with a loading footer, swipe-to-refresh, a
 * scroll-to-top button and loading and empty overlays. Pages from the view model's getWishItems
 * flow go into wishAdapter. The adapter's loadStateFlow drives updateState, which toggles the
 * progress bar, the empty layout and the refresh spinner. Wish changes from updateWishState are
 * patched into the adapter by position and trigger an analytics event when an item is wished. The
 * binding is assigned in onCreateView, so setUpLayout and collect must run after it, as
 * onViewCreated does.
 */
package com.milalix.hellomarket.ui.home.attention

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.databinding.FragmentHomeAttentionWishBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.ui.home.attention.adapter.HomeAttentionWishItemAdapter
import com.milalix.hellomarket.ui.presentation.search.SearchActivity
import com.milalix.hellomarket.ui.view.adapter.LoadingFooterAdapter
import com.milalix.hellomarket.ui.view.recyclerview.decoration.SpaceItemDecoration
import com.milalix.hellomarket.utils.device.getScreenHeight
import com.milalix.hellomarket.utils.extension.submitData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AttentionWishFragment : Hilt_AttentionWishFragment() {

    private lateinit var binding: FragmentHomeAttentionWishBinding

    private val wishViewModel by viewModels<HomeAttentionWishViewModel>()

    // 상단 버튼이 나타나야 하는 스크롤 높이 = 기기의 높이
    private val topButtonVisibleHeight: Int by lazy { requireActivity().getScreenHeight(false, false) }

    /**
     * Lazy, so one adapter exists per fragment instance and is shared by the footer retry, the
     * span lookup and every collector.
     */
    internal val wishAdapter by lazy { HomeAttentionWishItemAdapter(wishViewModel) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeAttentionWishBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLayout()
        collect()
    }

    private fun setUpLayout() {
        with(binding) {
            layoutSwipeRefresh.setOnRefreshListener(swipeRefreshListener)
            recyclerView.apply {
                // Decorations, the scroll listener and the click listeners are added only when the
                // RecyclerView has no adapter yet, which keeps them from being attached twice. The
                // refresh listener above is set on every call.
                if (adapter == null) {
                    setHasFixedSize(true)
                    itemAnimator = null
                    val footerAdapter = LoadingFooterAdapter { wishAdapter.retry() }
                    // The adapter becomes a concat of the items plus the footer, so footer
                    // positions start at wishAdapter.itemCount.
                    adapter = wishAdapter.withLoadStateFooter(footerAdapter)
                    // 푸터(로딩 상태)는 한 줄 전체를 차지
                    (layoutManager as GridLayoutManager).spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // With 10 items, position 10 is the footer and spans both columns only
                            // while the footer shows. The cast requires the layout to declare a
                            // GridLayoutManager, or setup throws.
                            override fun getSpanSize(position: Int): Int =
                                if (position == wishAdapter.itemCount && footerAdapter.itemCount > 0) 2 else 1
                        }
                    val topSpace = getDp(20)
                    val itemSpace = getDp(15)
                    val bottomSpace = getDp(15)
                    val edgeSpace = getDp(20)
                    addItemDecoration(SpaceItemDecoration(itemSpace, topSpace, bottomSpace, edgeSpace))
                    addOnScrollListener(scrollListener)
                    includeLoadState.layoutSearch.setOnClickListener {
                        val intent = Intent(requireActivity(), SearchActivity::class.java)
                        startActivity(intent)
                        activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                    imgTopScroll.setOnClickListener { recyclerView.scrollToPosition(0) }
                }
            }
        }
    }

    /**
     * Asks the pager to reload and hides the spinner at once. updateState also clears it whenever
     * refresh is not Loading.
     */
    private val swipeRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        wishAdapter.refresh()
        binding.layoutSwipeRefresh.isRefreshing = false
    }

    private val scrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val scrollY = recyclerView.computeVerticalScrollOffset() // 스크롤 뷰 기준으로 스크롤 Y 값
            val imgTopScroll = binding.imgTopScroll
            // With a screen height of 1800 px, an offset of 2000 shows the button. The return
            // skips the hide check for that scroll event.
            if (scrollY >= topButtonVisibleHeight) {
                if (imgTopScroll.visibility == View.GONE) {
                    imgTopScroll.visibility = View.VISIBLE
                    return
                }
            }
            // Scrolling back to 1800 or less hides the button again.
            if (scrollY <= topButtonVisibleHeight) {
                if (imgTopScroll.visibility == View.VISIBLE) {
                    imgTopScroll.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Both collectors run on the view lifecycle scope, so they stop when the view is destroyed and
     * pause while the view is stopped.
     */
    fun collect() {
        collectWishItems()
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // 위시리스트 수정
            launch {
                // Runs in its own child coroutine because collectUpdateWish suspends for as long
                // as the flow is collected.
                collectUpdateWish()
            }
        }
    }

    private fun collectWishItems() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            wishViewModel.getWishItems()
                .onEach {
                    binding.recyclerView.submitData(
                        wishAdapter,
                        it,
                        lifecycle
                    )
                }
                .launchIn(this)
            // Runs in the same scope as the item flow, so the load states are observed only while
            // items are being collected.
            wishAdapter.loadStateFlow.onEach(::updateState).launchIn(this)
        }
    }

    private suspend fun collectUpdateWish() {
        wishViewModel.updateWishState
            .collect {
                val isWish = it.isWish
                val position = it.position
                // The position comes from the emitted state, so it must still index the same item
                // in the adapter.
                wishAdapter.updateWish(position, isWish)

                // 찜할 때만 이벤트 전송
                if (isWish == true) {
                    sendWishEvent()
                }
            }
    }

    /**
     * With refresh NotLoading, the end of pagination reached and 0 items, the empty layout
     * appears. It is hidden only once a finished refresh leaves items. While a refresh is loading
     * it keeps its current visibility.
     */
    private fun updateState(loadStates: CombinedLoadStates) {
        binding.apply {
            if (loadStates.refresh is LoadState.Loading) {
                includeLoadState.progressBar.visibility = View.VISIBLE
            } else {
                includeLoadState.progressBar.visibility = View.GONE
            }
            if (loadStates.refresh is LoadState.NotLoading
                && loadStates.append.endOfPaginationReached
                && wishAdapter.itemCount == 0) {
                includeLoadState.layoutWishEmpty.visibility = View.VISIBLE
            }
            if (loadStates.refresh is LoadState.NotLoading
                && wishAdapter.itemCount > 0) {
                includeLoadState.layoutWishEmpty.visibility = View.GONE
            }
            if (loadStates.refresh !is LoadState.Loading) {
                layoutSwipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * 위시 이벤트 전송
     */
    private fun sendWishEvent() {
        // Records ADD_TO_WISHLIST with the interest-list screen as its event location.
        AnalyticsManager.getBuilder()
            .setEvent(AnalyticsManager.E.ADD_TO_WISHLIST)
            .setParam(AnalyticsManager.P.Key.EVENT_LOCATION, AnalyticsManager.P.Value.LIST_INTEREST_SCREEN)
            .sendEvent()
    }
}
