/*
 * Shows BankElement entries as tappable text rows and tracks at most one selected row by its
 * position. Binding colours the selected row and then applies a disabled style to banks already
 * registered. A tap stores the row's position and redraws the whole list, and getSelectedBank
 * reads the selection back. In mode 0, when mSavedItems has entries, a tap is first checked
 * against them: a matching saved entry of type "pay" blocks the selection with a toast, and any
 * other match asks for confirmation before selecting.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.BankElement;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentBankRecAdapter extends BaseRecAdapter<BankElement> {
    private Context mContext;
    /**
     * Read in two places: 1 gives each row a 60dp minimum height in the holder, and 0 turns on the
     * saved-account check in onBankNameClick.
     */
    private int mBankMode;
    private List<BankElement> mSavedItems = new ArrayList<>();
    /**
     * -1 means no selection; getSelectedBank returns null for any negative value.
     */
    private int mSelectedPosition = -1;

    public PaymentBankRecAdapter(Context context, int bankMode) {
        super(context);
        mContext = context;
        mBankMode = bankMode;
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaymentBankViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_payment_bank, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is logged and swallowed, so the row keeps whatever styling
        // was applied before the failure.
        try {
            PaymentBankViewHolder paymentBankViewHolder = (PaymentBankViewHolder) holder;
            BankElement bankElement = getItem(position);

            paymentBankViewHolder.mTextBankName.setText(bankElement.name);

            // Selection is judged by position alone, so the highlight stays on whatever item sits
            // at that position.
            if (mSelectedPosition == position) {
                paymentBankViewHolder.mTextBankName.setTextColor(Color.WHITE);
                paymentBankViewHolder.mTextBankName.setBackgroundColor(ContextCompat.getColor(mContext, R.color.yellow_green));
            } else {
                paymentBankViewHolder.mTextBankName.setTextColor(ContextCompat.getColor(mContext, R.color.very_deep_gray));
                paymentBankViewHolder.mTextBankName.setBackgroundResource(R.drawable.selector_rect_white);
            }

            // Because this runs after the selection styling, a registered bank always shows the
            // disabled look, even when its position is the selected one.
            if (bankElement.isRegistered) {
                paymentBankViewHolder.mTextBankName.setEnabled(false);
                paymentBankViewHolder.mTextBankName.setBackgroundResource(R.drawable.rect_stroke_very_grayish_blue_13);
                paymentBankViewHolder.mTextBankName.setTextColor(ContextCompat.getColor(mContext, R.color.grayish_blue));
            } else {
                paymentBankViewHolder.mTextBankName.setEnabled(true);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public BankElement getSelectedBank() {
        if (mSelectedPosition < 0) {
            return null;
        } else {
            // Indexes the base class's mItems with the stored position.
            return mItems.get(mSelectedPosition);
        }
    }

    class PaymentBankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textTitle)
        TextView mTextBankName;

        public PaymentBankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Mode 1 only; DisplayUtil converts 60dp into pixels for the current screen.
            if (mBankMode == 1) {
                mTextBankName.setMinHeight(DisplayUtil.PixelFromDP(mContext, 60));
            }
        }

        @OnClick(R.id.textTitle)
        void onBankNameClick() {
            BankElement bankElement = getItem(getAdapterPosition());
            if (mBankMode == 0 && mSavedItems != null && mSavedItems.size() != 0) {
                for (BankElement savedBankElement : mSavedItems) {
                    // A saved account is matched to this row by comparing its bankId with the
                    // row's code.
                    if (savedBankElement.bankId.equals(bankElement.code)) {
                        if ("pay".equals(savedBankElement.type)) {
                            ToastUtil.showToast(R.string.alert_one_bank_one_account);
                            return;
                        }
                        // The cast needs the adapter to be built with an Activity context. The row
                        // is selected only in the confirm callback, which reads getAdapterPosition
                        // again when the dialog is answered.
                        DialogUtil.showDialog((Activity) mContext, null,
                                mContext.getString(R.string.alert_already_registed_bank, savedBankElement.bankName, savedBankElement.bankAccount),
                                mContext.getString(R.string.confirm),
                                mContext.getString(R.string.cancel),
                                (dialog, which) -> {
                                    mSelectedPosition = getAdapterPosition();
                                    notifyDataSetChanged();
                                });
                        // Returning here stops the unconditional selection below from running
                        // before the user confirms.
                        return;
                    }
                }
            }

            mSelectedPosition = getAdapterPosition();
            // The whole list is redrawn so the previously selected row also loses its highlight.
            notifyDataSetChanged();
        }
    }
}
