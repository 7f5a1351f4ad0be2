/*
 * Lists saved addresses for the user to pick one, on top of BaseRecAdapter. Each row shows name,
 * phone, title, an optional default marker and the address in one of two forms, with a divider
 * above every row except the first. Tapping a row's select button passes its adapter position to
 * the listener set through setOnSelectedListener.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.AddressBookElement;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

public class AddressSelectRecAdapter extends BaseRecAdapter<AddressBookElement> {
    /**
     * Must be set before any select tap, because onSelect calls it without a null check.
     */
    protected BasicBottomSheetRecAdapter.OnSelectedListener mSelectedListener;

    public AddressSelectRecAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressSelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_address_select, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            AddressSelectViewHolder viewHolder = (AddressSelectViewHolder) holder;
            AddressBookElement item = getItem(position);
            viewHolder.mTextName.setText(item.name);
            viewHolder.mTextPhoneNumber.setText(item.phoneNumber);
            viewHolder.mTextTitle.setText(item.title);
            // imgBasic is bound optionally, so rows whose layout lacks it skip the default marker.
            if (viewHolder.mImgBasic != null) {
                if (item.isDefault) {
                    viewHolder.mImgBasic.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mImgBasic.setVisibility(View.GONE);
                }
            }

            // A non-empty address1 makes the street line show address1 followed directly by addr2,
            // with addr1 below. Otherwise the street text is hidden and the address line reads
            // addr1, a space, then addr2.
            if (!StringUtils.isEmpty(item.address1)) {
                viewHolder.mTextStreetAddress.setVisibility(View.VISIBLE);
                viewHolder.mTextStreetAddress.setText(item.address1 + item.addr2);
                viewHolder.mTextAddress.setText(item.addr1);
            } else {
                viewHolder.mTextStreetAddress.setVisibility(View.GONE);
                viewHolder.mTextAddress.setText(item.addr1 + " " + item.addr2);
            }
            // Visibility is set in both branches because holders are recycled; position 0 hides
            // the divider so no line appears above the first row.
            if (position == 0) {
                viewHolder.viewDivider.setVisibility(View.GONE);
            } else {
                viewHolder.viewDivider.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            ToastUtil.showToast(R.string.alert_common_error);
        }
    }


    public void setOnSelectedListener(BasicBottomSheetRecAdapter.OnSelectedListener listener) {
        mSelectedListener = listener;
    }

    class AddressSelectViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textTitle)
        TextView mTextTitle;
        @BindView(R.id.imgBasic)
        @Nullable
        ImageView mImgBasic;
        @BindView(R.id.textStreetAddress)
        TextView mTextStreetAddress;
        @BindView(R.id.textAddress)
        TextView mTextAddress;
        @BindView(R.id.textName)
        TextView mTextName;
        @BindView(R.id.textPhoneNumber)
        TextView mTextPhoneNumber;
        @BindView(R.id.viewDivider)
        View viewDivider;

        public AddressSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.btnSelect)
        void onSelect() {
            // The listener receives the holder's current adapter position, an index it can pass to
            // getItem.
            mSelectedListener.onSelected(getAdapterPosition());
        }
    }
}
