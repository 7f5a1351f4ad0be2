/*
 * Holds the search-condition screen's editable filter values as state flows and converts them to
 * and from a NewSearchFilter. setSearchFilter loads an existing filter into the flows, and the
 * toggle methods change single values. getAppliedSearchFilter then reads the current values back
 * into a new filter, and initializeSearchFilter clears them all. Prices stay as text until a
 * filter is built.
 */
package com.milalix.hellomarket.ui.search.condition

import androidx.lifecycle.ViewModel
import com.milalix.hellomarket.common.constant.enums.item.UsedType
import com.milalix.hellomarket.design.utils.getPriceNumerals
import com.milalix.hellomarket.model.search.NewSearchFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashSet
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class SearchConditionViewModel @Inject constructor() : ViewModel() {

    val selectedBrandIds: MutableStateFlow<String> =
        MutableStateFlow("")
    var usedTypes = MutableStateFlow(hashSetOf<UsedType>())
    var hasDeliveryFee = MutableStateFlow(false)
    var minPrice = MutableStateFlow<String>("")
    var maxPrice = MutableStateFlow<String>("")

    fun setCheckedUsedType(usedType: UsedType) {
        changeUsedType(usedType)
    }

    private fun changeUsedType(usedType: UsedType) {
        usedTypes.value =
            usedTypes.value.let {
                // A copy is changed instead of the current set, so the flow gets a different,
                // unequal set and emits it; changing the set in place would leave the value equal
                // to itself and collectors would not be notified.
                val reHashSet = HashSet(it)
                if (reHashSet.contains(usedType)) reHashSet.remove(usedType)
                else reHashSet.add(usedType)
                reHashSet
            }
    }

    fun setFreeDeliverySelectable() {
        hasDeliveryFee.value = !hasDeliveryFee.value
    }

    fun getAppliedSearchFilter(): NewSearchFilter = NewSearchFilter().apply {
        brandIdx = selectedBrandIds.value
        usedTypes = this@SearchConditionViewModel.usedTypes.value
        hasDeliveryFee = this@SearchConditionViewModel.hasDeliveryFee.value
        // When getPriceNumerals returns null, the price becomes 0, which setSearchFilter shows
        // again as an empty field.
        minPrice = getPriceNumerals(this@SearchConditionViewModel.minPrice.value)?.toInt() ?: 0
        maxPrice = getPriceNumerals(this@SearchConditionViewModel.maxPrice.value)?.toInt() ?: 0
    }

    fun setSearchFilter(searchFilter: NewSearchFilter) {
        selectedBrandIds.value = searchFilter.brandIdx ?: ""
        usedTypes.value = searchFilter.usedTypes
        hasDeliveryFee.value = searchFilter.hasDeliveryFee ?: false
        // A price of 0 is shown as an empty field
        minPrice.value = searchFilter.minPrice.takeIf { it != 0 }?.toString().orEmpty()
        maxPrice.value = searchFilter.maxPrice.takeIf { it != 0 }?.toString().orEmpty()
    }

    /**
     * Puts every flow back to the same value it is declared with.
     */
    fun initializeSearchFilter() {
        usedTypes.value = hashSetOf()
        selectedBrandIds.value = ""
        hasDeliveryFee.value = false
        minPrice.value = ""
        maxPrice.value = ""
    }
}
