/*
 * Connects a member-search row holder to its inflated row. It stores the required title view in
 * the holder. Clicks on the root layout, which the holder keeps no field for, go through a
 * debouncing listener to the holder's no-argument search handler. The root view is kept so unbind
 * can detach that listener after clearing the title field, and unbind works only once.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class SearchSuggestionsAdapter$MemberSearchViewHolder_ViewBinding implements Unbinder {
    private SearchSuggestionsAdapter.MemberSearchViewHolder target;

    private View view7f0a0437;

    @UiThread
    public SearchSuggestionsAdapter$MemberSearchViewHolder_ViewBinding(final SearchSuggestionsAdapter.MemberSearchViewHolder target,
                                                                       View source) {
        this.target = target;

        View view;
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        // The description names the handler method because the root is looked up only for its
        // click, not for a field.
        view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onSearchClick'");
        view7f0a0437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSuggestionsAdapter.MemberSearchViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.textTitle = null;

        view7f0a0437.setOnClickListener(null);
        view7f0a0437 = null;
    }
}
