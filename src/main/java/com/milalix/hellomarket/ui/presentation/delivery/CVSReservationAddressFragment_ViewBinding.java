/*
 * Binds the reservation address fragment's views by id and routes its two optional buttons to the
 * fragment's click handlers. Views bound in the constructor are cleared in unbind. The listeners
 * stay attached until then.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment_ViewBinding;

public class CVSReservationAddressFragment_ViewBinding extends BaseHelloMarketFragment_ViewBinding {
    /**
     * target is set to null by unbind, and a second unbind call throws because of it.
     */
    private CVSReservationAddressFragment target;

    /**
     * These keep the clicked views so that unbind can detach their listeners. They stay null when
     * the layout lacks the button.
     */
    private View btnZipcodeView;
    private View btnSaveAddressView;

    @UiThread
    public CVSReservationAddressFragment_ViewBinding(final CVSReservationAddressFragment target, View source) {
        super(target, source);

        this.target = target;

        // These four lookups are required and fail binding if the id is missing from the layout.
        target.mEditSenderName = Utils.findRequiredViewAsType(source, R.id.editSenderName, "field 'mEditSenderName'", EditText.class);
        target.mEditSenderPhoneNumber = Utils.findRequiredViewAsType(source, R.id.textSenderPhonnumber, "field 'mEditSenderPhoneNumber'", EditText.class);
        target.mEditSenderAddress = Utils.findRequiredViewAsType(source, R.id.textSenderAddress, "field 'mEditSenderAddress'", EditText.class);
        target.mTextSenderAddressTitle = Utils.findRequiredViewAsType(source, R.id.textSenderAddressTitle, "field 'mTextSenderAddressTitle'", TextView.class);
        // The zipcode button is looked up without requiring it, so layouts without it get a null
        // field and no listener.
        View view = source.findViewById(R.id.btnZipcode);
        target.mBtnZipcode = Utils.castView(view, R.id.btnZipcode, "field 'mBtnZipcode'", Button.class);
        if (view != null) {
            btnZipcodeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onZicodeClick();
                }
            });
        }
        // These optional lookups leave the fields null when absent, which matches the Nullable
        // annotations in the fragment.
        target.mTextZipcode = Utils.findOptionalViewAsType(source, R.id.textZipcode, "field 'mTextZipcode'", TextView.class);
        target.mTextAddress1 = Utils.findOptionalViewAsType(source, R.id.textAddress1, "field 'mTextAddress1'", TextView.class);
        target.mLayoutZipCode = Utils.findOptionalViewAsType(source, R.id.layoutZipCode, "field 'mLayoutZipCode'", LinearLayout.class);
        View view1 = source.findViewById(R.id.btnSaveAddress);
        target.mBtnSaveAddress = Utils.castView(view1, R.id.btnSaveAddress, "field 'mBtnSaveAddress'", Button.class);
        if (view1 != null) {
            btnSaveAddressView = view1;
            view1.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onAddressSave();
                }
            });
        }
    }

    @Override
    public void unbind() {
        CVSReservationAddressFragment mcvsReservationAddressFragment = target;
        if (mcvsReservationAddressFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        mcvsReservationAddressFragment.mEditSenderName = null;
        mcvsReservationAddressFragment.mEditSenderPhoneNumber = null;
        mcvsReservationAddressFragment.mEditSenderAddress = null;
        mcvsReservationAddressFragment.mTextSenderAddressTitle = null;
        mcvsReservationAddressFragment.mBtnZipcode = null;
        mcvsReservationAddressFragment.mTextZipcode = null;
        mcvsReservationAddressFragment.mTextAddress1 = null;
        mcvsReservationAddressFragment.mLayoutZipCode = null;
        mcvsReservationAddressFragment.mBtnSaveAddress = null;

        if (btnZipcodeView != null) {
            btnZipcodeView.setOnClickListener(null);
            btnZipcodeView = null;
        }

        if (btnSaveAddressView != null) {
            btnSaveAddressView.setOnClickListener(null);
            btnSaveAddressView = null;
        }

        super.unbind();
    }
}
