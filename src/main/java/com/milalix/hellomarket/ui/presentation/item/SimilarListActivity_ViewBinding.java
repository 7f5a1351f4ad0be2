/*
 * Binds the similar-items screen's single recycler view to `SimilarListActivity`, after the base
 * activity binding has bound its own views, and clears it again in `unbind`.
 */
package com.milalix.hellomarket.ui.presentation.item;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class SimilarListActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private SimilarListActivity target;

    @UiThread
    public SimilarListActivity_ViewBinding(SimilarListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws, naming `mSuperRecyclerView`, if the layout has no `superRecyclerView` or it is
        // not a `SuperRecyclerView`.
        target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        SimilarListActivity target = this.target;
        // A second `unbind` call finds `target` already null and throws rather than clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSuperRecyclerView = null;

        super.unbind();
    }
}
