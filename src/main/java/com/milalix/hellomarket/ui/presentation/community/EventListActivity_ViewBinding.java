/*
 * Connects the activity's mSuperRecyclerView field to the view with id superRecyclerView in the
 * inflated layout, and sets it back to null on unbind; the base class handles its own bindings.
 */
package com.milalix.hellomarket.ui.presentation.community;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class EventListActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private EventListActivity target;

    @UiThread
    public EventListActivity_ViewBinding(EventListActivity target, View source) {
        super(target, source);

        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the layout lacks this id or the view is
        // of another type.
        target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        EventListActivity target = this.target;
        // target is set to null before the field is cleared, so a second unbind reaches this check
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSuperRecyclerView = null;

        super.unbind();
    }
}
