/*
 * Shows a list of search categories and opens search results for the child category the user
 * picks. When the view is created, the layout is bound, the view model is asked to build the
 * combined categories, and a coroutine starts collecting them. Each list it emits goes to the
 * recycler view's adapter. A click on a child category starts NewSearchResultActivity with that
 * child, finishes, then logs the parent and child names to analytics.
 */
package com.milalix.hellomarket.ui.search.result.category

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.name.FragmentType
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.databinding.FragmentCategoryBinding
import com.milalix.hellomarket.model.item.SearchFilter
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel
import com.milalix.hellomarket.ui.search.adapter.SearchCategoryAdapter
import com.milalix.hellomarket.ui.search.result.NewSearchResultActivity
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.extension.finish
import com.milalix.hellomarket.utils.extension.onClickFinish
import com.milalix.hellomarket.utils.extension.submitList
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewSearchCategoryFragment : Hilt_NewSearchCategoryFragment(R.layout.fragment_category) {

    /**
     * Bound from the view inflated from R.layout.fragment_category, so it is only usable from
     * onViewCreated onward.
     */
    private val binding by viewBinding(FragmentCategoryBinding::bind)

    private val viewModel: NewSearchCategoryViewModel by viewModels()

    /**
     * Lazy, so one adapter exists per fragment instance and is reused if the view is recreated.
     * The callback gets both the parent and the child: navigation uses only the child, while
     * analytics uses both.
     */
    private val categoryAdapter by lazy {
        SearchCategoryAdapter { parent, child ->
            setCategoryAction(childCategory = child)
            sendCategoryActionEvent(parentCategory = parent, childCategory = child)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): NewSearchCategoryFragment {
            return NewSearchCategoryFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties data-binding observers to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        setUpLayout()
        setUpData()
        collect()
    }

    private fun setUpData() {
        viewModel.setCombinedCategories()
    }

    private fun setUpLayout() {
        binding.recyclerViewCategory.apply {
            adapter = categoryAdapter
            setHasFixedSize(true)
        }

        binding.imgClose.onClickFinish(this)
    }

    private fun collect() {
        // launchWhenStarted suspends collection while the view is below STARTED. collect never
        // returns, so each collector needs its own launch.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch { collectCombinedNewSearchCategories() }
        }
    }

    private suspend fun collectCombinedNewSearchCategories() {
        viewModel.combinedParentCategories
            .collect {
                val categories = it.list

                binding.recyclerViewCategory.submitList(categoryAdapter, categories)
            }
    }

    private fun setCategoryAction(childCategory: SearchCategoryUiDataModel) {
        // With CLEAR_TOP and SINGLE_TOP, if a NewSearchResultActivity is already in the task, the
        // activities above it are removed and that instance receives this intent instead of a new
        // one being created.
        IntentBuilder.getBuilder(requireActivity(), NewSearchResultActivity::class.java)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .withParams("ENTERED_SCREEN", FragmentType.CATEGORY_FRAGMENT.type)
            .withParams("SEARCH_FILTER", SearchFilter())
            .withParams("EXTRA_SEARCH_TO_CATEGORY", childCategory)
            .startActivity()

        // Runs right after startActivity.
        finish()
    }

    private fun sendCategoryActionEvent(
        parentCategory: SearchCategoryUiDataModel,
        childCategory: SearchCategoryUiDataModel,
    ) {
        AnalyticsManager.getBuilder()
            .setEvent(AnalyticsManager.E.CATEGORY_SHORTCUT)
            .setParam(AnalyticsManager.P.Key.CATEGORY_PARENT, parentCategory.name)
            .setParam(AnalyticsManager.P.Key.CATEGORY_CHILD, childCategory.name)
            .sendEvent()
    }
}
