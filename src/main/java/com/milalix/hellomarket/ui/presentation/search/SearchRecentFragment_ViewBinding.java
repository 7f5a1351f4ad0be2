/*
 * Finds SearchRecentFragment's list and delete-all text in the root view, stores them in the
 * fragment's fields and sends clicks on the text to onAllDeleteClick. unbind reverses each step.
 * The constructor runs once after the layout exists, and unbind may run only once.
 */
package com.milalix.hellomarket.ui.presentation.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment_ViewBinding;

public class SearchRecentFragment_ViewBinding extends BaseHelloMarketFragment_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind. That null is what the second-call check tests.
     */
    private SearchRecentFragment target;

    /**
     * Kept in its own field so unbind can still remove the click listener after the fragment's
     * field has been cleared.
     */
    private View textAllDeleteView;

    @UiThread
    public SearchRecentFragment_ViewBinding(final SearchRecentFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
        // The view is looked up once as a plain View, and that one reference serves the cast, the
        // listener and the cleanup in unbind.
        View view = Utils.findRequiredView(source, R.id.textAllDelete, "field 'mTextAllDelete'");
        target.mTextAllDelete = Utils.castView(view, R.id.textAllDelete, "field 'mTextAllDelete'", TextView.class);
        textAllDeleteView = view;
        // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap does not
        // run onAllDeleteClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAllDeleteClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchRecentFragment target = this.target;
        // A second unbind fails here instead of quietly nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSuperRecyclerView = null;
        target.mTextAllDelete = null;

        // Removing the listener drops the view's hold on the anonymous class, which captures the
        // fragment.
        textAllDeleteView.setOnClickListener(null);
        textAllDeleteView = null;

        // The base binding's fields are cleared last, after this subclass's own.
        super.unbind();
    }
}
