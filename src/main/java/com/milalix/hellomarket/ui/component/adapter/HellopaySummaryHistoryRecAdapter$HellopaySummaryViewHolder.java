/*
 * Holder whose only constructor passes a null item view to RecyclerView.ViewHolder.
 */
package com.milalix.hellomarket.ui.component.adapter;

import androidx.recyclerview.widget.RecyclerView;

class HellopaySummaryHistoryRecAdapter$HellopaySummaryViewHolder extends RecyclerView.ViewHolder {

  protected HellopaySummaryHistoryRecAdapter$HellopaySummaryViewHolder() {
    super(null);
  }
}
