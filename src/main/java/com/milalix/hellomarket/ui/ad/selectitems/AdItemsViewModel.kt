/*
 * Holds the screen's state: the accumulated item list, a single selected item, the cached category
 * list and the active categoryId. The activity appends and clears items, and the adapter sets and
 * tests the selection.
 */
package com.milalix.hellomarket.ui.ad.selectitems

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.milalix.hellomarket.core.net.model.CategoryElement
import com.milalix.hellomarket.core.net.model.ItemElement
import com.milalix.hellomarket.utils.ui.ListLiveData

class AdItemsViewModel : ViewModel() {

    private val _items: ListLiveData<ItemElement?> = ListLiveData()
    private val _selectedItem: MutableLiveData<ItemElement?> = MutableLiveData()
    var categories: ArrayList<CategoryElement> = ArrayList()
    var categoryId: String = ""

    fun getItems(): ListLiveData<ItemElement?> = _items

    fun getSelectedItem(): LiveData<ItemElement?> = _selectedItem

    fun addItems(items: List<ItemElement?>) {
        _items.addAll(items)
    }

    fun clearItems() {
        _items.clear()
    }

    /**
     * A null item is ignored, so a tap can replace the selection but never clear it.
     */
    fun checkedItem(item: ItemElement?) {
        item?.run {
            _selectedItem.value = this
        }
    }

    /**
     * Compares with ==, so a row counts as checked when its element equals the selected one.
     */
    fun isChecked(item: ItemElement?): Boolean = _selectedItem.value == item
}
