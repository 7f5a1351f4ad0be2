/*
 * Shows a set of radio buttons for the item's used condition and keeps the choice in an
 * ItemRegOptionViewModel shared with the parent fragment. When the view is created, the radio
 * matching the model's stored usedType is checked. The layout binding gets this fragment as its
 * event handler. When an option is checked, onCheckUsedType clears the other radios and then
 * writes the type and the selected state to the view model, in that order.
 */
package com.milalix.hellomarket.ui.item.registration

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.item.UsedType
import com.milalix.hellomarket.databinding.FragmentItemRegUsedtypeBinding

class ItemRegUsedTypeFragment : Fragment(R.layout.fragment_item_reg_usedtype) {
    private val binding by viewBinding(FragmentItemRegUsedtypeBinding::bind)
    /**
     * Scoped to the parent fragment, so this fragment and its parent get the same instance and its
     * state.
     */
    private val parentViewModel by viewModels<ItemRegOptionViewModel>({ requireParentFragment() })

    companion object {
        @JvmStatic
        fun newInstance() =
            ItemRegUsedTypeFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBinding()
        setUpLayout()
    }

    private fun setUpBinding() {
        // Ties binding observation to the view lifecycle rather than the fragment, so updates stop
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.event = this
    }

    private fun setUpLayout() {
        // A null model, a null usedType or any result outside these four cases falls to else,
        // which leaves every radio unchecked.
        when(UsedType.getUsedTypeByType(parentViewModel.model.value?.usedType)) {
            UsedType.SECONDHAND -> binding.radUsedTypeSecondhand.isChecked = true
            UsedType.AS_NEW -> binding.radUsedTypeAsNew.isChecked = true
            UsedType.NOT_USED -> binding.radUsedTypeNotUsed.isChecked = true
            UsedType.SOME_FLAWS -> binding.radUsedTypeSomeFlaws.isChecked = true
            else -> return
        }
    }

    /**
     * For example, passing AS_NEW's type clears the other three radios, and a string matching no
     * entry clears all four.
     */
    private fun unCheckUsedType(usedType: String) {
        UsedType.values()
            .filter { it.type != usedType }.forEach {
                when (it) {
                    UsedType.SECONDHAND -> binding.radUsedTypeSecondhand.isChecked = false
                    UsedType.AS_NEW -> binding.radUsedTypeAsNew.isChecked = false
                    UsedType.NOT_USED -> binding.radUsedTypeNotUsed.isChecked = false
                    UsedType.SOME_FLAWS -> binding.radUsedTypeSomeFlaws.isChecked = false
                    else -> return@forEach
                }
            }
    }

    fun onCheckUsedType(isChecked: Boolean, usedType: String) {
        // Uncheck events return here, so only the newly checked option reaches the view model.
        if (!isChecked) return
        unCheckUsedType(usedType)
        parentViewModel.setUsedType(usedType)
        parentViewModel.setSelectedState()
    }

}
