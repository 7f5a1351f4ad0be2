/*
 * Shows a searchable, paged list of brands for item registration and writes the chosen brand back
 * into a view model shared with the parent fragment. `setUpData` seeds the selection from the
 * parent's model, and `setUpLayout` attaches the adapter and input listeners. `collect` starts the
 * recommendation and brand-addition collectors. When the parent model has a title, a
 * recommendation is requested first, and the keyword, paging and load-state collectors start only
 * after a result arrives. Otherwise those collectors start right away. User selections go through
 * the adapter callback into `setBrand`, which pushes them to the parent view model.
 */
package com.milalix.hellomarket.ui.item.registration

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.FragmentItemRegBrandBinding
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.item.entity.model.ItemBrandDataEntity
import com.milalix.hellomarket.model.item.ItemBrandDataUiModel
import com.milalix.hellomarket.model.item.toEntity
import com.milalix.hellomarket.model.item.toUiModel
import com.milalix.hellomarket.model.item.toUiModelList
import com.milalix.hellomarket.ui.base.controller.StateController
import com.milalix.hellomarket.ui.item.registration.adapter.ItemBrandAdapter
import com.milalix.hellomarket.ui.view.adapter.LoadingFooterAdapter
import com.milalix.hellomarket.utils.extension.createToast
import com.milalix.hellomarket.utils.extension.submitData
import com.milalix.hellomarket.utils.ui.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class ItemRegBrandFragment : Hilt_ItemRegBrandFragment() {

    /**
     * Reassigned on every `onCreateView`, so it always points at the current view hierarchy.
     */
    private lateinit var binding: FragmentItemRegBrandBinding
    /**
     * Holds the job that runs the three brand collectors, so `collectBrand` can cancel it before
     * starting new ones.
     */
    private var brandJob: Job? = null
    /**
     * Resolved lazily, because `getString` needs an attached context; the first read happens in
     * `onCreateView`.
     */
    private val emptyTitle by lazy { getString(R.string.english_no_brand) }
    private val emptySubTitle by lazy { getString(R.string.item_reg_unbranded) }
    /**
     * Scoped to the parent fragment, so this fragment and the parent share one instance.
     */
    private val parentViewModel: ItemRegOptionViewModel by viewModels({ requireParentFragment() })
    internal val viewModel: ItemRegBrandViewModel by viewModels()

    @Inject
    lateinit var stateController: StateController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding's lifecycle owner lets the layout observe LiveData. The empty-state texts
        // are set on the view model before it is handed to the binding.
        binding = FragmentItemRegBrandBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel.emptyTitle = emptyTitle
            viewModel.emptySubTitle = emptySubTitle
            vm = viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpData()
        setUpLayout()
        collect()
        bindGetRecommendBrand()
    }

    private fun setUpData() {
        // A model flagged `noBrand` selects the no-brand option. Any other model, including null,
        // becomes a selected brand built from its index and name.
        val model = parentViewModel.model.value
        if (model?.noBrand == true) {
            viewModel.setSelectedNoBrand()
        } else {
            viewModel.setSelectedBrand(
                ItemBrandDataEntity(parentViewModel.model.value?.brandIdx, model?.brandName, "")
                    .toUiModel()
            )
        }
        // This is the first read of the lazy `brandAdapter`, so the adapter is created here with
        // the seeded selection.
        brandAdapter.selectedItem = viewModel.selectedBrand.value
    }

    private fun setUpLayout() {
        val recyclerView = binding.itemBrandRecyclerView
        // The adapter is attached only when the recycler view has none yet.
        if (recyclerView.adapter == null) {
            with(recyclerView) {
                setHasFixedSize(true)
                itemAnimator = null
                val footerAdapter =
                    LoadingFooterAdapter { brandAdapter.retry() }
                // `withLoadStateFooter` adds a loading footer whose retry button calls
                // `brandAdapter.retry()`.
                adapter = brandAdapter.withLoadStateFooter(footerAdapter)
            }
        }

        binding.editBrand.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                // Search only hides the keyboard and consumes the action. Other actions return
                // false, so default handling still runs.
                EditorInfo.IME_ACTION_SEARCH -> {
                    hideKeyboard(this)
                    true
                }
                else -> false
            }
        }

        // Pull-to-refresh clears the keyword and reloads the list. The spinner is stopped in
        // `collectBrandAdapterLoadStateFlow` once the refresh is no longer loading.
        binding.layoutSwipeRefresh.setOnRefreshListener {
            viewModel.clearKeyword()
            brandAdapter.refresh()
        }
    }

    private fun bindGetRecommendBrand() {
        // With a non-empty title, `collectBrand` is deferred until `collectRecommendBrand`
        // receives a result. With no title, brand loading starts at once.
        val title = parentViewModel.model.value?.title ?: ""
        if (title.isNotEmpty()) {
            viewModel.getRecommendBrand(title)
            return
        }
        collectBrand()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun collect() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            stateController.stateValidate(state.status, StateController.LoadingType.DIALOG_PROGRESS)
            // Every status goes to the state controller for the progress dialog, but only a
            // success copies the parent's brand name into the keyword.
            if (state.status !is Resource.Success) return@observe
            parentViewModel.model.value?.brandName?.let { viewModel.keyword.value = it }
        }

        // These collectors run only while the view lifecycle is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch { collectRecommendBrand() }
            launch { collectAdditionBrand() }
        }
    }

    private fun collectBrand() {
        // Each recommendation result calls this function again, so cancelling first stops
        // duplicate keyword and paging collectors from piling up.
        brandJob?.cancel()
        brandJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch { collectKeyword() }
            launch { collectItemBrands() }
            launch { collectBrandAdapterLoadStateFlow() }
        }
    }


    private val brandAdapter: ItemBrandAdapter by lazy {
        // When a brand is checked, it becomes the selection; the no-brand option is chosen only
        // when the row reports both `selectedNoBrand` and `isEnglish`. Either way the result goes
        // to the parent with the selected state. Unchecking clears the selection and updates the
        // parent without marking it selected.
        ItemBrandAdapter(viewModel,
            { data, selectedNoBrand, isEnglish, isChecked ->
                hideKeyboard(this)
                if (isChecked) {
                    when {
                        selectedNoBrand && isEnglish -> viewModel.setSelectedNoBrand()
                        else -> viewModel.setSelectedBrand(data)
                    }
                    setBrand(true)
                    return@ItemBrandAdapter
                }
                viewModel.setSelectedBrand()
                setBrand()
            },
            { name, position ->
                viewModel.additionBrand(name, position)
            })
    }

    /**
     * Sends the parent the current brand entity (null when nothing is selected), the no-brand flag
     * and the keyword. The parent's selected state is set only when `isChecked` is true.
     */
    internal fun setBrand(isChecked: Boolean = false) {
        val brand = viewModel.selectedBrand.value?.toEntity()
        parentViewModel.setBrand(brand, viewModel.noBrand.value, viewModel.keyword.value)
        isChecked.let {
            if (it) {
                parentViewModel.setSelectedState()
            }
        }
    }

    override fun onPause() {
        hideKeyboard(this)
        super.onPause()
    }

    internal suspend fun collectRecommendBrand() {
        viewModel.recommendBrandItems.collect { state ->
            if (stateController.stateValidate(state, StateController.LoadingType.NONE, true)) return@collect
            when (state) {
                is Resource.Success -> {
                    // Only the first recommended brand is used. Success, failure, error and empty
                    // all go on to start brand loading.
                    val recommend = state.value.list.toUiModelList().firstOrNull()
                    recommend?.let {
                        viewModel.setRecommendBrand(recommend)
                    }
                    collectBrand()
                }

                is Resource.Failure, is Resource.Error, is Resource.Empty -> collectBrand()
                else -> {}
            }
        }
    }

    internal suspend fun collectKeyword() {
        // Keyword changes within 200 ms collapse into one. For example, quickly typing "abc"
        // triggers a single `getBrands("abc")` after scrolling to the top and passing the keyword
        // to the adapter.
        viewModel.keyword.asFlow()
            .debounce(200).collect {
                binding.itemBrandRecyclerView.scrollToPosition(0)
                brandAdapter.keyword = it
                viewModel.getBrands(it)
            }
    }

    internal suspend fun collectAdditionBrand() {
        viewModel.additionBrand.collect { state ->
            if (stateController.stateValidate(state.status, StateController.LoadingType.DIALOG_PROGRESS, true)) return@collect
            if (state.status is Resource.Success) {
                val position = (state.position)
                viewModel.setSelectedNoBrand()
                brandAdapter.also {
                    it.selectedItem = it.viewModel.selectedBrand.value
                    it.completeAdditionBrand(position)
                    it.checkNoBrand()
                }
                setBrand(true)
                showToast(getString(R.string.toast_item_reg_brand_request_addition_complete))
            }
            if (state.status is Resource.Failure) {
                showToast(state.status.message)
            }
        }
    }

    internal suspend fun collectItemBrands() {
        // `collectLatest` cancels the submission of older paging data when new data arrives.
        viewModel.brands.collectLatest { pagingData ->
            binding.itemBrandRecyclerView.submitData(
                brandAdapter,
                pagingData,
                lifecycle
            )
        }
    }

    internal suspend fun collectBrandAdapterLoadStateFlow() {
        brandAdapter.loadStateFlow.collectLatest {
            // A null keyword counts as blank, because only `== true` is checked.
            val isNotBlank = viewModel.keyword.value?.isNotBlank()
            val listSizeZero = brandAdapter.itemCount == 0 && isNotBlank == true
            if (it.source.refresh !is LoadState.Loading) {
                binding.layoutSwipeRefresh.isRefreshing = false
            }
            // Runs once the refresh has finished, the last page is loaded, rows exist and the
            // keyword is non-blank. Only `ItemBrandDataUiModel` rows are kept, so the list can be
            // empty even when `itemCount` is above zero.
            if ((it.source.refresh is LoadState.NotLoading && it.source.append.endOfPaginationReached && brandAdapter.itemCount > 0 && isNotBlank == true)) {
                val list = brandAdapter.snapshot().items
                    .filterIsInstance<ItemBrandDataUiModel>().toMutableList()
                // A loaded brand matches the keyword, ignoring case and whitespace
                val hasSame = list.any { data ->
                    fun String.filter() = this
                        .lowercase()
                        .filterNot { c -> c.isWhitespace() }
                    // For example, the keyword "Hello Market" matches an English name
                    // "hellomarket".
                    data.korean?.filter() == viewModel.keyword.value?.filter() ||
                            data.english?.filter() == viewModel.keyword.value?.filter()
                }
                when {
                    list.isEmpty() -> viewModel.emptyItemBrand()
                    else -> viewModel.setSearchBrand(list, hasSame)
                }
            }
            // `listSizeZero` is computed at the start of this emission and looks at the adapter's
            // `append` state, not the source's.
            if (it.append.endOfPaginationReached && listSizeZero) {
                viewModel.emptyItemBrand()
            }
            // Any loaded, non-empty list calls `setRecommendBrand` with no argument.
            if (it.source.refresh is LoadState.NotLoading && brandAdapter.itemCount > 0) {
                viewModel.setRecommendBrand()
            }
        }
    }

    fun showToast(message: String) {
        // `requireContext` throws if the fragment is not attached.
        requireContext().createToast(message, 0).show()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ItemRegBrandFragment()
    }
}
