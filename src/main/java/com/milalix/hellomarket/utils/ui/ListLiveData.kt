package com.milalix.hellomarket.utils.ui

import androidx.lifecycle.MutableLiveData

/**
 * LiveData of a list that notifies its observers on every change made through these methods.
 * Starts with an empty list. Changes must be made on the main thread.
 */
class ListLiveData<T> : MutableLiveData<MutableList<T>>(mutableListOf()) {

    private val items: MutableList<T>
        get() = value ?: mutableListOf()

    fun add(item: T) {
        value = items.apply { add(item) }
    }

    fun addAll(list: Collection<T>?) {
        if (list == null) return
        value = items.apply { addAll(list) }
    }

    fun remove(item: T) {
        value = items.apply { remove(item) }
    }

    fun count(): Int = items.size

    fun clear() {
        value = items.apply { clear() }
    }

    /**
     * Replaces the equal item already in the list, or adds item at the end when there is none.
     */
    fun upsert(item: T) {
        value = items.apply {
            val index = indexOf(item)
            if (index == -1) add(item) else set(index, item)
        }
    }
}
