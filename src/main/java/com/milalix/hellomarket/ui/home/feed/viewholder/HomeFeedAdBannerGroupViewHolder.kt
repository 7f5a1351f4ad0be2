/*
 * Shows an ad banner group as an auto-advancing ViewPager2 carousel. The pager starts at a large
 * middle position, and every position is reduced modulo the banner count to drive the 1-based
 * progress indicator. A coroutine waits, then moves one page forward. Because the page callback
 * restarts that timer each time scrolling goes idle, the carousel keeps advancing. bannerPosition
 * and itemCount are shared by the binding, the callback, the indicator and the auto-scroll code.
 * The adapter must call bind before the attach and detach hooks, because registering the callback
 * depends on itemCount.
 */
package com.milalix.hellomarket.ui.home.feed.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.milalix.hellomarket.databinding.AdapterHomeFeedAdBannerBinding
import com.milalix.hellomarket.model.feed.FeedAdBannerGroupUiModel
import com.milalix.hellomarket.ui.home.feed.adapter.HomeFeedAdBannerPagerImageAdapter
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewClickBinder
import com.milalix.hellomarket.utils.Log
import com.milalix.hellomarket.utils.device.getScreenWidth
import com.milalix.hellomarket.utils.extension.getRecyclerView
import com.milalix.hellomarket.utils.extension.hackMatchParentCheckInViewPager
import com.milalix.hellomarket.utils.extension.smoothScrollToItem

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFeedAdBannerGroupViewHolder(
    val binding: AdapterHomeFeedAdBannerBinding,
    val feedViewBinder: FeedViewBinder,
    val feedViewClickBinder: FeedViewClickBinder,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Only one auto-scroll job is kept; each start cancels the previous one before launching a new
     * one.
     */
    private var autoScrollJob: Job? = null
    /**
     * This is the absolute pager position, not a list index; it is reduced modulo itemCount
     * wherever a banner number is needed.
     */
    private var bannerPosition: Int = 0
    /**
     * A count of zero turns off indicator updates and skips registering the page callback.
     */
    private var itemCount: Int = 0

    private val pageListener =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The position is ignored while no banners are loaded.
                if (itemCount == 0) return

                bannerPosition = position
                updateIndicator()
            }

            // Going idle re-arms the timer for the next page, and dragging cancels it, so
            // auto-scroll pauses while the user swipes.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                handleScrollState(state)
            }
        }

    fun bind(group: FeedAdBannerGroupUiModel) {
        with(binding) {
            setUpAdBannerViewPager2()
            initializeBannerViewPager(group)

            // Bound data is flushed immediately so the pager size and position are applied in this
            // same bind pass.
            executePendingBindings()
        }
    }

    /**
     * The adapter check makes this setup run once per recycled view. The height is the screen
     * width divided by 1.36, so a 1080 px wide screen gives 794 px.
     */
    fun setUpAdBannerViewPager2() {
        with(binding.viewPager) {
            if (adapter != null) return

            adapter = HomeFeedAdBannerPagerImageAdapter(feedViewBinder, feedViewClickBinder)
            hackMatchParentCheckInViewPager()
            layoutParams.height = (context.getScreenWidth() / SCREEN_WIDTH_RATIO).roundToInt()
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    private fun initializeBannerViewPager(group: FeedAdBannerGroupUiModel) {
        with(binding) {
            // When a model is rebound without being empty or flagged for refresh, nothing is
            // reset, so the carousel keeps its current page.
            if (group.items.isEmpty() || group.isAllRefresh) {
                resetIsAllRefresh(group)

                itemCount = group.items.size

                setAdBannerList(viewPager, group)

                bannerPosition = calculateInitialPosition(itemCount)

                linearIndicator.max = itemCount

                with(viewPager) {
                    // A single banner cannot be swiped.
                    isUserInputEnabled = itemCount > 1

                    layoutParams.height = (context.getScreenWidth() / SCREEN_WIDTH_RATIO).roundToInt()

                    if (isFakeDragging.not()) {
                        setCurrentItemInternal(bannerPosition)
                    }
                }
            }
        }
    }

    private fun setAdBannerList(
        view: ViewPager2,
        group: FeedAdBannerGroupUiModel,
    ) {
        // The cast relies on setUpAdBannerViewPager2 having installed this adapter earlier in
        // bind.
        view.getRecyclerView().adapter.run {
            (this as HomeFeedAdBannerPagerImageAdapter).submitList(group.items)
        }
    }

    /**
     * The flag is cleared so later binds of the same model keep the current page instead of
     * jumping back to the start.
     */
    private fun resetIsAllRefresh(group: FeedAdBannerGroupUiModel) {
        if (group.isAllRefresh) {
            group.isAllRefresh = false
        }
    }

    // Starts near the middle of the virtual pager range, aligned to the first banner
    private fun calculateInitialPosition(itemCount: Int) : Int =
        if (itemCount == 0) 0 else INITIAL_PAGER_POSITION - (INITIAL_PAGER_POSITION % itemCount)

    /**
     * Example with 5 banners: bannerPosition 1073741822 gives 1073741822 % 5 = 2, plus 1, so the
     * indicator shows 3. The post call sets the progress on a later message-queue pass rather than
     * inside the current callback.
     */
    fun updateIndicator() {
        if (itemCount == 0) return

        val position = (bannerPosition % itemCount) + 1
        with(binding.linearIndicator) {
            post {
                setProgressCompat(position, true)
            }
        }
    }

    /**
     * The settling state is ignored, so a running scroll is left alone.
     */
    fun handleScrollState(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> autoScrollStart()
            ViewPager2.SCROLL_STATE_DRAGGING -> autoScrollStop()
        }
    }

    fun autoScrollStart() {
        // The job starts when there are at least two banners, or when an earlier job exists and is
        // not cancelled, and only if no fake drag is running.
        if ((itemCount > 1 || autoScrollJob?.isCancelled == false) && !binding.viewPager.isFakeDragging) {
            autoScrollJob?.cancel()
            autoScrollJob =
                CoroutineScope(Dispatchers.Main).launch {
                    delay(AUTO_SCROLL_DELAY)
                    if (!binding.viewPager.isFakeDragging) {
                        // The pre-increment moves bannerPosition ahead before the scroll starts;
                        // onPageSelected later sets it to the same value.
                        binding.viewPager.smoothScrollToItem(++bannerPosition, SCROLL_DURATION)
                    }
                }
        }
    }

    fun autoScrollStop() {
        // With zero or one banner the job is left untouched.
        if (itemCount <= 1) return
        autoScrollJob?.let { job ->
            if (job.isActive) {
                job.cancel()
            }
        }
        autoScrollJob = null
    }

    /**
     * Auto-scroll and the indicator are restored when the holder comes back on screen.
     */
    fun onViewAttachedToWindow() {
        autoScrollStart()
        updateIndicator()
        registerPageChangeCallback()
    }

    /**
     * The pending scroll is cancelled, so no page change fires while the holder is off screen.
     */
    fun onViewDetachedFromWindow() {
        autoScrollStop()
        updateIndicator()
        unregisterPageChangeCallback()
    }

    private fun registerPageChangeCallback() {
        // An empty group never registers the callback, so unregistering makes the same check to
        // match.
        if (itemCount == 0) return
        binding.viewPager.registerOnPageChangeCallback(pageListener)
    }

    private fun unregisterPageChangeCallback() {
        if (itemCount == 0) return
        binding.viewPager.unregisterOnPageChangeCallback(pageListener)
    }

    private fun setCurrentItemInternal(
        position: Int,
        smoothScroll: Boolean = false,
    ) {
        // An IllegalStateException from setCurrentItem is logged with the target position instead
        // of being thrown.
        try {
            with(binding) {
                if (!viewPager.isFakeDragging) {
                    viewPager.setCurrentItem(position, smoothScroll)
                }
            }
        } catch (e: IllegalStateException) {
            Log.e("TradeApp", "ViewPager2에서 현재 항목 설정 중 오류 발생: $position", e)
        }
    }

    companion object {
        /**
         * These constants set the banner aspect ratio, a 4 second idle wait between pages, a 600
         * ms scroll animation, and a start position of 1073741823.
         */
        private const val SCREEN_WIDTH_RATIO = 1.36F
        private const val AUTO_SCROLL_DELAY = 4000L
        private const val SCROLL_DURATION = 600L
        private const val INITIAL_PAGER_POSITION = Int.MAX_VALUE / 2
    }
}
