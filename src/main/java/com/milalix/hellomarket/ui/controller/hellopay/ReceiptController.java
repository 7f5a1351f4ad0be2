/*
 * Manages the optional receipt section of the payment form. The checkbox shows or hides the
 * section, a radio pair picks a private or corporation receipt, a bottom sheet picks the private
 * receipt type, and an edit box takes the number. validate checks the one required input, and
 * getParams turns the current state into request parameters; neither changes the views.
 */
package com.milalix.hellomarket.ui.controller.hellopay;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.adapter.BasicBottomSheetRecAdapter;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ReceiptController {
    /**
     * Index in receipt_type that getParams treats as a phone number; any other selected index maps
     * to a card number. It is not final and is never assigned in this class, so here it holds
     * Java's default of 0.
     */
    public static int RECEIPT_TYPE_PHONE;

    @BindView(R.id.layoutReceipt) View mLayoutReceipt;
    @BindView(R.id.radReceiptPrivate) RadioButton mRadReceiptPrivate;
    @BindView(R.id.radReceiptCorporation) RadioButton mRadReceiptCorporation;
    @BindView(R.id.textReceiptSelect) TextView mTextReceiptSelect;
    @BindView(R.id.editReceiptNumber) EditText mEditReceiptNumber;
    @BindView(R.id.chkReceipt) CheckBox mChkReceipt;
    @BindArray(R.array.receipt_type) String[] mReceiptTypes;

    private Context mContext;
    /**
     * Index of the chosen receipt type, set by the bottom-sheet selection; it is read only when
     * the private option is checked.
     */
    private int mReceiptType = RECEIPT_TYPE_PHONE;

    /**
     * Binds the annotated fields against the activity's window views, so the activity's layout
     * must already be set or the required lookups throw.
     */
    public ReceiptController(Activity context) {
        mContext = context;

        ButterKnife.bind(this, context);
    }

    public boolean validate() {
        // Fails only when the box is checked and the number is empty; an unchecked box passes
        // whatever the text.
        if (mChkReceipt.isChecked() && StringUtils.isEmpty(mEditReceiptNumber.getText().toString())) {
            ToastUtil.showToast(R.string.alert_input_receipt_number);
            return false;
        }
        return true;
    }

    /**
     * Returns an empty map when no receipt is requested. Example: box checked, private, type index
     * equal to RECEIPT_TYPE_PHONE and number 12345 give purpose Income, receiptType CellphoneNo
     * and receiptNumber 12345. With corporation checked, the type index is ignored and receiptType
     * is BusinessNo.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        if (!mChkReceipt.isChecked())
            return params;

        String receiptType;
        if (mRadReceiptCorporation.isChecked()) {
            params.put("purpose", "Proof");
            receiptType = "BusinessNo";
        } else {
            params.put("purpose", "Income");
            receiptType = mReceiptType == RECEIPT_TYPE_PHONE ? "CellphoneNo" : "CardNo";
        }
        params.put("receiptType", receiptType);
        params.put("receiptNumber", mEditReceiptNumber.getText().toString());
        return params;
    }

    @OnClick(R.id.textReceiptSelect) void onReceipteSelectClick() {
        BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(mContext);
        adapter.addAll(Arrays.asList(mReceiptTypes));
        BottomSheetDialog dialog = DialogUtil.showBottomListDialog(mContext, adapter);
        // The lambda captures dialog so it can close the sheet once the position is stored; the
        // label shows the matching entry of mReceiptTypes.
        adapter.setOnSelectedListener(position -> {
            mReceiptType = position;
            mTextReceiptSelect.setText(mReceiptTypes[position]);
            dialog.dismiss();
        });
    }

    @OnCheckedChanged(R.id.chkReceipt) void onReceiptChanged(boolean checked) {
        mLayoutReceipt.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    /**
     * The type selector is hidden for corporations, matching getParams, which ignores mReceiptType
     * in that case.
     */
    @OnCheckedChanged(R.id.radReceiptCorporation) void onCorporationClick(boolean corporation) {
        if (corporation)
            mTextReceiptSelect.setVisibility(View.GONE);
        else
            mTextReceiptSelect.setVisibility(View.VISIBLE);
    }
}
