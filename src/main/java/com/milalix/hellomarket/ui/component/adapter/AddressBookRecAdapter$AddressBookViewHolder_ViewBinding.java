/*
 * Binds an AddressBookRecAdapter.AddressBookViewHolder to its row views with ButterKnife. The
 * constructor finds nine required views and stores them in the holder's fields. It also finds
 * layoutRoot and sends its clicks to the holder's onRootClick. unbind undoes both steps by
 * clearing the fields and removing the click listener, and it may run only once.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class AddressBookRecAdapter$AddressBookViewHolder_ViewBinding implements Unbinder {
    private AddressBookRecAdapter.AddressBookViewHolder target;

    /**
     * Kept only so unbind can remove the click listener it set; the holder has no field for this
     * view.
     */
    private View viewLayoutRoot;

    @UiThread
    public AddressBookRecAdapter$AddressBookViewHolder_ViewBinding(final AddressBookRecAdapter.AddressBookViewHolder target, View source) {
        this.target = target;

        View view;
        target.mTextAddressTitle = Utils.findRequiredViewAsType(source, R.id.textAddressTitle, "field 'mTextAddressTitle'", TextView.class);
        target.mImgTagBasic = Utils.findRequiredViewAsType(source, R.id.imgTagBasic, "field 'mImgTagBasic'", ImageView.class);
        target.mTextStreetAddress = Utils.findRequiredViewAsType(source, R.id.textStreetAddress, "field 'mTextStreetAddress'", TextView.class);
        target.mLayoutStreetAddress = Utils.findRequiredViewAsType(source, R.id.layoutStreetAddress, "field 'mLayoutStreetAddress'", LinearLayout.class);
        target.mTextAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'mTextAddress'", TextView.class);
        target.mLayoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'mLayoutAddress'", LinearLayout.class);
        target.mTextName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'mTextName'", TextView.class);
        target.mTextPhoneNumber = Utils.findRequiredViewAsType(source, R.id.textPhoneNumber, "field 'mTextPhoneNumber'", TextView.class);
        target.mLayoutBackground = Utils.findRequiredView(source, R.id.layoutBackground, "field 'mLayoutBackground'");
        // The description names the method rather than a field, so a missing layoutRoot id is
        // reported against onRootClick.
        view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onRootClick'");
        viewLayoutRoot = view;
        // The debouncing listener drops repeat clicks that come in quick succession, so a fast
        // double tap calls onRootClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRootClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressBookRecAdapter.AddressBookViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextAddressTitle = null;
        target.mImgTagBasic = null;
        target.mTextStreetAddress = null;
        target.mLayoutStreetAddress = null;
        target.mTextAddress = null;
        target.mLayoutAddress = null;
        target.mTextName = null;
        target.mTextPhoneNumber = null;
        target.mLayoutBackground = null;

        // Clearing the listener drops its reference to the holder, which would otherwise stay
        // reachable from the view.
        viewLayoutRoot.setOnClickListener(null);
        viewLayoutRoot = null;
    }
}
