/*
 * Holds an optional data binding: the binding constructor sets it, while the plain-view
 * constructor, used by HeaderFooterViewHolder, leaves the lateinit unset, so reading it there
 * throws.
 */
package com.milalix.hellomarket.ui.view.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

@Deprecated("HeaderFooterViewHolder 를 상속받는 레거시 ViewHolder. 제거해야한다.")
open class DataBoundViewHolder : RecyclerView.ViewHolder {
    lateinit var binding: ViewDataBinding

    constructor(binding: ViewDataBinding) : super(binding.root) {
        this.binding = binding
    }

    constructor(view: View) : super(view)

    class HeaderFooterViewHolder(val base: ViewGroup) : DataBoundViewHolder(base)

}
