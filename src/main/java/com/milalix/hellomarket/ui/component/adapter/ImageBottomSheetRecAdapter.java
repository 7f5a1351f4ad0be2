/*
 * Shows BottomSheetElement items as icon-and-title rows in a RecyclerView, through the create and
 * bind hooks of BaseRecAdapter. Each row takes its title from element.text and its icon from the
 * drawable resource id element.res. A tap reaches the holder's onClick, which reports the row's
 * adapter position to the listener set with setOnSelectedListener. Until a listener is set, taps
 * are ignored.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.BottomSheetElement;
import com.milalix.hellomarket.utils.Log;

public class ImageBottomSheetRecAdapter extends BaseRecAdapter<BottomSheetElement> {

    private BasicBottomSheetRecAdapter.OnSelectedListener mListener;
    /**
     * Can be called at any time, even after rows are bound, because the holder reads mListener
     * only when a tap happens. Passing null turns selection off.
     */
    public void setOnSelectedListener(BasicBottomSheetRecAdapter.OnSelectedListener listener) {
        mListener = listener;
    }

    public ImageBottomSheetRecAdapter(Context context) { super(context); }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageBottomSheetSelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_image_bottom_sheet, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // An exception during binding, such as a null element, is logged, and the row keeps
        // whatever it showed before.
        try {
            BottomSheetElement element = getItem(position);

            ImageBottomSheetSelectViewHolder viewHolder = (ImageBottomSheetSelectViewHolder) holder;

            viewHolder.mTextTitle.setText(element.text);
            // element.res is passed as a resource id, so it must name a drawable.
            viewHolder.mImgIcon.setImageResource(element.res);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * A non-static inner class, so onClick can read the adapter's mListener.
     */
    class ImageBottomSheetSelectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textTitle) TextView mTextTitle;
        @BindView(R.id.imgIcon) ImageView mImgIcon;

        public ImageBottomSheetSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.layoutRoot)
        void onClick() {
            if (null != mListener) {
                mListener.onSelected(getAdapterPosition());
            }
        }
    }

}
