/*
 * Declares a RecyclerView view holder with only a protected no-argument constructor, which passes
 * null as the item view.
 */
package com.milalix.hellomarket.ui.component.adapter;

import androidx.recyclerview.widget.RecyclerView;

class FindItemRecAdapter$FindItemViewHolder extends RecyclerView.ViewHolder {
    protected FindItemRecAdapter$FindItemViewHolder() {
        super(null);
    }
}
