/*
 * Binds NoticeActivity's list field from the content view after the base binding has run. unbind
 * clears that field and then hands off to the base class.
 */
package com.milalix.hellomarket.ui.presentation.setting;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class NoticeActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private NoticeActivity target;

    @UiThread
    public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout lacks a SuperRecyclerView under this id; setUpLayout relies on this
        // field being set.
        target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        NoticeActivity target = this.target;
        // A second unbind throws because target has already been cleared here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSuperRecyclerView = null;

        super.unbind();
    }
}
