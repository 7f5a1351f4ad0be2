/*
 * Connects a popular-keyword row holder to its inflated row. It looks up the required root layout
 * and the rank and title text views, and stores them in the holder's fields. Root clicks go
 * through a debouncing listener to the holder's click handler. The root view is also kept here so
 * that unbind can detach its listener after clearing the holder's fields, and unbind works once
 * per binding.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public final class SearchPopularRecAdapter$PopularItemHolder_ViewBinding implements Unbinder {
    private SearchPopularRecAdapter.PopularItemHolder target;

    /**
     * Holds the root layout only so unbind can remove the click listener set on it.
     */
    private View view7f0a0437;

    @UiThread
    public SearchPopularRecAdapter$PopularItemHolder_ViewBinding(final SearchPopularRecAdapter.PopularItemHolder target, View source) {
        this.target = target;

        View view;
        // If the row has no view with this id, this throws an exception naming the field instead
        // of leaving the field null.
        view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
        target.layoutRoot = Utils.castView(view, R.id.layoutRoot, "field 'layoutRoot'", ViewGroup.class);
        view7f0a0437 = view;
        // The debouncing listener drops taps that follow too closely on an accepted one, so a
        // quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLayoutRootClick(p0);
            }
        });
        target.textRanking = Utils.findRequiredViewAsType(source, R.id.textRanking, "field 'textRanking'", TextView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchPopularRecAdapter.PopularItemHolder target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.layoutRoot = null;
        target.textRanking = null;
        target.textTitle = null;

        // Detaching the listener drops the anonymous listener's reference to the holder.
        view7f0a0437.setOnClickListener(null);
        view7f0a0437 = null;
    }
}
