/*
 * Shows a list of strings in rows inflated from adapter_basic_bottom_sheet and reports which row
 * was tapped. Binding writes each item's text into the row's title view. A tap on that title calls
 * the holder's onClick, which passes the row's adapter position to the OnSelectedListener set on
 * this adapter, a listener separate from the base class's OnItemSelectedListener.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.utils.Log;

public class BasicBottomSheetRecAdapter extends BaseRecAdapter<String> {
    private int mLayout = R.layout.adapter_basic_bottom_sheet;
    private OnSelectedListener mListener;

    public interface OnSelectedListener {
        public void onSelected(int position);
    }

    public BasicBottomSheetRecAdapter(Context context) {
        // No fragment manager is passed, so the inherited navigation helpers do nothing here.
        super(context);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);
        return new BankNameSelectViewHolder(view);
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // getItem subtracts the header count from position before reading the list.
            String item = getItem(position);

            // A holder of any other type throws ClassCastException here, which is logged and
            // leaves the row as it was.
            BankNameSelectViewHolder itemHolder = (BankNameSelectViewHolder)holder;
            itemHolder.mTextTitle.setText(item);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    class BankNameSelectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textTitle) TextView mTextTitle;

        public BankNameSelectViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.textTitle)
        void onClick() {
            // getAdapterPosition counts header rows and can be RecyclerView.NO_POSITION while the
            // row is detached or awaiting layout; without a listener the tap is ignored.
            if (mListener != null) mListener.onSelected(getAdapterPosition());
        }
    }
}
