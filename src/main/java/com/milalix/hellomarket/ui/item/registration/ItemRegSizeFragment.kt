/*
 * Shows two selectable size lists, a common one and an additional one, for item registration. It
 * reads the category and any saved size from a view model scoped to the parent fragment, and
 * writes the chosen size back to that same model. onViewCreated attaches the binding, builds the
 * lists and their labels, starts observing loading state, and then requests the sizes for the
 * category. A pick in either list clears the highlight in the other, so only one size across both
 * lists looks selected.
 */
package com.milalix.hellomarket.ui.item.registration

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.databinding.FragmentItemRegSizeBinding
import com.milalix.hellomarket.domain.base.entity.TypeEntity
import com.milalix.hellomarket.domain.item.entity.model.ItemSizeDataEntity
import com.milalix.hellomarket.ui.base.controller.StateController
import com.milalix.hellomarket.ui.item.registration.adapter.ItemSizeAdapter
import com.milalix.hellomarket.ui.view.adapter.OnItemClickListener
import com.milalix.hellomarket.utils.core.AppExecutors

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ItemRegSizeFragment : Hilt_ItemRegSizeFragment(R.layout.fragment_item_reg_size) {

    companion object {
        @JvmStatic
        fun newInstance(): ItemRegSizeFragment {
            return ItemRegSizeFragment()
        }
    }

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var stateController: StateController

    private val binding by viewBinding(FragmentItemRegSizeBinding::bind)

    /**
     * Scoped to the parent fragment through requireParentFragment, so this fragment must be hosted
     * as a child fragment or that call throws IllegalStateException; the shared instance is what
     * carries the chosen size back to the parent.
     */
    internal val parentViewModel by viewModels<ItemRegOptionViewModel>(
        {
            requireParentFragment()
        }
    )

    private val viewModel by viewModels<ItemRegSizeViewModel>()

    /**
     * Lazy, so the category id is captured at first access during setUpRecyclerView; a later
     * category change in the parent model does not reach this adapter.
     */
    internal val commonSizeAdapter: ItemSizeAdapter by lazy {
        ItemSizeAdapter(
            categoryId = parentViewModel.model.value?.categoryId,
            appExecutors = appExecutors,
        ).apply {
            setOnItemClickListener(object : OnItemClickListener<ItemSizeDataEntity> {
                override fun onItemClick(v: View, item: ItemSizeDataEntity?, position: Int) {
                    // A null item is ignored. Otherwise the size is stored in the parent, the step
                    // is marked as selected, and the other list's highlight is cleared.
                    item?.run {
                        parentViewModel.setSize(this)
                        parentViewModel.setSelectedState()
                        additionalSizeAdapter.clearSelectedItem()
                    }
                }
            })
        }
    }

    internal val additionalSizeAdapter: ItemSizeAdapter by lazy {
        ItemSizeAdapter(
            categoryId = parentViewModel.model.value?.categoryId,
            appExecutors = appExecutors,
        ).apply {
            // Mirror of the common list's listener: it stores the size and clears the common
            // list's highlight instead.
            setOnItemClickListener(object : OnItemClickListener<ItemSizeDataEntity> {
                override fun onItemClick(v: View, item: ItemSizeDataEntity?, position: Int) {
                    item?.run {
                        parentViewModel.setSize(this)
                        parentViewModel.setSelectedState()
                        commonSizeAdapter.clearSelectedItem()
                    }
                }
            })
        }
    }


    /**
     * Setup runs before the size request, so both adapters and the state observer exist by the
     * time sizes are fetched for the parent's category.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpBinding()

        setUpLayout()

        observe()

        bindGetSizes()
    }


    private fun setUpBinding() {
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }
    }

    private fun bindGetSizes() {
        // A missing category is passed through as null rather than skipping the request.
        viewModel.getSizes(parentViewModel.model.value?.categoryId)
    }


    private fun setUpLayout() {
        setUpRecyclerView()
        setUpSizeLabel()
    }


    private fun setUpRecyclerView() {
        // Restore a size that was already chosen and mark it in both lists
        if (parentViewModel.model.value?.sizeIdx.orEmpty().isNotEmpty()) {
            // Only the size name was kept in the parent model, so it fills both the code and the
            // name of the rebuilt type. The same instance is given to both adapters.
            val entity = ItemSizeDataEntity(
                sizeIdx = parentViewModel.model.value?.sizeIdx,
                size = TypeEntity(
                    code = parentViewModel.model.value?.sizeName,
                    name = parentViewModel.model.value?.sizeName,
                )
            )

            parentViewModel.setSize(entity)
            commonSizeAdapter.selectedItem = entity
            additionalSizeAdapter.selectedItem = entity
        }


        binding.recyclerViewCommonSize.run {
            layoutManager = FlexboxLayoutManager(this@ItemRegSizeFragment.context).apply {
                flexWrap = FlexWrap.WRAP
                // Kid categories stack sizes in wrapping columns; every other category, including
                // a null id, wraps them in rows.
                flexDirection = when (CategoryConst.isKid(parentViewModel.model.value?.categoryId)) {
                    true -> FlexDirection.COLUMN
                    else -> FlexDirection.ROW
                }
                alignItems = AlignItems.STRETCH
            }
            adapter = commonSizeAdapter
        }

        binding.recyclerViewAdditionalSize.run {
            layoutManager = FlexboxLayoutManager(this@ItemRegSizeFragment.context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = when (CategoryConst.isKid(parentViewModel.model.value?.categoryId)) {
                    true -> FlexDirection.COLUMN
                    else -> FlexDirection.ROW
                }
                alignItems = AlignItems.STRETCH

            }
            adapter = additionalSizeAdapter
        }
    }

    /**
     * Defaults are international and local labels. The checks run in order, so a category matching
     * several checks takes its labels from the last match; shoes, checked last, would win.
     */
    private fun setUpSizeLabel() {
        val categoryId = parentViewModel.model.value?.categoryId
        var labelAdditional = getString(R.string.item_local_size)
        var labelDefault = getString(R.string.item_international_size)

        if (CategoryConst.isKid(categoryId)) {
            labelDefault = getString(R.string.item_international_size)
            labelAdditional = getString(R.string.item_child_size)
        }

        if (CategoryConst.isFashionBottom(categoryId)) {
            labelDefault = getString(R.string.item_international_size)
            labelAdditional = getString(R.string.item_local_inch_size)
        }

        if (CategoryConst.isShoes(categoryId)) {
            labelDefault = getString(R.string.item_international_5mm_size)
            labelAdditional = getString(R.string.item_us_size)
        }

        binding.run {
            textCommonLabel.text = labelDefault
            textAdditionalSizeLabel.text = labelAdditional
        }
    }


    private fun observe() {
        // Each status emitted by the size view model is passed to the state controller, which
        // shows loading as a progress dialog.
        viewModel.state.observe(viewLifecycleOwner) {
            stateController.stateValidate(
                resource = it.status,
                loadingType = StateController.LoadingType.DIALOG_PROGRESS,
            )
        }
    }

}
