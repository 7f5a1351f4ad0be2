/*
 * Declares a RecyclerView view holder type whose only constructor is protected, takes no arguments
 * and passes null as the item view.
 */
package com.milalix.hellomarket.ui.component.adapter;

import androidx.recyclerview.widget.RecyclerView;

class FindItemSelectRecAdapter$DeliveryItemSelectViewHolder extends RecyclerView.ViewHolder {
    protected FindItemSelectRecAdapter$DeliveryItemSelectViewHolder() {
        super(null);
    }
}
