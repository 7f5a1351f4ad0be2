/*
 * A bare RecyclerView.ViewHolder subclass whose only constructor passes null as the item view.
 */
package com.milalix.hellomarket.ui.component.adapter;

import androidx.recyclerview.widget.RecyclerView;

class PlaceRecAdapter$PlaceViewHolder extends RecyclerView.ViewHolder {
    protected PlaceRecAdapter$PlaceViewHolder(){
        super(null);
    }
}
