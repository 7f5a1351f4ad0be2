/*
 * Renders InquiryElement items as rows in a RecyclerView through BaseRecAdapter's create and bind
 * hooks. Binding shows either the category text or a tag icon, depending on the type, and joins
 * the category names into one line. It styles the reply status as waiting or answered from the
 * status code. Tapping a row looks up the element at its current adapter position and starts
 * InquiryViewActivity with the inquiry's index as the INQUIRY_IDX extra.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.InquiryCategoryElement;
import com.milalix.hellomarket.core.net.model.InquiryElement;
import com.milalix.hellomarket.ui.presentation.me.inquiry.InquiryViewActivity;
import com.milalix.hellomarket.utils.Log;

/**
 * @ Description
 * 문의내역 목록 어댑터
 */

public class InquiryHistoryRecAdapter extends BaseRecAdapter<InquiryElement> {

    public InquiryHistoryRecAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new InquiryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_inquiry, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Errors while binding are logged, so one bad element leaves its row partly filled without
        // stopping the list.
        try {
            InquiryViewHolder viewHolder = (InquiryViewHolder) holder;
            InquiryElement element = getItem(position);
            // Collects the category names across the loop below.
            StringBuilder stringBulder = new StringBuilder();

            // Reset first, so a recycled row with a null or empty category list shows no leftover
            // text.
            viewHolder.mTextCategory.setText("");
            // 유형 01은 카테고리 텍스트, 그 외는 태그 아이콘 표시
            if("01".equals(element.type)){
                viewHolder.mTextCategory.setVisibility(View.VISIBLE);
                viewHolder.mImgTag.setVisibility(View.GONE);
            } else {
                viewHolder.mTextCategory.setVisibility(View.GONE);
                viewHolder.mImgTag.setVisibility(View.VISIBLE);
            }

            // i counts categories from 1, so a separator follows every name except the last. For
            // names A, B and C the text becomes "A > B > C".
            int i = 1;
            // A null category list is skipped, leaving the category text blank for this row.
            if ( element.category != null )
            for ( InquiryCategoryElement category : element.category ) {
                stringBulder.append(category.name);

                if ( i != element.category.size() ) {
                    stringBulder.append(" > ");
                }
                i++;

                // The text is set again on each pass, so after the loop it holds the full joined
                // path; only the final value is seen.
                viewHolder.mTextCategory.setText(stringBulder.toString());
            }

            viewHolder.mTextTitle.setText(element.title);
            viewHolder.mTextDate.setText(element.timeago);

            viewHolder.mTextReply.setText(element.statusName);

            // 답변이 달리면 색깔 변경
            // 01, 04는 대기 상태로 표시
            if ( "01".equals(element.status) || "04".equals(element.status)) {
                viewHolder.mTextReply.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.img_circle_standby), null, null, null);
                viewHolder.mTextReply.setTextColor(ContextCompat.getColor(mContext, R.color.dark_gray));
            } else {
                // Every other status, including null, gets the finished circle and light pink
                // text.
                viewHolder.mTextReply.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.img_circle_finish), null, null, null);
                viewHolder.mTextReply.setTextColor(ContextCompat.getColor(mContext, R.color.light_pink));
            }

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * A non-static inner class, so onRootClick can use the adapter's getItem and mContext.
     */
    class InquiryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textCategory)
        TextView mTextCategory;
        @BindView(R.id.textTitle)
        TextView mTextTitle;
        @BindView(R.id.textDate)
        TextView mTextDate;
        @BindView(R.id.textReply)
        TextView mTextReply;
        @BindView(R.id.imgTag)
        ImageView mImgTag;


        public InquiryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.layoutRoot)
        void onRootClick() {

            // The position is checked before it is used to look up the tapped inquiry.
            int adapterPosition = getAdapterPosition();
            if ( adapterPosition == RecyclerView.NO_POSITION ) {
                return;
            }
            InquiryElement element = getItem(adapterPosition);

            Intent intent = new Intent(mContext, InquiryViewActivity.class);
            // The detail screen receives only the inquiry index under INQUIRY_IDX, not the element
            // itself.
            intent.putExtra("INQUIRY_IDX", element.inquiryIdx);
            mContext.startActivity(intent);
        }
    }

}
