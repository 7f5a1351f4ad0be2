/*
 * Shows address search results as rows with a zipcode, a main address and an optional street
 * address, and returns the tapped entry to the calling screen. onBasicBindViewHolder fills a row
 * and adjusts its vertical padding to the number of address lines shown. The click handler on each
 * row puts the entry's fields into an Intent and sets it as a RESULT_OK result. It then finishes
 * the Activity passed to the constructor, so the adapter must be created by the screen that should
 * close.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.ZipcodeElement;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

public class ZipcodeRecAdapter extends BaseRecAdapter<ZipcodeElement> {

    /**
     * The Activity whose result is set and which is finished on a row tap; this is why the
     * constructor takes an Activity rather than a plain Context.
     */
    private Activity mActivity;

    public ZipcodeRecAdapter(Activity context) {
        super(context);
        mActivity = context;
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new ZipcodeRecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_zipcode, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Errors are only logged, leaving the row with whatever a recycled holder showed last.
        try {
            ZipcodeRecyclerViewHolder zipcodeRecyclerViewHolder = (ZipcodeRecyclerViewHolder) holder;
            ZipcodeElement item = getItem(position);
            // With address2 present, padding is 20dp horizontally and 11dp vertically. Without it
            // the street line is hidden and vertical padding rises to 18dp, 14dp more in total,
            // which makes up for the missing line. Both branches set padding because recycled
            // holders move between the two kinds of row.
            if (!StringUtils.isEmpty(item.address2)) {
                zipcodeRecyclerViewHolder.mLayoutStreetAddress.setVisibility(View.VISIBLE);
                zipcodeRecyclerViewHolder.mTextStreetAddress.setText(item.address2);
                zipcodeRecyclerViewHolder.layoutRoot.setPadding(DisplayUtil.PixelFromDP(mContext, 20), DisplayUtil.PixelFromDP(mContext, 11)
                        , DisplayUtil.PixelFromDP(mContext, 20), DisplayUtil.PixelFromDP(mContext, 11));
            } else {
                zipcodeRecyclerViewHolder.mLayoutStreetAddress.setVisibility(View.GONE);
                zipcodeRecyclerViewHolder.layoutRoot.setPadding(DisplayUtil.PixelFromDP(mContext, 20), DisplayUtil.PixelFromDP(mContext, 18)
                        , DisplayUtil.PixelFromDP(mContext, 20), DisplayUtil.PixelFromDP(mContext, 18));
            }
            zipcodeRecyclerViewHolder.mTextAddress.setText(item.address1);
            zipcodeRecyclerViewHolder.mTextZipcode.setText(item.zipcode);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }


    /**
     * 우편번호
     */
    class ZipcodeRecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textZipcode)
        TextView mTextZipcode;
        @BindView(R.id.textAddress)
        TextView mTextAddress;
        @BindView(R.id.textStreetAddress)
        TextView mTextStreetAddress;
        @BindView(R.id.layoutStreetAddress)
        LinearLayout mLayoutStreetAddress;
        @BindView(R.id.layoutRoot)
        View layoutRoot;

        public ZipcodeRecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // ZIPCODE, ADDRESS1 and ADDRESS_ID are always put into the result, and
                    // STREET_ADDRESS only when address2 is not empty, so the receiver must treat
                    // that key as optional.
                    ZipcodeElement zipcodeElement = getItem(getAdapterPosition());
                    Intent i = new Intent();
                    i.putExtra("ZIPCODE", zipcodeElement.zipcode);
                    i.putExtra("ADDRESS1", zipcodeElement.address1);
                    i.putExtra("ADDRESS_ID", zipcodeElement.addressId);
                    if (!StringUtils.isEmpty(zipcodeElement.address2))
                        i.putExtra("STREET_ADDRESS", zipcodeElement.address2);
                    // The result is set before finish so the calling screen receives RESULT_OK
                    // together with this Intent.
                    mActivity.setResult(Activity.RESULT_OK, i);
                    mActivity.finish();
                }
            });
        }
    }

}
