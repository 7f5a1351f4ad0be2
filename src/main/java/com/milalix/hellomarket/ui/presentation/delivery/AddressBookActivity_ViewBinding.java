/*
 * Binds AddressBookActivity's mSuperRecyclerView to the superRecyclerView view inside source and
 * sets it back to null on unbind, before the base class unbinds its own fields.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class AddressBookActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private AddressBookActivity target;

    @UiThread
    public AddressBookActivity_ViewBinding(AddressBookActivity target, View source) {
        super(target, source);

        this.target = target;

        // Fails when the layout has no view with that id or the view is not a SuperRecyclerView.
        target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        AddressBookActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSuperRecyclerView = null;

        super.unbind();
    }
}
