/*
 * Fills the show-all-items button field of a SearchResultEmptyViewController from its root view,
 * and nulls it again in unbind.
 */
package com.milalix.hellomarket.ui.presentation.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public final class SearchResultEmptyViewController_ViewBinding implements Unbinder {
    private SearchResultEmptyViewController target;

    @UiThread
    public SearchResultEmptyViewController_ViewBinding(SearchResultEmptyViewController target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is missing or the view is not a TextView; the field
        // is never left null.
        target.mBtnShowAllItems = Utils.findRequiredViewAsType(source, R.id.btnShowAllItems, "field 'mBtnShowAllItems'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchResultEmptyViewController target = this.target;
        // Calling unbind twice throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnShowAllItems = null;
    }
}
