/*
 * A package-private ViewHolder subclass whose only constructor passes null as the item view.
 */
package com.milalix.hellomarket.ui.component.adapter;

import androidx.recyclerview.widget.RecyclerView;

class IndicatorAdapter$IndicatorViewHolder extends RecyclerView.ViewHolder {

  protected IndicatorAdapter$IndicatorViewHolder() {
    super(null);
  }
}
