// Stand-in for com.malinskiy.superrecyclerview.OnMoreListener (the app's SuperRecyclerView fork; the
// served superrecyclerview 1.1.4 lacks the fork's members and is built on the Support Library).
package com.malinskiy.superrecyclerview;

public interface OnMoreListener {

    /** The list was scrolled near its end: load the next page (SuperRecyclerView.getPage()). */
    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);

    /** The retry button shown after a failed "more" load was pressed. */
    void onMoreRetry();
}
