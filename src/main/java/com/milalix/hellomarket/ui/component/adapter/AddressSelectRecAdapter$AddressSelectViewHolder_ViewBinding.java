/*
 * Binds an AddressSelectRecAdapter.AddressSelectViewHolder to its row views with ButterKnife and
 * sends btnSelect clicks to the holder's onSelect. The constructor fills seven holder fields: six
 * are required, and imgBasic is optional and stays null when the layout lacks it. unbind clears
 * the fields, removes the click listener, and throws if called a second time.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class AddressSelectRecAdapter$AddressSelectViewHolder_ViewBinding implements Unbinder {
    private AddressSelectRecAdapter.AddressSelectViewHolder target;

    /**
     * Held only so unbind can remove the listener set on btnSelect.
     */
    private View viewBtnSelect;

    @UiThread
    public AddressSelectRecAdapter$AddressSelectViewHolder_ViewBinding(final AddressSelectRecAdapter.AddressSelectViewHolder target, View source) {
        this.target = target;

        View view;
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
        // A missing imgBasic leaves the field null instead of failing, which is why the adapter
        // checks it for null before use.
        target.mImgBasic = Utils.findOptionalViewAsType(source, R.id.imgBasic, "field 'mImgBasic'", ImageView.class);
        target.mTextStreetAddress = Utils.findRequiredViewAsType(source, R.id.textStreetAddress, "field 'mTextStreetAddress'", TextView.class);
        target.mTextAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'mTextAddress'", TextView.class);
        target.mTextName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'mTextName'", TextView.class);
        target.mTextPhoneNumber = Utils.findRequiredViewAsType(source, R.id.textPhoneNumber, "field 'mTextPhoneNumber'", TextView.class);
        target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
        view = Utils.findRequiredView(source, R.id.btnSelect, "method 'onSelect'");
        viewBtnSelect = view;
        // Debounced, so rapid repeat taps call onSelect only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelect();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressSelectRecAdapter.AddressSelectViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextTitle = null;
        target.mImgBasic = null;
        target.mTextStreetAddress = null;
        target.mTextAddress = null;
        target.mTextName = null;
        target.mTextPhoneNumber = null;
        target.viewDivider = null;

        // Removing the listener releases the holder it captured.
        viewBtnSelect.setOnClickListener(null);
        viewBtnSelect = null;
    }
}
