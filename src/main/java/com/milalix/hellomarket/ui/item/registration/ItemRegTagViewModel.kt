/*
 * Holds the tag list and the current input text for the tag screen, which keeps them across
 * activity recreation.
 */
package com.milalix.hellomarket.ui.item.registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.milalix.hellomarket.utils.ui.ListLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ItemRegTagViewModel @Inject constructor() : ViewModel() {

    // 해시태그
    private val _tags: ListLiveData<String> = ListLiveData()
    /**
     * Read-only accessor that still exposes the mutable ListLiveData, so the activity adds and
     * removes tags through it directly.
     */
    val tags: ListLiveData<String>
        get() = _tags

    val inputTag = MutableLiveData("")

    fun addTag(tag: String) {
        tags.upsert(tag)
        // Clearing after each add resets the input for the next tag.
        clearInputTag()
    }

    fun clearInputTag() {
        inputTag.value = ""
    }
}
