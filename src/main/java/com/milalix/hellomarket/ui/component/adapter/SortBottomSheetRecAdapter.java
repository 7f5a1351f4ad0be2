/*
 * Extends the bottom-sheet list adapter so that one row, chosen by setSelectedPosition, shows its
 * title in vivid blue while the others show black. The selection is only a stored index, so rows
 * already on screen repaint only when the caller refreshes the adapter.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;

public class SortBottomSheetRecAdapter extends BasicBottomSheetRecAdapter {

    /**
     * Defaults to 0, so the first row is highlighted until another position is set.
     */
    private int mSelectedPosition;

    public SortBottomSheetRecAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBasicBindViewHolder(holder, position);

        BankNameSelectViewHolder bankNameSelectViewHolder = (BankNameSelectViewHolder)holder;

        // Both branches set the color because a recycled holder would otherwise keep an earlier
        // row's highlight.
        if (mSelectedPosition == position) {
            bankNameSelectViewHolder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.vivid_blue));
        } else {
            bankNameSelectViewHolder.mTextTitle.setTextColor(Color.BLACK);
        }
    }
}
