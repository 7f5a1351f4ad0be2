/*
 * Declares a view holder whose only constructor passes a null item view to
 * RecyclerView.ViewHolder.
 */
package com.milalix.hellomarket.ui.component.adapter;

import androidx.recyclerview.widget.RecyclerView;

class HellotalkAnotherItemRecAdapter$TalkAnotherItem extends RecyclerView.ViewHolder {

    protected HellotalkAnotherItemRecAdapter$TalkAnotherItem() {
        super(null);
    }
}
