/*
 * A RecyclerView view holder subclass whose single protected constructor passes null to the
 * superclass.
 */
package com.milalix.hellomarket.ui.component.adapter;

import androidx.recyclerview.widget.RecyclerView;

class HellopayCategoryRecAdapter$CategoryViewHolder extends RecyclerView.ViewHolder {

  protected HellopayCategoryRecAdapter$CategoryViewHolder() {
    super(null);
  }
}
