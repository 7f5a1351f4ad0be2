/*
 * Fills four view fields of a SearchResultKeywordEmptyViewController from its root view: a
 * no-result text, an image and add and delete keyword buttons. unbind clears them again. No click
 * listeners are attached here.
 */
package com.milalix.hellomarket.ui.presentation.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public final class SearchResultKeywordEmptyViewController_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a later unbind then throws.
     */
    private SearchResultKeywordEmptyViewController target;

    @UiThread
    public SearchResultKeywordEmptyViewController_ViewBinding(SearchResultKeywordEmptyViewController target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or holds a different view type, so the layout
        // must contain all four views with these types.
        target.mTextSearchKeywordNoResult = Utils.findRequiredViewAsType(source, R.id.textSearchKeywordNoResult, "field 'mTextSearchKeywordNoResult'", TextView.class);
        target.mImgAddKeyword = Utils.findRequiredViewAsType(source, R.id.imgAddKeyword, "field 'mImgAddKeyword'", ImageView.class);
        target.mBtnAddKeyword = Utils.findRequiredViewAsType(source, R.id.btnAddKeyword, "field 'mBtnAddKeyword'", TextView.class);
        target.mBtnDeleteKeyword = Utils.findRequiredViewAsType(source, R.id.btnDeleteKeyword, "field 'mBtnDeleteKeyword'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchResultKeywordEmptyViewController target = this.target;
        // A repeated unbind fails here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the controller drop its references to the views once the
        // binding ends.
        target.mTextSearchKeywordNoResult = null;
        target.mImgAddKeyword = null;
        target.mBtnAddKeyword = null;
        target.mBtnDeleteKeyword = null;
    }
}
