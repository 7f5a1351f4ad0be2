// Stand-in for com.malinskiy.superrecyclerview.swipe.HeaderFooter (the app's SuperRecyclerView fork,
// not in the served 1.1.4): an adapter whose positions include header and footer views around its
// basic items. Implemented by HeaderFooterAdapter and the app's DataBoundListAdapter.
package com.malinskiy.superrecyclerview.swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface HeaderFooter {

    /** The item at an adapter position (header rows count), or null. */
    Object getItem(int position);

    void setRecyclerView(RecyclerView recyclerView);

    /** The number of items, leaving out headers and footers. */
    int getBasicItemCount();

    void addFooterView(View view);

    void removeFooterView();

    int getHeaderCount();

    boolean isHeaderPosition(int position);

    boolean isFooterPosition(int position);

    /** The number of header and footer rows. */
    int getAdditionalViewCount();

    /** The number of positions marked as additional views. */
    int getAdditionalViewSize();

    int getItemCount();
}
