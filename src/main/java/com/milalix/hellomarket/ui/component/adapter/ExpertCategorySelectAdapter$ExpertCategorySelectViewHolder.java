/*
 * Declares a view holder whose only constructor passes a null item view to
 * RecyclerView.ViewHolder.
 */
package com.milalix.hellomarket.ui.component.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class ExpertCategorySelectAdapter$ExpertCategorySelectViewHolder extends RecyclerView.ViewHolder {

    protected ExpertCategorySelectAdapter$ExpertCategorySelectViewHolder() {
        super(null);
    }
}
