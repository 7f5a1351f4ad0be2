/*
 * Connects a keyword-suggestion row holder to its inflated row. It finds the required root layout
 * and title view, stores both in the holder, and routes root clicks through a debouncing listener
 * to the holder's handler, passing the tapped view. The root view is kept so unbind can remove its
 * listener. unbind clears both fields, throws if called a second time, and must be called by any
 * override.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class SearchSuggestionsAdapter$SearchSuggestionViewHolder_ViewBinding implements Unbinder {
    private SearchSuggestionsAdapter.SearchSuggestionViewHolder target;

    private View view7f0a0437;

    @UiThread
    public SearchSuggestionsAdapter$SearchSuggestionViewHolder_ViewBinding(final SearchSuggestionsAdapter.SearchSuggestionViewHolder target,
                                                                           View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
        // castView throws an exception naming the field if the view with this id is not a
        // ViewGroup.
        target.layoutRoot = Utils.castView(view, R.id.layoutRoot, "field 'layoutRoot'", ViewGroup.class);
        view7f0a0437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLayoutRoot(p0);
            }
        });
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSuggestionsAdapter.SearchSuggestionViewHolder target = this.target;
        // Nulling target on the first unbind is what makes a second one throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.layoutRoot = null;
        target.textTitle = null;

        view7f0a0437.setOnClickListener(null);
        view7f0a0437 = null;
    }
}
