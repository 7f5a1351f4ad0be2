/*
 * Shows a full-height bottom sheet for editing search conditions: price range, brands, used types
 * and delivery fee, for either the search result screen or the home search tab. Its own
 * SearchConditionViewModel holds a draft that the layout is bound to. The screen name passed to
 * newInstance decides which activity-scoped view model feeds that draft. Pressing apply copies the
 * draft into both shared view models, and brand changes from the adapter go to both at once. The
 * price fields show grouped digits but store plain digits in the draft.
 */
package com.milalix.hellomarket.ui.search.condition

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.common.constant.enums.name.FragmentType
import com.milalix.hellomarket.databinding.FragmentSearchConditionBottomSheetDialogBinding
import com.milalix.hellomarket.design.utils.dp
import com.milalix.hellomarket.design.utils.getPriceNumerals
import com.milalix.hellomarket.model.item.ItemBrandUiModel
import com.milalix.hellomarket.model.item.toSearchFilterBrandIdx
import com.milalix.hellomarket.ui.home.search.SearchViewModel
import com.milalix.hellomarket.ui.search.adapter.SelectedBrandAdapter
import com.milalix.hellomarket.ui.search.result.SearchResultViewModel
import com.milalix.hellomarket.ui.view.recyclerview.decoration.HorizontalMarginItemDecoration
import com.milalix.hellomarket.utils.extension.safeShow
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchConditionBottomSheetDialogFragment : Hilt_SearchConditionBottomSheetDialogFragment() {
    private lateinit var binding: FragmentSearchConditionBottomSheetDialogBinding

    /**
     * The owner is the activity, so this is the same instance the opening screen uses, just as
     * activityViewModels gives for searchViewModel.
     */
    private val searchResultViewModel: SearchResultViewModel by viewModels(
        ownerProducer = { requireActivity() },
    )

    /**
     * Scoped to this fragment, so it holds only the draft. Edits reach the shared view models only
     * through applySearchFilter or updateSelectedBrands.
     */
    internal val searchConditionViewModel: SearchConditionViewModel by viewModels()

    private val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * The adapter reports a new brand selection through this callback, which writes it to both
     * shared view models without waiting for apply.
     */
    private val selectedBrandAdapter: SelectedBrandAdapter by lazy {
        SelectedBrandAdapter { newBrands ->
            updateSelectedBrands(newBrands)
        }
    }

    /**
     * A missing argument gives an empty string, which collect handles with its else branch.
     */
    private val enteredScreen: String by lazy {
        arguments?.getString(ARG_ENTERED_SCREEN_NAME) ?: ""
    }

    /**
     * The show listener runs once the dialog is on screen, when the sheet container from the
     * Material layout can be found.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                setUpBottomSheetBehavior(it as BottomSheetDialog)
            }
        }
    }

    private fun setUpBottomSheetBehavior(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
            R.id.design_bottom_sheet,
        )!!
        // Assigning layoutParams back makes the view request a new layout; changing the height
        // field alone would not.
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The sheet cannot be dragged, so it closes only through the close or apply buttons or a
        // plain dialog cancel.
        behavior.isDraggable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSearchConditionBottomSheetDialogBinding.inflate(
            inflater,
            container,
            false,
        )

        binding.apply {
            // With a lifecycle owner set, the data binding updates the views from the view model's
            // observable fields while the view is active.
            lifecycleOwner = viewLifecycleOwner
            vm = searchConditionViewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is set up before collecting starts, so the adapter is attached before the
        // collectors call notifySelectedItem.
        setUpLayout()
        setUpListener()
        collect()
    }

    private fun collect() {
        // A value equal to SEARCH_RESULT_ACTIVITY reads from SearchResultViewModel, and
        // HOME_SEARCH_FRAGMENT reads from SearchViewModel. Any other value, including the empty
        // default, falls back to the search result source.
        when (enteredScreen) {
            ActivityType.SEARCH_RESULT_ACTIVITY.type -> collectForSearchResult()
            FragmentType.HOME_SEARCH_FRAGMENT.type -> collectForSearchTab()
            else -> collectForSearchResult()
        }
    }

    private fun collectForSearchResult() {
        // Collection pauses while the fragment is below STARTED. Each collector gets its own child
        // coroutine, so one suspended collect does not hold up the other.
        lifecycleScope.launchWhenStarted {
            launch { collectSearchFilterForSearchResult() }
            launch { collectSelectedBrandForSearchResult() }
        }
    }

    private fun collectForSearchTab() {
        lifecycleScope.launchWhenStarted {
            launch { collectSearchFilterForSearchTab() }
            launch { collectSelectedBrandForSearchTab() }
        }
    }

    private fun setUpLayout() = with(binding) {
        // The decoration and adapter are attached only while the list has no adapter, so the
        // margin decoration is not added twice.
        if (recyclerViewSelectedBrand.adapter == null) {
            recyclerViewSelectedBrand.addItemDecoration(
                HorizontalMarginItemDecoration(2.dp, 20.dp),
            )
            // Without an item animator, notifySelectedItem redraws the brand chips at once.
            recyclerViewSelectedBrand.itemAnimator = null
            recyclerViewSelectedBrand.adapter = selectedBrandAdapter
        }

        editMinPrice.applyPriceFormat()
        editMaxPrice.applyPriceFormat()

        setMinPriceSelectState()
        setMaxPriceSelectState()
    }

    private fun setUpListener() = with(binding) {
        layoutSelectBrand.setOnClickListener {
            SelectBrandBottomSheetDialogFragment.newInstance(enteredScreen)
                .safeShow(parentFragmentManager, "BOTTOM_SHEET_DIALOG_SELECT_BRAND")
        }

        btnApplyFilter.setOnClickListener {
            // The filter is pushed to the shared view models before dismissing, while this
            // fragment's draft is still readable.
            applySearchFilter()
            dismiss()
        }

        btnInitialize.setOnClickListener {
            initializeSearchFilter()
        }

        btnClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Each emission replaces the whole draft through setSearchFilter, so a change in the shared
     * filter overwrites edits that were not applied.
     */
    internal suspend fun collectSearchFilterForSearchResult() {
        searchResultViewModel.searchFilterState.collect { state ->
            searchConditionViewModel.setSearchFilter(state.searchFilter)
        }
    }

    /**
     * The shared brand selection is mirrored twice: into the draft as brand indexes for the
     * filter, and into the adapter so the chips match.
     */
    internal suspend fun collectSelectedBrandForSearchResult() {
        searchResultViewModel.brandState.collect { state ->
            searchConditionViewModel.apply {
                selectedBrandIds.value = state.selectedBrands.toSearchFilterBrandIdx()
            }
            selectedBrandAdapter.notifySelectedItem(state.selectedBrands)
        }
    }

    internal suspend fun collectSearchFilterForSearchTab() {
        searchViewModel.searchFilterState.collect { state ->
            searchConditionViewModel.setSearchFilter(state.searchFilter)
        }
    }

    internal suspend fun collectSelectedBrandForSearchTab() {
        searchViewModel.brandState.collect { state ->
            searchConditionViewModel.apply {
                selectedBrandIds.value = state.selectedBrands.toSearchFilterBrandIdx()
            }
            selectedBrandAdapter.notifySelectedItem(state.selectedBrands)
        }
    }

    /**
     * Only price, used types, delivery fee and brand indexes are copied; every other field of each
     * screen's current filter is kept. Both view models are updated whatever the entered screen,
     * which keeps the two screens in step.
     */
    private fun applySearchFilter() {
        val appliedSearchFilter = searchConditionViewModel.getAppliedSearchFilter()

        val updateSearchFilterForSearchResult = searchResultViewModel.searchFilterState.value.searchFilter
        searchResultViewModel.setSearchFilter(
            updateSearchFilterForSearchResult.copy(
                minPrice = appliedSearchFilter.minPrice,
                maxPrice = appliedSearchFilter.maxPrice,
                usedTypes = appliedSearchFilter.usedTypes,
                hasDeliveryFee = appliedSearchFilter.hasDeliveryFee,
                brandIdx = appliedSearchFilter.brandIdx,
            ),
            true,
        )


        val updateSearchFilterForSearchTab = searchViewModel.searchFilterState.value.searchFilter
        searchViewModel.setSearchFilter(
            updateSearchFilterForSearchTab.copy(
                minPrice = appliedSearchFilter.minPrice,
                maxPrice = appliedSearchFilter.maxPrice,
                usedTypes = appliedSearchFilter.usedTypes,
                hasDeliveryFee = appliedSearchFilter.hasDeliveryFee,
                brandIdx = appliedSearchFilter.brandIdx,
            ),
            true,
        )
    }

    private fun initializeSearchFilter() {
        // Resets only the draft; the shared view models keep their filter until apply is pressed.
        searchConditionViewModel.initializeSearchFilter()
    }

    private fun setMinPriceSelectState() = with(binding) {
        // Focus sets isSelected on the matching label, so selector-based styling can highlight the
        // field being edited.
        editMinPrice.setOnFocusChangeListener { _, isSelect ->
            textMinPrice.isSelected = isSelect
        }
    }

    private fun setMaxPriceSelectState() = with(binding) {
        editMaxPrice.setOnFocusChangeListener { _, isSelect ->
            textMaxPrice.isSelected = isSelect
        }
    }

    internal fun updateSelectedBrands(newForSearchResult: ItemBrandUiModel?) {
        // A null selection is treated as an empty ItemBrandUiModel for both view models and the
        // adapter.
        searchResultViewModel.setSelectedBrands(newForSearchResult ?: ItemBrandUiModel(), true)
        searchViewModel.setSelectedBrands(newForSearchResult ?: ItemBrandUiModel(), true)
        selectedBrandAdapter.notifySelectedItem(newForSearchResult ?: ItemBrandUiModel())
    }

    private fun EditText.applyPriceFormat() {
        val decimalFormat = DecimalFormat("###,###")
        // result is local to each call, so each price field keeps its own last value for the
        // equality check.
        var result = ""

        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field skips this block, so the view model keeps the previous price.
                if (s.isNullOrEmpty() == false) {
                    // Example: typing "1234" differs from the empty result and is formatted to
                    // "1,234". setText then calls back here with "1,234", which now equals result,
                    // so the callback stops instead of recursing. Afterwards result becomes
                    // "1234". The next keystroke, "1,2345", differs again, has its commas stripped
                    // to 12345 and shows "12,345".
                    if (s.toString() != result) {
                        result = decimalFormat.format(s.toString().replace(",", "").getPriceNumerals()?.toLong())
                        this@applyPriceFormat.setText(result)
                        // Without moving the cursor to the end after setText, the caret would not
                        // follow the digit just typed.
                        this@applyPriceFormat.setSelection(result.length)

                        // the view model keeps the price without grouping separators
                        result = result.replace(",", "")
                        // Both price editors share this watcher, so the view id picks which draft
                        // price is written.
                        if (id == R.id.editMinPrice) {
                            searchConditionViewModel.minPrice.value = result
                        } else {
                            searchConditionViewModel.maxPrice.value = result
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    companion object {
        const val BOTTOM_SHEET_DIALOG_SEARCH_CONDITION = "BOTTOM_SHEET_DIALOG_SEARCH_CONDITION"

        private const val ARG_ENTERED_SCREEN_NAME = "ARG_ENTERED_SCREEN_NAME"

        /**
         * The screen name is stored in the arguments so it is still there when the fragment
         * manager recreates the fragment, where enteredScreen reads it back.
         */
        @JvmStatic
        fun newInstance(enteredScreen: String) =
            SearchConditionBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ENTERED_SCREEN_NAME, enteredScreen)
                }
            }
    }
}
