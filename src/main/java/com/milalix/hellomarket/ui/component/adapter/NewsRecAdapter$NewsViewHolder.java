/*
 * A holder with only a constructor, which passes null as the item view to RecyclerView.ViewHolder.
 */
package com.milalix.hellomarket.ui.component.adapter;

import androidx.recyclerview.widget.RecyclerView;

class NewsRecAdapter$NewsViewHolder extends RecyclerView.ViewHolder {

  protected NewsRecAdapter$NewsViewHolder() {
    super(null);
  }
}
