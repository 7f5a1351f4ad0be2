/*
 * Shows a paged list of recommended members in a SuperRecyclerView backed by
 * RecommendMemberViewModel. setUp configures the list once, starts the state observers and
 * requests page 1. Row clicks come back through the adapter's ClickEvent callbacks and go to the
 * view model; its flows then update single rows or report follow and wish results to
 * stateController. Pull to refresh resets paging and reloads. On back press, an event is posted if
 * any listed member is followed.
 */
package com.milalix.hellomarket.ui.home

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.malinskiy.superrecyclerview.SuperRecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.ActivityRecommendMemberBinding
import com.milalix.hellomarket.domain.item.entity.model.ItemEntity
import com.milalix.hellomarket.domain.member.entity.model.RankerEntity
import com.milalix.hellomarket.eventbus.AppEventBus
import com.milalix.hellomarket.eventbus.EventBusController
import com.milalix.hellomarket.ui.base.DeprecatedBaseActivity as HiltBaseActivity
import com.milalix.hellomarket.ui.base.controller.StateController
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption
import com.milalix.hellomarket.utils.core.AppExecutors
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecommendMemberActivity : Hilt_RecommendMemberActivity(),
    SwipeRefreshLayout.OnRefreshListener,
    SuperRecyclerView.OnErrorListener,
    RecommendMemberAdapter.ClickEvent {

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var stateController: StateController

    private val viewModel: RecommendMemberViewModel by viewModels()

    // Setting View dataBinding
    private val binding: ActivityRecommendMemberBinding by lazy {
        // Built on first access, which is setLayout; lifecycleOwner lets the layout's LiveData
        // bindings on vm update while the activity is active.
        ActivityRecommendMemberBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.vm = viewModel
        }
    }

    // Setting View Adapter
    private val recommendMemberAdapter: RecommendMemberAdapter by lazy {
        RecommendMemberAdapter(
            appExecutors = appExecutors,
            event = this,
            lifecycleOwner = this
        )
    }

    /* designate Activity View */
    override fun setLayout(): View = binding.root

    /* Setting Activity ToolbarOption */
    override fun setUpToolbar(): ToolbarOption = ToolbarOption.getDefaultToolbarOption()

    /* Activity Setting Bind */
    override fun setUp() {
        binding.layoutToolbar.textTitle.setText(R.string.recommend_shop)
        binding.layoutToolbar.imgClose.setOnClickListener { onBackPressed() }

        // Set up the recommend member list only once
        with(binding.recommendMemberSuperRecyclerView) {
            // A non-null adapter means the list is already configured, so a repeated setUp does
            // not add a second decoration or replace the adapter.
            if (this.adapter == null) {
                layoutManager = LinearLayoutManager(context)
                // Same value as the default limit in bindRecommendMembers, so onErrorRetry asks
                // for the same page size as the first load.
                setLimit(100)
                setHasFixedSize(true)
                setAdapter(recommendMemberAdapter)
                setRefreshListener(this@RecommendMemberActivity)
                setOnErrorListener(this@RecommendMemberActivity)
                addItemDecoration(object : RecyclerView.ItemDecoration() {})
            }
        }

        // Observers are registered before the first page request is sent.
        collect()
        bindRecommendMembers()
    }

    /* Observe DataBinding States by Coroutine */
    private fun collect() {
        viewModel.state.observe(this) {
            stateController.stateValidate(
                resource = it.status,
                loadingType = StateController.LoadingType.DIALOG_PROGRESS
            )
        }

        // Each collect suspends for as long as its flow emits, so each gets its own child
        // coroutine; called in sequence, only the first would ever run. Collection pauses while
        // the activity is below STARTED.
        lifecycleScope.launchWhenStarted {
            launch { collectFollowing() }
            launch { collectUpdateRecommendedItems() }
            launch { collectWishItem() }
        }
    }

    /* collect updated Ranker to refresh its list item */
    private suspend fun collectUpdateRecommendedItems() {
        viewModel.updateRankerState.collect {
            val position = it.position
            // The payload is the ranker at the emitted position, so position must be a valid index
            // in rankerList; only that row is rebound.
            recommendMemberAdapter.notifyItemChanged(position, it.rankerList[position])
        }
    }

    /* collect to Status Member Followed  */
    private suspend fun collectFollowing() {
        viewModel.followingState.collect {
            // With LoadingType.NONE no progress UI is shown. return@collect only ends handling of
            // the current emission, so stateValidate's own handling is the whole effect.
            if (!stateController.stateValidate(
                    resource = it,
                    loadingType = StateController.LoadingType.NONE
                )
            ) {
                return@collect
            }
        }
    }

    /* collect to Status Wish Item (Like) */
    private suspend fun collectWishItem() {
        viewModel.wishState.collect {
            if (!stateController.stateValidate(
                    resource = it,
                    loadingType = StateController.LoadingType.NONE
                )
            ) {
                return@collect
            }
        }
    }

    /* Setting Adapter Click Listener to Member Follow */
    override fun onClickFollowing(
        ranker: RankerEntity?,
        currentList: List<RankerEntity>,
        position: Int
    ) = viewModel.followingMember(ranker, currentList, position)

    /* Setting Adapter Click Listener to Like contents */
    override fun onClickWishItem(
        ranker: RankerEntity?,
        currentList: List<RankerEntity>,
        item: ItemEntity?,
        position: Int
    ) = viewModel.wishItem(ranker, currentList, item, position)

    /* Getting RecommendMembers Item List*/
    private fun bindRecommendMembers(page: Int = 1, limit: Int = 100) =
        viewModel.getRecommendMembers(page, limit)

    /**
     * Retries with the page and limit the recycler view holds at the time of the error.
     */
    override fun onErrorRetry() = bindRecommendMembers(
        page = binding.recommendMemberSuperRecyclerView.page,
        limit = binding.recommendMemberSuperRecyclerView.limit
    )

    override fun onRefresh() {
        // Resets paging before clearing the view model's data, so the reload below starts again
        // from page 1 with limit 100.
        binding.recommendMemberSuperRecyclerView.initPageController()
        viewModel.clearRecommendMembers()
        bindRecommendMembers()
    }

    /* Check Following Member added */
    private fun checkFollowingMemberAdded() {
        // find stops at the first followed member, so one event is posted however many are
        // followed; an empty list or none followed posts nothing.
        recommendMemberAdapter.currentList.find {
            it.authority?.isFollowing == true
        }?.let {
            checkAddedRecommendMembers()
        }
    }

    /* Send EventBus Recommend Member Added */
    private fun checkAddedRecommendMembers() {
        // EventBusController.post is called from within a coroutine in lifecycleScope.
        lifecycleScope.launch {
            EventBusController.post(AppEventBus.RECOMMEND_MEMBER_ADDED)
        }
    }

    /* Override Back Press Callback Event */
    override fun onBackPressed() {
        // Runs before super.onBackPressed, while the adapter list is still available.
        checkFollowingMemberAdded()
        super.onBackPressed()
    }
}
