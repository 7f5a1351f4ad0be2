/*
 * Shows a grid of colors, lets the user select up to SELECTED_LIMIT_SIZE of them, and hands the
 * chosen ones to the activity-scoped ItemRegViewModel. onViewCreated sets up the list, wires the
 * buttons, starts collecting the color state and then asks ItemRegColorViewModel for colors. Each
 * successful result is merged with the parent's current selection by hexCode before it is
 * submitted. An empty result, a Failure or an Error calls finish.
 */
package com.milalix.hellomarket.ui.item.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.milalix.hellomarket.databinding.FragmentItemRegColorBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.design.utils.getPx
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.ui.base.controller.StateController
import com.milalix.hellomarket.ui.item.registration.adapter.ItemColorAdapter
import com.milalix.hellomarket.ui.view.recyclerview.decoration.Grid2SpaceItemDecoration
import com.milalix.hellomarket.utils.extension.createToast
import com.milalix.hellomarket.utils.extension.finish
import com.milalix.hellomarket.utils.extension.submitList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ItemRegColorFragment : Hilt_ItemRegColorFragment() {

    companion object {
        /**
         * Passed to the adapter as its selection limit.
         */
        const val SELECTED_LIMIT_SIZE = 2

        @JvmStatic
        fun newInstance() = ItemRegColorFragment()
    }

    lateinit var binding: FragmentItemRegColorBinding

    @Inject
    lateinit var stateController: StateController

    private val parentViewModel by activityViewModels<ItemRegViewModel>()
    private val viewModel by viewModels<ItemRegColorViewModel>()

    /**
     * The adapter is lazy so its action lambda can refer to colorAdapter itself. The action finds
     * the item by name in the current list, copies it with the new isSelected flag and passes it
     * with its position to updateSelected.
     */
    private val colorAdapter: ItemColorAdapter by lazy {
        ItemColorAdapter(
            selectedLimitSize = SELECTED_LIMIT_SIZE,
            action = { currentList, selectedItem, position, isSelect ->
                currentList.first { it.name == selectedItem.name }
                    .copy(isSelected = isSelect)
                    .run {
                        colorAdapter.updateSelected(position, this)
                    }
            },
            message = ::showToast
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentItemRegColorBinding
            .inflate(inflater, container, false)
            .apply {
                // Lets the binding observe data for this fragment's lifecycle.
                lifecycleOwner = this@ItemRegColorFragment
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpLayout()
        setUpListener()

        collect()

        bindGetColors()
    }

    private fun setUpLayout() {
        // Returns early when an adapter is already attached, so the item decoration is not added a
        // second time.
        if (binding.recyclerView.adapter != null) return

        binding.recyclerView.apply {
            setHasFixedSize(true)
            itemAnimator = null

            colorAdapter
                .run { adapter = this }

            // The 5dp value reaches the decoration as paddingBottom through run's receiver.
            5.getDp()
                .run {
                    Grid2SpaceItemDecoration(
                        horizontal = 16.getDp(),
                        rowSize = 24.getDp(),
                        columnSize = 16.getDp(),
                        topSpace = 10.getDp(),
                        paddingBottom = this
                    )
                }.run { addItemDecoration(this) }
        }
    }

    private fun setUpListener() {
        binding.apply {
            imgClose.setOnClickListener {
                finish()
            }
            textConfirm.setOnClickListener {
                // Only items flagged as selected are sent to the parent view model, and finish is
                // called afterwards.
                colorAdapter.currentList
                    .filter { item -> item.isSelected }
                    .run { parentViewModel.updateSelectedColors(this) }

                finish()
            }
        }
    }

    private fun bindGetColors() {
        viewModel.getColors()
    }

    fun collect() {
        // launchWhenStarted suspends the collection while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            launch { collectColors() }
        }
    }

    private suspend fun collectColors() {
        viewModel.color
            .collect { state ->
                if (stateController.stateValidate(
                        resource = state.status,
                        loadingType = StateController.LoadingType.NONE,
                        disableToast = true
                    )
                ) return@collect

                if (state.status is Resource.Success) {
                    // A null list counts as empty, so it also leads to finish.
                    val colors = state.list ?: emptyList()

                    if (colors.isEmpty()) {
                        finish()
                        return@collect
                    }

                    // Mark colors already chosen in the parent screen as selected
                    parentViewModel.selectedColors.value
                        .run {
                            // Each incoming color is selected only if some parent-selected color
                            // has the same hexCode. For example, if the parent already holds a
                            // color whose hexCode matches the second item, only that item arrives
                            // checked. Note that the adapter action matches items by name, not by
                            // hexCode.
                            colors.map { newItem ->
                                newItem.copy(isSelected = any { it.hexCode == newItem.hexCode })
                            }
                        }.run {
                            binding.recyclerView
                                .submitList(colorAdapter, this)
                        }
                } else if (state.status is Resource.Failure
                    || state.status is Resource.Error
                ) {
                    finish()
                }
            }
    }

    private fun showToast(message: String) {
        createToast(
            context = requireContext(),
            message = message,
            yOffset = binding.layoutBottom.height.getPx(),
            marginStart = 16,
            marginEnd = 16,
        ).run { show() }
    }
}
