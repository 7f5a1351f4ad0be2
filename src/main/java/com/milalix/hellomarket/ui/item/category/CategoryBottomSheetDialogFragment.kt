/*
 * Shows a full-height bottom sheet that cannot be dragged, lists categories in it, and reports the
 * chosen parent and child pair through a callback. newInstance stores the callback in a companion
 * field and packs the options into the arguments bundle. Lazy properties read those options back,
 * and onViewCreated copies them into the view model and starts fetchComputeCategories. The
 * observed state then fills the adapter on success. A tap goes to setCategoryAction, which calls
 * the stored callback and dismisses the sheet, and the status bar colours are set on creation and
 * again on dismiss.
 */
package com.milalix.hellomarket.ui.item.category

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.databinding.FragmentCategoryBinding
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.item.entity.model.CategoryDataEntity
import com.milalix.hellomarket.model.item.CategoryModel
import com.milalix.hellomarket.utils.device.getScreenHeight
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.submitList
import com.milalix.hellomarket.utils.extension.device.setStatusBarLightText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryBottomSheetDialogFragment : Hilt_CategoryBottomSheetDialogFragment() {

    companion object {
        const val BOTTOM_SHEET_DIALOG_CATEGORY = "BOTTOM_SHEET_DIALOG_CATEGORY"

        private const val ARG_SELECTED_CATEGORY_ID = "ARG_SELECTED_CATEGORY_ID"

        private const val ARG_SOURCE_CATEGORY_LIST = "ARG_SOURCE_CATEGORY_LIST"

        private const val ARG_CATEGORY_FILTER_TYPE = "ARG_CATEGORY_FILTER_TYPE"

        private const val ARG_IS_SHOW_ONLY_SOURCE_CATEGORIES =
            "ARG_IS_SHOW_ONLY_SOURCE_CATEGORIES"

        private const val ARG_IS_EDIT_PROCESS = "ARG_IS_EDIT_PROCESS"

        private const val ARG_IS_CUSTOMIZE_STATUS_BAR = "ARG_IS_CUSTOMIZE_STATUS_BAR"

        private const val ARG_IS_APPBAR_EXPANDED = "ARG_IS_APPBAR_EXPANDED"

        /**
         * The callback lives in the companion, not in the bundle, so every instance shares it. A
         * later newInstance call replaces it for any sheet still showing. onDestroy clears it
         * unless the activity is changing configuration.
         */
        private var selectedCategory: ((CategoryModel, CategoryModel) -> Unit)? =
            null

        @JvmStatic
        fun newInstance(
            selectedId: String = "",
            list: List<CategoryModel> = arrayListOf(),
            categoryFilterType: String? = "",
            isShowOnlySourceCategories: Boolean = false,
            isEditProcess: Boolean = false,
            isCustomizeStatusBar: Boolean = false,
            isAppbarExpanded: Boolean = false,
            selectedCategory: (CategoryModel, CategoryModel) -> Unit
        ): CategoryBottomSheetDialogFragment {
            this.selectedCategory = selectedCategory
            val args = Bundle()
            args.putString(ARG_SELECTED_CATEGORY_ID, selectedId)
            args.putString(ARG_CATEGORY_FILTER_TYPE, categoryFilterType)
            // The list is copied into an ArrayList because putParcelableArrayList accepts only
            // that type.
            args.putParcelableArrayList(
                ARG_SOURCE_CATEGORY_LIST,
                ArrayList(list)
            )
            args.putBoolean(ARG_IS_SHOW_ONLY_SOURCE_CATEGORIES, isShowOnlySourceCategories)
            args.putBoolean(ARG_IS_EDIT_PROCESS, isEditProcess)
            args.putBoolean(ARG_IS_CUSTOMIZE_STATUS_BAR, isCustomizeStatusBar)
            args.putBoolean(ARG_IS_APPBAR_EXPANDED, isAppbarExpanded)
            val fragment = CategoryBottomSheetDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FragmentCategoryBinding

    private val viewModel: CategoryViewModel by viewModels()

    /**
     * Each lazy option is read from the arguments on first use. A missing key falls back to an
     * empty string, or to false through orFalse.
     */
    private val selectedCategoryId: String by lazy {
        arguments?.getString(ARG_SELECTED_CATEGORY_ID) ?: ""
    }

    private val sourceCategories: List<CategoryModel> by lazy {
        arguments?.getParcelableArrayList<CategoryModel>(ARG_SOURCE_CATEGORY_LIST)
            ?: emptyList()
    }

    private val isShowOnlySourceCategories: Boolean by lazy {
        arguments?.getBoolean(ARG_IS_SHOW_ONLY_SOURCE_CATEGORIES).orFalse()
    }

    private val isEditProcess: Boolean by lazy {
        arguments?.getBoolean(ARG_IS_EDIT_PROCESS).orFalse()
    }

    private val categoryFilterType: String by lazy {
        arguments?.getString(ARG_CATEGORY_FILTER_TYPE) ?: ""
    }

    private val isCustomizeStatusBar: Boolean by lazy {
        arguments?.getBoolean(ARG_IS_CUSTOMIZE_STATUS_BAR).orFalse()
    }

    private val isAppbarExpanded: Boolean by lazy {
        arguments?.getBoolean(ARG_IS_APPBAR_EXPANDED).orFalse()
    }

    /**
     * The adapter gets the incoming selected id, and every row tap is routed to setCategoryAction
     * with its parent and child models.
     */
    private val categoryAdapter: CategoryAdapter by lazy {
        CategoryAdapter(
            selectedCategoryId = selectedCategoryId,
            action = { parent, child ->
                setCategoryAction(
                    parent,
                    child
                )
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The Material sheet container is only looked up once the dialog is shown, so sizing and
        // state are applied from the show listener.
        dialog.setOnShowListener {
            setupBottomSheetBehaviour(it as BottomSheetDialog)
        }
        return dialog
    }

    private fun setupBottomSheetBehaviour(bottomSheetDialog: BottomSheetDialog) {
        // This cast throws if the view with this id is missing or is not a FrameLayout.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        setUpHeight(bottomSheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // The sheet opens fully expanded, and since dragging is off, the user cannot collapse it
        // by swiping.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = false
    }

    private fun setUpHeight(bottomSheet: View) {
        // The sheet height is set to whatever getScreenHeight returns with the status flag on and
        // the navigation bar flag off.
        val screenHeight = requireActivity().getScreenHeight(
            enableStatus = true,
            enableNavigationBar = false
        )
        bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
            height = screenHeight
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCategoryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpStatusBar(isInitializer = true)
        setUpBinding()
        setUpListener()
        setUpData()
        collect()
    }

    private fun setUpStatusBar(isInitializer: Boolean) {
        if (isCustomizeStatusBar.not()) return
        // With the customize flag on, creation always gives Color.BLACK with true passed to
        // setStatusBarLightText. On dismiss, an expanded app bar gives TRANSPARENT with true, and
        // a collapsed one gives WHITE with false.
        val color = if (isInitializer) Color.BLACK else {
            if (isAppbarExpanded) Color.TRANSPARENT else Color.WHITE
        }
        val isLightStatusBar = isInitializer || isAppbarExpanded
        requireActivity().apply {
            window.statusBarColor = color
            setStatusBarLightText(window, isLightStatusBar)
        }
    }

    private fun setUpBinding() {
        binding.recyclerViewCategory.apply {
            adapter = categoryAdapter
            setHasFixedSize(true)
        }
    }

    private fun setUpListener() {
        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setUpData() {
        // These are assigned before fetchComputeCategories is called, so the fetch runs with this
        // sheet's options.
        viewModel.selectedCategoryId = selectedCategoryId
        viewModel.sourceCategories = sourceCategories
        viewModel.categoryFilterType = categoryFilterType
        viewModel.isShowOnlySourceCategories = isShowOnlySourceCategories
        viewModel.isEditProcess = isEditProcess
        // The "all" entry uses a localized label. If the fragment has no context, its name is
        // null.
        viewModel.allCategory = CategoryDataEntity(
            "all",
            context?.getString(R.string.all),
            1
        )
        viewModel.fetchComputeCategories()
    }

    private fun collect() {
        viewModel.state.observe(viewLifecycleOwner) {
            // Non-success results are ignored, so the last shown list stays. A successful state
            // with a null list clears the adapter.
            if (it.result !is Resource.Success) return@observe
            binding.recyclerViewCategory.submitList(
                categoryAdapter, it.list ?: emptyList()
            )
        }
    }

    fun setCategoryAction(parentCategory: CategoryModel, childCategory: CategoryModel) {
        // For the "all" parent, both ids are blanked on the models themselves before they are
        // passed on, so the caller receives empty ids.
        if (CategoryConst.isAll(parentCategory.id)) {
            parentCategory.id = ""
            childCategory.id = ""
        }
        // If the callback has been cleared, the choice is dropped but the sheet still dismisses.
        selectedCategory?.invoke(parentCategory, childCategory)
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The status bar is reset before super.onDismiss so it runs on every dismissal path,
        // including the close button and a selection.
        setUpStatusBar(isInitializer = false)
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        // Kept across a configuration change so the recreated sheet still reports the selection.
        if (activity?.isChangingConfigurations != true) selectedCategory = null
        super.onDestroy()
    }

}
