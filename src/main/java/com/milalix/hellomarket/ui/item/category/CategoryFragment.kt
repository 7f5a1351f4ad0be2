/*
 * Shows a category picker whose inputs arrive as fragment arguments built by newInstance. On view
 * creation it copies those arguments into CategoryViewModel, asks it to compute the categories,
 * and passes each successful state list to CategoryAdapter. When the adapter reports a parent and
 * child pick, the fragment either hands the pair to the registered listener (bulk edit) or posts a
 * CategoryEvent on the event bus, and then closes. If status bar customization is requested, the
 * bar is black with light text while the picker is open and is switched to transparent or white
 * when its view is destroyed.
 */
package com.milalix.hellomarket.ui.item.category

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.core.external.eventbus.CategoryEvent
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil
import com.milalix.hellomarket.databinding.FragmentCategoryBinding
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.item.entity.model.CategoryDataEntity
import com.milalix.hellomarket.model.item.CategoryModel
import com.milalix.hellomarket.utils.extension.applyMargins
import com.milalix.hellomarket.utils.extension.finish
import com.milalix.hellomarket.utils.extension.onClickFinish
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.device.setStatusBarLightText
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment(R.layout.fragment_category) {
    private val binding by viewBinding(FragmentCategoryBinding::bind)
    private val viewModel by viewModels<CategoryViewModel>()
    /**
     * Each argument is read lazily on first access, so the arguments bundle must be set before the
     * view is created; a missing string or list reads back as empty.
     */
    private val selectedCategoryId by lazy { arguments?.getString(ARG_SELECTED_CATEGORY_ID).orEmpty() }
    private val sourceCategories by lazy { arguments?.getParcelableArrayList<CategoryModel>(ARG_SOURCE_CATEGORY_LIST).orEmpty() }
    private val isShowOnlySourceCategories by lazy { arguments?.getBoolean(ARG_IS_SHOW_ONLY_SOURCE_CATEGORIES).orFalse() }
    private val isEditProcess by lazy { arguments?.getBoolean(ARG_IS_EDIT_PROCESS).orFalse() }
    private val isItemBulkEditProcess by lazy { arguments?.getBoolean(ARG_IS_ITEM_BULK_EDIT_PROCESS).orFalse() }
    private val categoryFilterType by lazy { arguments?.getString(ARG_CATEGORY_FILTER_TYPE).orEmpty() }
    private val isCustomizeStatusBar by lazy { arguments?.getBoolean(ARG_IS_CUSTOMIZE_STATUS_BAR).orFalse() }
    private val isAppbarExpanded by lazy { arguments?.getBoolean(ARG_IS_APPBAR_EXPANDED).orFalse() }
    private val statusBarHeight by lazy { arguments?.getInt(ARG_STATUS_BAR_HEIGHT).orDefault() }

    /**
     * The selected id is fixed when the adapter is first built, and every row click is routed
     * through setCategoryAction.
     */
    private val categoryAdapter by lazy { CategoryAdapter(selectedCategoryId) { parentCategory, childCategory -> setCategoryAction(parentCategory, childCategory) } }

    /**
     * In bulk edit mode this must be set before the user picks a category, or the access in
     * setCategoryAction throws UninitializedPropertyAccessException.
     */
    private lateinit var onSelectedCategoryListener: OnSelectedCategoryListener

    fun onSelectedCategoryListener(listener: OnSelectedCategoryListener) {
        onSelectedCategoryListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing true selects the opening colors; onDestroyView passes false to apply the closing
        // ones.
        setUpStatusBar(true)

        setUpBinding()
        setUpLayout()
        setUpListener()
        // Fetching before observing loses nothing, because LiveData gives its latest value to a
        // new observer.
        setUpData()
        collect()
    }

    private fun setUpStatusBar(isInitializer: Boolean) {
        if (!isCustomizeStatusBar) return
        // Opening gives black with light text. On closing, an expanded app bar gives transparent
        // with light text, and a collapsed one gives white with dark text.
        val statusBarColor = if (isInitializer) Color.BLACK else if (isAppbarExpanded) Color.TRANSPARENT else Color.WHITE
        val statusBarLightText = isInitializer || isAppbarExpanded

        requireActivity().window.apply {
            setStatusBarColor(statusBarColor)
            setStatusBarLightText(this, statusBarLightText)
        }
    }

    private fun setUpBinding() {
        // Data binding expressions in the layout follow the view lifecycle, not the fragment
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.recyclerViewCategory.apply {
            adapter = categoryAdapter
            setHasFixedSize(true)
        }
    }

    private fun setUpData() {
        viewModel.apply {
            selectedCategoryId = this@CategoryFragment.selectedCategoryId
            sourceCategories = this@CategoryFragment.sourceCategories
            categoryFilterType = this@CategoryFragment.categoryFilterType
            isShowOnlySourceCategories = this@CategoryFragment.isShowOnlySourceCategories
            isEditProcess = this@CategoryFragment.isEditProcess
            // Supplies a localized "all" entry with id "all", which setCategoryAction later
            // detects through CategoryConst.isAll.
            allCategory = CategoryDataEntity("all", context?.getString(R.string.all), 1)
        }

        viewModel.fetchComputeCategories()
    }

    private fun setUpLayout() {
        // Pushes the toolbar below the status bar by the height the caller passed, which is zero
        // by default.
        binding.layoutToolbar.applyMargins(top = statusBarHeight)
    }

    private fun setUpListener() {
        binding.imgClose.onClickFinish(this)
    }

    private fun collect() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state.result is Resource.Success)
                // Results that are not a success leave the list as it is.
                categoryAdapter.submitList(state.list)
        }
    }

    private fun setCategoryAction(parentCategory: CategoryModel, childCategory: CategoryModel) {
        // The "all" entry is passed on with empty ids
        if (CategoryConst.isAll(parentCategory.id)) {
            // The ids are cleared on the adapter's own model objects, not on copies.
            parentCategory.id = ""
            childCategory.id = ""
        }

        if (isItemBulkEditProcess) {
            onSelectedCategoryListener.onSelectedCategory(parentCategory, childCategory)
        } else {
            EventBusUtil.post(CategoryEvent(parentCategory, childCategory, isEditProcess))
        }

        // The screen closes after the pick is delivered on either path.
        finish()
    }

    interface OnSelectedCategoryListener {
        fun onSelectedCategory(parentCategory: CategoryModel, childCategory: CategoryModel)
    }

    override fun onDestroyView() {
        setUpStatusBar(false)
        // Detaching the lazily held adapter, which outlives the view, stops it from keeping a
        // reference to the destroyed RecyclerView.
        binding.recyclerViewCategory.adapter = null

        super.onDestroyView()
    }

    companion object {
        /**
         * Nullable parameters let Java and Kotlin callers pass null. The list is copied into an
         * ArrayList because putParcelableArrayList accepts only that type, and a null list is
         * stored as null and later read back as empty.
         */
        @JvmStatic
        fun newInstance(
            selectedId: String? = "",
            sourceCategories: List<CategoryModel>? = emptyList(),
            filterType: String? = "",
            isShowOnlySourceCategories: Boolean? = false,
            isEditProcess: Boolean? = false,
            isItemBulkEditProcess: Boolean? = false,
            isCustomizeStatusBar: Boolean? = false,
            isAppbarExpanded: Boolean? = false,
            statusBarHeight: Int? = 0,
        ) = CategoryFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SELECTED_CATEGORY_ID, selectedId)
                putString(ARG_CATEGORY_FILTER_TYPE, filterType)
                putParcelableArrayList(ARG_SOURCE_CATEGORY_LIST, sourceCategories?.let { ArrayList(it) })
                putBoolean(ARG_IS_SHOW_ONLY_SOURCE_CATEGORIES, isShowOnlySourceCategories.orFalse())
                putBoolean(ARG_IS_EDIT_PROCESS, isEditProcess.orFalse())
                putBoolean(ARG_IS_ITEM_BULK_EDIT_PROCESS, isItemBulkEditProcess.orFalse())
                putBoolean(ARG_IS_CUSTOMIZE_STATUS_BAR, isCustomizeStatusBar.orFalse())
                putBoolean(ARG_IS_APPBAR_EXPANDED, isAppbarExpanded.orFalse())
                putInt(ARG_STATUS_BAR_HEIGHT, statusBarHeight.orDefault())
            }
        }

        /**
         * The keys are private, so callers can supply arguments only through newInstance.
         */
        private const val ARG_SELECTED_CATEGORY_ID = "ARG_SELECTED_CATEGORY_ID"
        private const val ARG_SOURCE_CATEGORY_LIST = "ARG_SOURCE_CATEGORY_LIST"
        private const val ARG_CATEGORY_FILTER_TYPE = "ARG_CATEGORY_FILTER_TYPE"
        private const val ARG_IS_SHOW_ONLY_SOURCE_CATEGORIES = "ARG_IS_SHOW_ONLY_SOURCE_CATEGORIES"
        private const val ARG_IS_EDIT_PROCESS = "ARG_IS_EDIT_PROCESS"
        private const val ARG_IS_ITEM_BULK_EDIT_PROCESS = "ARG_IS_ITEM_BULK_EDIT_PROCESS"
        private const val ARG_IS_CUSTOMIZE_STATUS_BAR = "ARG_IS_CUSTOMIZE_STATUS_BAR"
        private const val ARG_IS_APPBAR_EXPANDED = "ARG_IS_APPBAR_EXPANDED"
        private const val ARG_STATUS_BAR_HEIGHT = "ARG_STATUS_BAR_HEIGHT"
    }
}
