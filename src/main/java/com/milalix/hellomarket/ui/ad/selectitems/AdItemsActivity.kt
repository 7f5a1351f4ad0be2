/*
 * Shows the current member's selling items that fall in ad categories, lets the user pick one, and
 * sends it to the hellopay screen to pay for an ad. Every load goes through bindGetItems. It
 * builds its query from the recycler view's page state and the view model's categoryId, keeps only
 * ad-category items from the response, and appends them to the view model. Refresh, retry,
 * load-more, a CategoryEvent and a 7002 result all lead to another bindGetItems call. The selected
 * item and the category list live in AdItemsViewModel, which the adapter shares.
 */
package com.milalix.hellomarket.ui.ad.selectitems

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.malinskiy.superrecyclerview.OnMoreListener
import com.malinskiy.superrecyclerview.SuperRecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.common.constant.enums.filter.CategoryFilterType
import com.milalix.hellomarket.common.constant.enums.item.ItemType
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.core.constant.Define
import com.milalix.hellomarket.core.external.eventbus.CategoryEvent
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager
import com.milalix.hellomarket.core.external.retrofit.service.ApiService
import com.milalix.hellomarket.core.net.model.CategoryElement
import com.milalix.hellomarket.core.net.model.ItemElement
import com.milalix.hellomarket.core.net.model.group.ItemGroup
import com.milalix.hellomarket.databinding.ActivityAdItemsBinding
import com.milalix.hellomarket.ui.item.category.CategoryFragment
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption
import com.milalix.hellomarket.ui.presentation.base.Transition
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayActivity
import com.milalix.hellomarket.utils.AccountUtil
import com.milalix.hellomarket.utils.CategoryUtil
import com.milalix.hellomarket.utils.DisplayUtil
import com.milalix.hellomarket.utils.EmptyViewUtils
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.core.AppExecutors
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call

@AndroidEntryPoint
class AdItemsActivity : Hilt_AdItemsActivity(), SuperRecyclerView.OnErrorListener, SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    /**
     * Activity-scoped view model, and the same instance is handed to the adapter, so row selection
     * and the screen's complete action read one shared selection.
     */
    private val viewModel: AdItemsViewModel by viewModels()

    val binding by lazy {
        ActivityAdItemsBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@AdItemsActivity
            event = this@AdItemsActivity
        }
    }

    /**
     * Passed to the adapter for its background diffing.
     */
    private var appExecutors = AppExecutors()

    private val itemAdapter by lazy { AdItemsAdapter(appExecutors, viewModel) }

    override fun onStart() {
        // The event bus is registered only between onStart and onStop, so a CategoryEvent posted
        // while the screen is stopped does not reach onEventMainThread.
        EventBusUtil.register(this)
        super.onStart()
    }

    /**
     * Sets up the list before the first request, so the recycler view's page and limit exist when
     * param reads them.
     */
    override fun setUp() {
        setUpList()
        setUpCategory()
        bindGetItems()
    }

    override fun setLayout(): View = binding.root

    override fun setUpToolbar(): ToolbarOption? = ToolbarOption.getDefaultToolbarOption(R.string.title_home_ad)

    override fun onStop() {
        EventBusUtil.unRegister(this)
        super.onStop()
    }

    private fun setUpList() {
        binding.superRecyclerView.run {
            layoutManager = LinearLayoutManager(this@AdItemsActivity)
            adapter = itemAdapter
            setRefreshListener(this@AdItemsActivity)
            setOnErrorListener(this@AdItemsActivity)
            setupMoreListener(this@AdItemsActivity)
            setEmptyModel(EmptyViewUtils.getEmpty())
            // The 60dp top inset leaves room for the category bar drawn over the list.
            setInsideViewPadding(0, DisplayUtil.PixelFromDP(60), 0, 0)
        }
    }

    private fun setUpCategory() {
        binding.layoutCategory.textSelectText.run {
            // Clears the label's left margin in place and reassigns layoutParams so the view
            // applies the change.
            val param = (layoutParams as ViewGroup.MarginLayoutParams)
            param.leftMargin = 0
            layoutParams = param
            setText(R.string.category_all)
        }
    }

    private fun bindGetItems() {
        // First load shows no progress or result message, and DEFAULT tells the recycler view this
        // is neither a refresh nor a page append.
        bindGetItems(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT)
    }

    private fun bindGetItems(messageType: ApiRequestManager.ApiRequestBuilder.ResultMessageType, listActionType: SuperRecyclerView.ListActionType) {
        ApiRequestManager.ApiRequestBuilder<ItemGroup>(this)
            .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
            .setResultMessageType(messageType)
            .setRestRequest(object : ApiRequestManager.RestRequest<ItemGroup> {
                override fun call(service: ApiService): Call<*>? {
                    return service.getMeItems(param)
                }

                override fun success(group: ItemGroup?) {
                    // Only a refresh drops old rows, from both the adapter and the view model;
                    // MORE and retries append to what is already there.
                    if (listActionType == SuperRecyclerView.ListActionType.REFRESH) {
                        itemAdapter.clear()
                        viewModel.clearItems()
                    }
                    group?.data?.categories?.run {
                        // The category list is built only from the first response that carries
                        // categories, so later pages and refreshes never rebuild it or update its
                        // counts.
                        if (viewModel.categories.isEmpty()) {
                            // "all" entry whose count is the total of the ad item categories
                            val allCategory = CategoryElement()
                            allCategory.categoryId = "all"
                            allCategory.name = getString(R.string.all)
                            allCategory.depth = CategoryConst.PARENT_DEPTH
                            // Adds up counts of ad categories only, e.g. categories counted 3
                            // (ad), 5 (not ad) and 2 (ad) give an "all" count of 5.
                            allCategory.count = filter { CategoryConst.isAdItem(it.categoryId) }.sumOf { it.count }
                            // Inserts "all" at the front of the response list itself, then copies
                            // that list into the view model.
                            add(0, allCategory)
                            viewModel.categories = ArrayList(this)
                        }
                    }
                    group?.list?.run {
                        val adItem = ArrayList<ItemElement>()

                        // Non-ad items are dropped, so a page can add fewer rows than the limit,
                        // or none, while addItems is still called.
                        forEach {
                            if (CategoryConst.isAdItem(it.categoryId)) {
                                adItem.add(it)
                            }
                        }

                        viewModel.addItems(adItem)
                    }
                }

                override fun fail(error: Throwable?) {
                    // Passing the action type lets the recycler view show the error that fits a
                    // first load, a refresh or a failed page.
                    binding.superRecyclerView.onError(listActionType)
                }
            })
            .build()
            .start()
    }

    /**
     * Rebuilt on every request, so it always reflects the current page and category. With
     * categoryId "" or "all", no category keys are sent. With "123", div=category and
     * categories=123 are added.
     */
    private val param: Map<String, Any>
        get() {
            val map = HashMap<String, Any>()
            map["page"] = binding.superRecyclerView.page
            map["limit"] = binding.superRecyclerView.limit
            map["sellStates"] = Define.NewSellState.SELLING.type
            map["types"] = ItemType.valuesWithComma()
            map["memberIdx"] = AccountUtil.getIdx()
            if (viewModel.categoryId.isNotBlank() && "all" != viewModel.categoryId) {
                map["div"] = "category"
                map["categories"] = viewModel.categoryId
            }
            return map
        }

    override fun onRefresh() {
        // Resets paging before building the request, since param reads the page from the recycler
        // view.
        binding.superRecyclerView.initPageController()
        // A refresh is the only load that reports its result as a toast.
        bindGetItems(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.REFRESH)
    }

    override fun onErrorRetry() {
        bindGetItems(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT)
    }

    override fun onMoreAsked(overallItemsCount: Int, itemsBeforeMore: Int, maxLastVisiblePosition: Int) {
        bindGetItems(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE)
    }

    override fun onMoreRetry() {
        bindGetItems(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE_RETRY)
    }

    /**
     * Opens the category picker on the current selection, built from the list cached in the view
     * model.
     */
    fun onClickCategory() {
        startFragment(Transition.SLIDE_UP, CategoryFragment.newInstance(
            viewModel.categoryId,
            CategoryUtil.convertModelList(viewModel.categoryId, viewModel.categories),
            CategoryFilterType.WITHOUT_KID_LIFE_ETC.type,
            true,
            false,
            false
        ))
    }

    fun onClickComplete() {
        // request code 7001: hellopay payment for the selected ad item
        IntentBuilder.getBuilder(this@AdItemsActivity, HellopayActivity::class.java)
            .withParams("ITEM_IDX_LIST", viewModel.getSelectedItem().value?.itemIdx)
            .withParams("DEAL_INTENT_TYPE", Define.DealIntentType.MEMBER_ADVERTISE.type)
            .withParams("FROM", ActivityType.AD_ITEMS_ACTIVITY.type)
            .withRequestCode(7001)
            .startActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                7001 -> finish()
                // Goes back to all categories and reloads from page one.
                7002 -> {
                    viewModel.categoryId = ""
                    binding.layoutCategory.textSelectText.text = getString(R.string.category_all)
                    onRefresh()
                }
            }
        }
    }

    fun onEventMainThread(event: CategoryEvent) {
        // Resets to "all" first, so an event without a child category clears any earlier filter.
        viewModel.categoryId = ""
        binding.layoutCategory.textSelectText.text = getString(R.string.category_all)

        event.childCategory?.run {
            val categoryId: String = this.categoryId
            viewModel.categoryId = categoryId
            binding.layoutCategory.textSelectText.text = this.name
        }

        // Every category event reloads the list from the first page.
        onRefresh()
    }
}
