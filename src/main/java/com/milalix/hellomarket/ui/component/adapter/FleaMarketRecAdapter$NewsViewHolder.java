/*
 * Declares a RecyclerView view holder with only a protected no-argument constructor, which passes
 * null as the item view.
 */
package com.milalix.hellomarket.ui.component.adapter;

import androidx.recyclerview.widget.RecyclerView;

class FleaMarketRecAdapter$NewsViewHolder extends RecyclerView.ViewHolder {
    protected FleaMarketRecAdapter$NewsViewHolder() {
        super(null);
    }
}
