package com.milalix.hellomarket.utils.ui.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.malinskiy.superrecyclerview.SuperRecyclerView
import kotlin.jvm.JvmStatic

/**
 * Binding adapters for RecyclerView and SuperRecyclerView.
 */
object RecyclerBindingAdapter {

    /**
     * Hands items to the view's ListAdapter. A copy is submitted, because ListAdapter ignores a
     * list it already holds even when its contents changed.
     */
    @BindingAdapter("listData")
    @JvmStatic
    fun <T> bindListData(recyclerView: RecyclerView, items: List<T>?) {
        @Suppress("UNCHECKED_CAST")
        (recyclerView.adapter as? ListAdapter<T, *>)?.submitList(items?.toList())
    }

    @BindingAdapter("listData")
    @JvmStatic
    fun <T> bindListData(superRecyclerView: SuperRecyclerView, items: List<T>?) {
        bindListData(superRecyclerView.recyclerView, items)
    }

    /**
     * true adds a vertical divider between the rows, once.
     */
    @BindingAdapter("decoration")
    @JvmStatic
    fun bindDecoration(superRecyclerView: SuperRecyclerView, hasDecoration: Boolean) {
        val recyclerView = superRecyclerView.recyclerView
        if (!hasDecoration || recyclerView.itemDecorationCount > 0) return
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
    }

    @BindingAdapter("hasFixedSize")
    @JvmStatic
    fun bindHasFixedSize(superRecyclerView: SuperRecyclerView, hasFixedSize: Boolean) {
        superRecyclerView.recyclerView.setHasFixedSize(hasFixedSize)
    }
}
