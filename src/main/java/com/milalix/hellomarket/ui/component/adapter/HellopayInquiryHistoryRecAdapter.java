/*
 * Lists Hellopay inquiries, one row per HellopayInquiryElement, each showing a category, a title,
 * its age and a reply state. Binding resets or overwrites each view on every call because rows
 * reuse views. The category is built from the member type and category names for "Member"
 * inquiries; other inquiries get a fixed guide text. A tap on the row or on its title opens the
 * inquiry's linkUrl through UrlSchemeManager.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.HellopayInquiryElement;
import com.milalix.hellomarket.core.net.model.SimpleElement;
import com.milalix.hellomarket.ui.component.text.HellopayEllipsizeTextView;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.UrlSchemeManager;

public class HellopayInquiryHistoryRecAdapter extends BaseRecAdapter<HellopayInquiryElement> {

    public HellopayInquiryHistoryRecAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_hellopay_inquiry, parent, false);
        return new InquiryViewHolder(view);
    }

    @Override
    protected void onBasicBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            InquiryViewHolder viewHolder = (InquiryViewHolder) holder;
            HellopayInquiryElement data = getItem(position);

            // The category is cleared and the tag is hidden on every bind, and nothing here shows
            // the tag again.
            viewHolder.mTextCategory.setText("");
            viewHolder.mImgTag.setVisibility(View.GONE);
            // For example, a memberType name "A" and a category name "B" give "A > B". If only the
            // member type has a name, the text ends with " > ".
            if(data.type != null && "Member".equals(data.type.code)) {
                StringBuilder categoryText = new StringBuilder();
                if(data.memberType != null && StringUtils.isNotBlank(data.memberType.name)) {
                    categoryText.append(data.memberType.name);
                    categoryText.append(" > ");
                }

                if(data.category != null && StringUtils.isNotBlank(data.category.name)) {
                    categoryText.append(data.category.name);
                }
                viewHolder.mTextCategory.setText(categoryText.toString());
            }
            else {
                viewHolder.mTextCategory.setText(R.string.guide_by_hellomarket);
            }

            if (data.item != null) {
                // When the inquiry has an item, the price with commas plus the currency string is
                // given as fixed text beside the item title. Otherwise the fixed text is emptied
                // and the inquiry's own title is shown. In both cases the title is one line and
                // ends in an ellipsis.
                viewHolder.mTextTitle.setFixText(StringUtils.getPriceComma(data.item.price) + mContext.getString(R.string.currency));
                viewHolder.mTextTitle.setSpanTextColor(Color.BLACK);
                viewHolder.mTextTitle.setEllipsize(TextUtils.TruncateAt.END);
                viewHolder.mTextTitle.setMaxLines(1);
                viewHolder.mTextTitle.setText(data.item.title, TextView.BufferType.NORMAL);
            }
            else {
                viewHolder.mTextTitle.setFixText("");
                viewHolder.mTextTitle.setEllipsize(TextUtils.TruncateAt.END);
                viewHolder.mTextTitle.setMaxLines(1);
                viewHolder.mTextTitle.setText(data.title, TextView.BufferType.NORMAL);
            }

            if (data.isUnread) {
                viewHolder.mTextTitle.setTypeface(viewHolder.mTextTitle.getTypeface(), Typeface.BOLD);
            }
            else {
                // Read rows pass a null typeface so a reused view that was bold for an unread
                // inquiry goes back to normal.
                viewHolder.mTextTitle.setTypeface(null, Typeface.NORMAL);
            }

            viewHolder.mTextDate.setText(data.timeago);

            // Active, Pending and Waiting count as in progress. Any other code, or a missing
            // status, shows the finish icon in light pink as completed.
            if (data.status != null && ("Active".equals(data.status.code) || "Pending".equals(data.status.code) || "Waiting".equals(data.status.code))) {
                viewHolder.mTextReply.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.img_circle_standby), null, null, null);
                viewHolder.mTextReply.setTextColor(ContextCompat.getColor(mContext, R.color.dark_gray));
                viewHolder.mTextReply.setText(R.string.in_progress);
            }
            else {
                viewHolder.mTextReply.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.img_circle_finish), null, null, null);
                viewHolder.mTextReply.setTextColor(ContextCompat.getColor(mContext, R.color.light_pink));
                viewHolder.mTextReply.setText(R.string.guide_completion);
            }
        }
        catch (Exception e) {
            // Errors here are only logged, with no toast, so a row that fails shows whatever was
            // set before the exception.
            Log.e(e.getMessage(), e);
        }
    }

    class InquiryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgTag)          ImageView mImgTag;
        @BindView(R.id.textCategory)    TextView mTextCategory;
        @BindView(R.id.textTitle)       HellopayEllipsizeTextView mTextTitle;
        @BindView(R.id.textDate)        TextView mTextDate;
        @BindView(R.id.textReply)       TextView mTextReply;

        public InquiryViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
            // The span colour is set once here and again on every bind that has an item.
            mTextTitle.setSpanTextColor(Color.BLACK);
            // bind attached a listener to the title, which made it clickable. Turning that off
            // again lets taps on the title reach layoutRoot, which calls the same method.
            mTextTitle.setClickable(false);
        }

        @OnClick({R.id.layoutRoot, R.id.textTitle})
        void onRootClick() {

            int position = getAdapterPosition();
            // NO_POSITION means the row is no longer tied to an adapter position, so there is no
            // item to look up.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            HellopayInquiryElement data = getItem(position);
            UrlSchemeManager.parseUrlScheme((Activity) mContext, data.linkUrl);
        }
    }
}
