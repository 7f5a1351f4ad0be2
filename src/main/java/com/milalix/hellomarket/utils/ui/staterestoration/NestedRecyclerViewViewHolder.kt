/*
 * Exposes a view holder's absolute position and its nested list's layout manager.
 */
package com.milalix.hellomarket.utils.ui.staterestoration

import androidx.recyclerview.widget.RecyclerView

interface NestedRecyclerViewViewHolder {

  fun absolutePosition(): Int

  fun getLayoutManager(): RecyclerView.LayoutManager?
}
