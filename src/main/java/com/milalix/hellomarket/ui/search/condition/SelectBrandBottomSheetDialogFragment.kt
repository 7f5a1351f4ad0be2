/*
 * Lets the user search brands by keyword, pick several, and hand the picks back to the screen that
 * opened this bottom sheet. The keyword flows from the fragment's own view model through a 200 ms
 * debounce into a paged brand query that fills the upper list. Picks go into the view model's
 * selectedBrands, which updates both lists. The entered-screen argument picks which
 * activity-scoped view model is kept in step and receives the final selection. Collectors are
 * launched in onViewCreated before the layout and listeners are set up, and run while the fragment
 * is at least started.
 */
package com.milalix.hellomarket.ui.search.condition

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.common.constant.enums.name.FragmentType
import com.milalix.hellomarket.databinding.FragmentSelectBrandBottomSheetDialogBinding
import com.milalix.hellomarket.design.utils.dp
import com.milalix.hellomarket.design.utils.toDp
import com.milalix.hellomarket.model.item.ItemBrandUiModel
import com.milalix.hellomarket.ui.base.controller.StateController
import com.milalix.hellomarket.ui.home.search.SearchViewModel
import com.milalix.hellomarket.ui.search.adapter.SelectBrandAdapter
import com.milalix.hellomarket.ui.search.adapter.SelectedBrandAdapter
import com.milalix.hellomarket.ui.search.result.SearchResultViewModel
import com.milalix.hellomarket.ui.view.adapter.LoadingFooterAdapter
import com.milalix.hellomarket.ui.view.recyclerview.decoration.HorizontalMarginItemDecoration
import com.milalix.hellomarket.ui.view.recyclerview.decoration.SimpleDividerItemDecoration
import com.milalix.hellomarket.utils.extension.submitData
import com.milalix.hellomarket.utils.ui.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectBrandBottomSheetDialogFragment : Hilt_SelectBrandBottomSheetDialogFragment() {

    private lateinit var binding: FragmentSelectBrandBottomSheetDialogBinding

    @Inject
    lateinit var stateController: StateController

    /**
     * SearchResultViewModel, SearchViewModel 값 변경 될 때 감지
     * */
    private val searchResultViewModel: SearchResultViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * Both view models are owned by the host activity, one through ownerProducer and one through
     * activityViewModels, so reads and writes here reach the same instances the opening screen
     * uses.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * Owned by this fragment, so keyword, selection and paging state are dropped when the sheet
     * goes away.
     */
    internal val selectBrandViewModel: SelectBrandViewModel by viewModels()

    private val selectBrandAdapter by lazy {
        // Both adapters send clicks to the same view model call, and a null item becomes a default
        // ItemBrandUiModel instead of being ignored.
        SelectBrandAdapter {
            selectBrandViewModel.updateSelectedBrands(it ?: ItemBrandUiModel())
        }
    }

    private val selectedBrandAdapter by lazy {
        SelectedBrandAdapter {
            selectBrandViewModel.updateSelectedBrands(it ?: ItemBrandUiModel())
        }
    }

    /**
     * Read lazily on first use, after newInstance has filled arguments. The when blocks below act
     * only if it equals one of the two screen type strings.
     */
    private val enteredScreen: String by lazy {
        arguments?.getString(ARG_ENTERED_SCREEN_NAME) ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        // The listener runs when the dialog shows, after the internal sheet view exists. The cast
        // relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        d.setOnShowListener { setUpBottomSheetBehavior(it as BottomSheetDialog) }
        return d
    }

    private fun setUpBottomSheetBehavior(bottomSheetDialog: BottomSheetDialog) {
        // The Material container is resized to MATCH_PARENT so the sheet fills the window, not
        // just its content height.
        val sheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

        val layoutParams = sheetInternal.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        sheetInternal.layoutParams = layoutParams

        // Expanded and not draggable, so the user cannot swipe the sheet down and must leave
        // through its buttons.
        BottomSheetBehavior.from(sheetInternal).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSelectBrandBottomSheetDialogBinding.inflate(inflater, container, false).apply {
        // The lifecycle owner lets data binding observe the view model. Every later method reads
        // this binding field, so onCreateView must run first.
        lifecycleOwner = viewLifecycleOwner
        vm = selectBrandViewModel
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchWhenStarted holds the collectors until onStart, which comes after setUpLayout has
        // attached the adapters below.
        collect()
        setUpLayout()
        setUpListener()
    }

    @SuppressLint("ResourceType")
    private fun setUpLayout() {
        // 선택되지 않은 브랜드 리스트 뷰
        binding.recyclerViewBrand.apply {
            // The null check makes decorations and adapters attach only once per view, since a
            // second addItemDecoration would stack dividers.
            if (this.adapter == null) {
                val dividerColor = ContextCompat.getColor(context, R.color.hds_border_02)
                addItemDecoration(
                    SimpleDividerItemDecoration(
                        dividerHeight = 1.toDp(context),
                        color = dividerColor
                    )
                )
                setHasFixedSize(true)
                itemAnimator = null
                // The footer shows paging load states, and its retry retries failed loads on
                // selectBrandAdapter.
                adapter =
                    selectBrandAdapter.withLoadStateFooter(LoadingFooterAdapter { selectBrandAdapter.retry() })
            }
        }

        // 선택된 브랜드 리스트 뷰
        binding.recyclerViewSelectedBrand.apply {
            if (this.adapter == null) {
                addItemDecoration(HorizontalMarginItemDecoration(2.dp, 16.dp))
                setHasFixedSize(true)
                itemAnimator = null
                adapter = selectedBrandAdapter
            }
        }
    }

    private fun setUpListener() {
        // 키워드 검색 리스너
        binding.editBrandSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Only the search action is consumed, by hiding the keyboard. No query starts
                // here, because brands reload through the keyword collector.
                EditorInfo.IME_ACTION_SEARCH -> {
                    hideKeyboard(binding.editBrandSearch)
                    true
                }
                else -> false
            }
        }

        // 당겨서 새로 고침
        binding.layoutSwipeRefresh.setOnRefreshListener {
            // Clears keyword and selection, then reloads. The keyword change also reaches
            // getBrands after the debounce.
            selectBrandViewModel.clearKeyword()
            selectBrandViewModel.clearSelectedBrands()
            selectBrandAdapter.refresh()
        }

        // 바텀 시트 닫기
        binding.btnBack.setOnClickListener {
            binding.recyclerViewSelectedBrand.adapter = null
            dismiss()
        }

        // 초기화 버튼
        binding.layoutInitialize.setOnClickListener {
            // The select flag is set false first, so the cleared selection is not forwarded to the
            // host by collectSelectBrands.
            setSelectBrands(false)
            selectBrandViewModel.clearKeyword()
            selectBrandViewModel.clearSelectedBrands()
            selectBrandAdapter.refresh()
        }

        // 선택 완료 버튼
        binding.btnFinishSelect.setOnClickListener {
            // Setting the flag true lets collectSelectBrands push the current selection to the
            // host view model.
            setSelectBrands(true)
            dismiss()
        }
    }

    private fun collect() {
        // Each collector gets its own child coroutine because collect suspends until cancelled.
        // Called one after another, only the first would ever run.
        lifecycleScope.launchWhenStarted {
            launch {
                collectSelectedBrands()
            }

            launch {
                collectItemBrands()
            }

            launch {
                collectKeyword()
            }

            launch {
                collectBrandAdapterLoadStateFlow()
            }

            launch {
                collectSelectedBrandsOtherScreen()
            }

            launch {
                collectSelectBrands()
            }
        }
    }

    /**
     * Copies the host's brandState selection into this sheet. If enteredScreen matches neither
     * type, this returns at once and its coroutine ends.
     */
    private suspend fun collectSelectedBrandsOtherScreen() {
        // 다른 화면에서 브랜드를 선택했을 시 동기화전 필요 함.
        when (enteredScreen) {
            ActivityType.SEARCH_RESULT_ACTIVITY.type -> {
                searchResultViewModel.brandState.collect {
                    updateSelectedBrands(it.selectedBrands)
                }
            }

            FragmentType.HOME_SEARCH_FRAGMENT.type -> {
                searchViewModel.brandState.collect {
                    updateSelectedBrands(it.selectedBrands)
                }
            }
        }
    }

    private fun updateSelectedBrands(selectedBrands: ItemBrandUiModel) {
        selectBrandViewModel.updateSelectedBrands(selectedBrands)
    }

    private suspend fun collectSelectBrands() {
        // The pair holds the selection and the select flag. The selection is forwarded only while
        // the flag is true, for example after finish is tapped with two brands picked, and it is
        // marked for search with isUpdatedForSearch.
        selectBrandViewModel.combinedSelectedBrands().collect {
            val selectedBrands = it.first
            val isSelect = it.second

            if (isSelect) {
                when (enteredScreen) {
                    ActivityType.SEARCH_RESULT_ACTIVITY.type -> {
                        searchResultViewModel.setSelectedBrands(selectedBrands, isUpdatedForSearch = true)
                    }

                    FragmentType.HOME_SEARCH_FRAGMENT.type -> {
                        searchViewModel.setSelectedBrands(selectedBrands, isUpdatedForSearch = true)
                    }
                }
            }
        }
    }

    private suspend fun collectSelectedBrands() {
        selectBrandViewModel.selectedBrands.collect {
            // 선택된 모델의 상태를 업데이트
            selectedBrandAdapter.notifySelectedItem(it)
            selectBrandAdapter.notifyRemovedItem(it)
        }
    }

    private suspend fun collectKeyword() {
        // 디바운스 적용
        selectBrandViewModel.keyword.debounce(200).collect {
            selectBrandAdapter.keyword = it
            selectBrandViewModel.getBrands(it)
        }
    }

    private suspend fun collectItemBrands() {
        // collectLatest cancels an unfinished submit when newer PagingData arrives.
        selectBrandViewModel.brands.collectLatest {
            binding.recyclerViewBrand.submitData(selectBrandAdapter, it, lifecycle)
        }
    }

    private suspend fun collectBrandAdapterLoadStateFlow() {
        selectBrandAdapter.loadStateFlow.collectLatest {
            // Counts as empty only when no items loaded under a non-empty keyword. An empty list
            // with no keyword never shows the empty view.
            val isEmpty = selectBrandAdapter.itemCount == 0
                    && selectBrandViewModel.keyword.value.isNotEmpty()

            // 로딩이 끝나면 당겨서 새로 고침 표시를 멈춘다.
            if (it.source.refresh !is LoadState.Loading) {
                // The refresh spinner stops on any non-loading source refresh state, error
                // included.
                binding.layoutSwipeRefresh.isRefreshing = false
            }

            // The empty view appears only after append reports the end of pagination, so it does
            // not flash while pages are still loading.
            if (it.append.endOfPaginationReached && isEmpty) {
                showEmptyView(true)
            } else {
                showEmptyView(false)
            }
        }
    }

    private fun setSelectBrands(isSelect: Boolean) {
        selectBrandViewModel.setSelectBrands(isSelect)
    }

    private fun showEmptyView(isShow: Boolean) {
        // The empty state also hides the finish and initialize buttons, leaving only the empty
        // layout.
        if (isShow) {
            binding.recyclerViewBrand.visibility = View.GONE
            binding.btnFinishSelect.visibility = View.GONE
            binding.layoutInitialize.visibility = View.GONE
            binding.layoutEmptyRoot.visibility = View.VISIBLE
        } else {
            binding.recyclerViewBrand.visibility = View.VISIBLE
            binding.btnFinishSelect.visibility = View.VISIBLE
            binding.layoutInitialize.visibility = View.VISIBLE
            binding.layoutEmptyRoot.visibility = View.GONE
        }
    }

    companion object {
        private const val ARG_ENTERED_SCREEN_NAME: String = "ARG_ENTERED_SCREEN_NAME"

        const val BOTTOM_SHEET_DIALOG_SELECT_BRAND = "BOTTOM_SHEET_DIALOG_SELECT_BRAND"

        /**
         * @param enteredScreen 들어온 화면
         * @return A new instance of fragment SelectBrandBottomSheetDialogFragment.
         */
        @JvmStatic
        fun newInstance(enteredScreen: String): SelectBrandBottomSheetDialogFragment =
            SelectBrandBottomSheetDialogFragment().apply {
                // The host should pass one of the ActivityType or FragmentType type strings; any
                // other value gets no syncing and no result.
                arguments = Bundle().apply {
                    putString(ARG_ENTERED_SCREEN_NAME, enteredScreen)
                }
            }
    }
}
