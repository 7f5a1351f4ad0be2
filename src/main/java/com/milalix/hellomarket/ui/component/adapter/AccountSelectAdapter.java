/*
 * Backs a single-choice account list for a ListView. Each row shows a bank name and account number
 * from mItems, except the last row, which becomes an add-account entry whose label depends on
 * mAccountMode. Tapping a row stores its position in mCheckedPosition and redraws the list, so
 * getView checks that row's radio and unchecks the rest. Row views are recycled through a view
 * holder kept in the view's tag.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.BankElement;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AccountSelectAdapter extends BaseAdapter {

    private List<BankElement> mItems = new ArrayList<>();
    /**
     * -1 matches no position, so every radio starts unchecked until a row is tapped.
     */
    private int mCheckedPosition = -1;
    private LayoutInflater mLayoutInflater;
    private String mAccountMode;

    public AccountSelectAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public BankElement getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            AccountSelectViewHolder viewHolder;
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.adapter_account_select, parent, false);
                viewHolder = new AccountSelectViewHolder();
                viewHolder.mRadio = convertView.findViewById(R.id.radAccount);
                viewHolder.mRadio.setChecked(false);
                // The radio itself ignores taps, so taps reach the row's listener and the checked
                // state comes only from mCheckedPosition.
                viewHolder.mRadio.setClickable(false);
                viewHolder.mBankAccount = convertView.findViewById(R.id.textAccountNumber);
                viewHolder.mBankName = convertView.findViewById(R.id.textTitle);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (AccountSelectViewHolder) convertView.getTag();
            }
            // The last position is always the add row, so its BankElement is never shown; with 3
            // items, positions 0 and 1 show accounts and position 2 shows the add label.
            if (position == getCount() - 1) {
                setAddAccount(viewHolder);
            } else {
                setAccount(position, viewHolder);
            }
            if (mCheckedPosition == position) {
                viewHolder.mRadio.setChecked(true);
            } else {
                viewHolder.mRadio.setChecked(false);
            }
            // A new listener is set on every bind, so a recycled view captures the position it now
            // shows rather than the one it was created for.
            convertView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    mCheckedPosition = position;
                    // Redrawing every row is what unchecks the row that was checked before.
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            ToastUtil.showToast(R.string.alert_common_error);
        }
        return convertView;
    }

    private void setAccount(int position, AccountSelectViewHolder viewHolder) {
        BankElement item = getItem(position);
        viewHolder.mBankName.setText(item.bankName);
        // Visibility is restored here because a recycled view may last have been the add row,
        // which set the account number to GONE.
        viewHolder.mBankAccount.setVisibility(View.VISIBLE);
        viewHolder.mBankAccount.setText(item.bankAccount);
    }

    private void setAddAccount(AccountSelectViewHolder viewHolder) {
        // Only the exact string "pay" picks the payment label; null or any other mode gets the
        // other label.
        if ("pay".equals(mAccountMode)) {
            viewHolder.mBankName.setText(R.string.add_simple_payment_account);
        } else {
            viewHolder.mBankName.setText(R.string.add_another_account);
        }
        viewHolder.mBankAccount.setVisibility(View.GONE);
    }

    public static class AccountSelectViewHolder {
        public TextView mBankName;
        public TextView mBankAccount;
        public RadioButton mRadio;
    }
}
