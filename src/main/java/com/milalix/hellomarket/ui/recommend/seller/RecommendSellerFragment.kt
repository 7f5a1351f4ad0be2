/*
 * Shows a screen of recommended sellers. When the view is created, it sets up the list and the
 * scroll listener, starts collecting two view-model flows, and then asks the view model to load. A
 * successful state fills in a title built from an age range and gender, and submits the seller
 * list; a failure or error closes the screen. Follow taps in the adapter go to the view model,
 * whose follow-state flow updates the matching row and logs an analytics event for new follows.
 * The fragment stays registered on the event bus from onCreate to onDestroy, and it posts a popup
 * event on destroy when it was created with the first-executed flag.
 */
package com.milalix.hellomarket.ui.recommend.seller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.common.Gender
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil
import com.milalix.hellomarket.core.external.eventbus.ShowEventPopUpEvent
import com.milalix.hellomarket.databinding.FragmentRecommendSellerBinding
import com.milalix.hellomarket.design.utils.toDp
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.model.recommend.seller.RecommendSellerInfoUiModel
import com.milalix.hellomarket.model.recommend.seller.RecommendSellerItemUiModel
import com.milalix.hellomarket.ui.base.controller.StateController
import com.milalix.hellomarket.ui.recommend.seller.adapter.RecommendSellerAdapter
import com.milalix.hellomarket.ui.view.recyclerview.decoration.VerticalMarginItemDecoration
import com.milalix.hellomarket.utils.device.getScreenHeight
import com.milalix.hellomarket.utils.extension.finish
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.sendFlurryEvent
import com.milalix.hellomarket.utils.extension.setOnClickListenerWithStopScrolling
import com.milalix.hellomarket.utils.extension.submitList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecommendSellerFragment : Hilt_RecommendSellerFragment() {
    companion object {
        private const val ARG_FIRST_EXECUTED = "ARG_FIRST_EXECUTED"

        @JvmStatic
        fun newInstance(isFirstExecuted: Boolean) = RecommendSellerFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_FIRST_EXECUTED, isFirstExecuted.orFalse())
            }
        }
    }

    lateinit var binding: FragmentRecommendSellerBinding

    @Inject
    lateinit var stateController: StateController

    /**
     * Resolves to false when the arguments bundle is null, because the null result goes through
     * orFalse.
     */
    private val isFirstExecuted: Boolean by lazy {
        arguments?.getBoolean(ARG_FIRST_EXECUTED).orFalse()
    }

    /**
     * Lazy, so requireActivity is only called on the first scroll event, when the fragment is
     * attached.
     */
    private val topButtonVisibleHeight by lazy {
        requireActivity().getScreenHeight(false, false)
    }

    private val viewModel by viewModels<RecommendSellerViewModel>()

    private val recommendSellerAdapter: RecommendSellerAdapter by lazy {
        // The position passed here comes back in updateFollowingState, so only that row is
        // updated.
        RecommendSellerAdapter { memberIdx, isFollowing, position ->
            viewModel.onFollowingClicked(memberIdx, isFollowing, position)
        }
    }

    // Shows the scroll-to-top button once the content is scrolled past the screen height.
    private val nestedScrollListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
        with(binding) {
            // Example with a threshold of 2000: scrollY 2500 with the button gone shows it, and
            // scrollY 1500 with it visible hides it. Checking isGone and isVisible means
            // visibility is only set when it actually changes.
            nestedScrollView.post {
                if (scrollY >= topButtonVisibleHeight && imgTopScroll.isGone) {
                    imgTopScroll.isVisible = true
                } else if (scrollY <= topButtonVisibleHeight && imgTopScroll.isVisible) {
                    imgTopScroll.isVisible = false
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here, not in onCreateView, so the subscription spans view recreation;
        // onDestroy undoes it.
        EventBusUtil.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecommendSellerBinding.inflate(inflater, container, false).apply {
            // Lets data-binding expressions follow the view lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLayout()
        setUpListener()
        // Collectors are launched before the load request in bindGetRecommendSellers.
        collect()
        bindGetRecommendSellers()
    }

    private fun setUpLayout() = binding.run {
        with(recyclerView) {
            // Settings are applied only while the RecyclerView has no adapter, so the margin
            // decoration is not added twice to the same view.
            if (adapter == null) {
                itemAnimator = null
                setHasFixedSize(true)
                // The 36 is converted with toDp against the view's context before being used as
                // the vertical item margin.
                addItemDecoration(VerticalMarginItemDecoration(36.toDp(context)))
                adapter = recommendSellerAdapter
            }
        }
        nestedScrollView.setOnScrollChangeListener(nestedScrollListener)
    }

    private fun setUpListener() = binding.run {
        imgClose.setOnClickListener {
            finish()
        }

        imgTopScroll.setOnClickListenerWithStopScrolling(recyclerView) {
            nestedScrollView.run {
                // fling(0) is called before smoothScrollTo(0, 0) so any running fling does not
                // keep moving the content.
                fling(0)
                smoothScrollTo(0, 0)
            }
        }
    }

    private fun bindGetRecommendSellers() {
        viewModel.getRecommendSeller()
    }

    private fun collect() {
        // Both collectors run as separate children, so each flow is collected independently;
        // launchWhenStarted pauses them while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
           launch { collectUpdateFollowing() }
           launch { collectRecommendSellers() }
        }
    }

    private suspend fun collectUpdateFollowing() {
        viewModel.updateFollowingState.collect {
            recommendSellerAdapter.updateFollowing(it.position, it.isFollowing)
            // Only a change to following logs the store-follow event; unfollowing only updates the
            // row.
            if (it.isFollowing) sendStoreFollowingEvent()
        }
    }

    private suspend fun collectRecommendSellers() {
        viewModel.state.collect {
            // When stateValidate returns true, this emission is skipped and neither the content
            // nor finish() is reached.
            if (stateController.stateValidate(it.status, StateController.LoadingType.NONE, true)) return@collect
            when (it.status) {
                is Resource.Success<*> -> {
                    val sellerInfo = it.sellerInfo
                    val sellerItems = it.sellerItems
                    setUpSellerInfo(sellerInfo)
                    setUpSellerItems(sellerItems)
                }
                is Resource.Failure, is Resource.Error -> {
                    finish()
                }
                else ->  Unit
            }
        }
    }

    private fun setUpSellerInfo(
        sellerInfo: RecommendSellerInfoUiModel
    ) = binding.run {
        val context = root.context
        // Destructured by component order, so the first two values are bound to aboveAge and
        // belowAge and the third to gender.
        val (aboveAge, belowAge, gender) = sellerInfo
        // Gender ALL always gives the generic title. Otherwise aboveAge 20 with belowAge 0 picks
        // the above-age format, 0 and 30 picks the below-age format, and 20 and 30 picks the range
        // format. Both ages at 0 also fall through to the range format.
        val titleInfoText = when {
            (gender == Gender.ALL) -> {
                context.getString(R.string.title_explore_secondwear)
            }

            (aboveAge > 0) && (belowAge == 0) -> {
                context.getString(R.string.title_explore_follow_sellers_above_age_numbers_text_format, aboveAge, gender.displayName)
            }
            (aboveAge == 0) && (belowAge > 0) -> {
                context.getString(R.string.title_explore_follow_sellers_below_age_numbers_text_format, belowAge, gender.displayName)
            }

            else -> {
                context.getString(R.string.title_explore_follow_sellers_age_range_numbers_text_format, aboveAge, belowAge, gender.displayName)
            }
        }

        layoutSellerInfo.isVisible = true
        textTitle.text = titleInfoText
    }

    private fun setUpSellerItems(
        sellerItems: List<RecommendSellerItemUiModel>
    ) = binding.run {
        // With an empty list, the RecyclerView's visibility and contents are left unchanged.
        if (sellerItems.isEmpty()) return@run

        recyclerView.isVisible = true
        recyclerView.submitList(recommendSellerAdapter, sellerItems)
    }

    private fun sendStoreFollowingEvent() {
        val params = mapOf(
            AnalyticsManager.P.Key.EVENT_LOCATION to AnalyticsManager.P.Value.TOP_SELLERS_RECOMM
        )
        sendFlurryEvent(AnalyticsManager.E.STORE_FOLLOW, params)
    }

    override fun onDestroy() {
        // Posted before unregistering, and only when the fragment was created with the
        // first-executed flag.
        if (isFirstExecuted) {
            EventBusUtil.post(ShowEventPopUpEvent())
        }
        EventBusUtil.unRegister(this)
        super.onDestroy()
    }
}
