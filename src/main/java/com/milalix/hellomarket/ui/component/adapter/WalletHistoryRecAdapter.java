/*
 * Binds a list of wallet history entries to rows that show a title, an amount, optional
 * explanation and expiry lines, a month-and-day date and a year heading shown only where the year
 * changes. onBasicBindViewHolder fills each row and calls getPrice for the amount text. It also
 * calls showDividerYear to compare the row's year with the previous item's. Both helpers read the
 * shared item list through getItem. Tapping the detail area of an entry with a link hands that
 * link to UrlSchemeManager, which needs the adapter's context to be an Activity.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.WalletHistoryElement;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WalletHistoryRecAdapter extends BaseRecAdapter<WalletHistoryElement> {

    /**
     * Preface value for which the subtitle is wrapped in the expiry-date string instead of being
     * shown as is.
     */
    private final String POINT_TYPE_SAVE = "save";

    public WalletHistoryRecAdapter(Context context) {
        super(context);
    }


    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new WalletHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_wallet_history, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any failure while filling the row is logged and shown as a generic error toast rather
        // than thrown, so one bad entry leaves its row partly filled instead of stopping the list.
        try {
            WalletHistoryElement item = getItem(position);
            WalletHistoryViewHolder viewHolder = (WalletHistoryViewHolder) holder;
            viewHolder.textTitle.setText(item.title);

            // getPrice always returns the absolute value, so the sign is conveyed only by which
            // string resource is chosen: bold for positive amounts, the other format for zero or
            // negative ones.
            if (item.amount > 0) {
                viewHolder.textPrice.setText(AndroidUtils.fromHtml(mContext.getString(R.string.wallet_amount_bold, getPrice(item))));
            } else {
                viewHolder.textPrice.setText(AndroidUtils.fromHtml(mContext.getString(R.string.wallet_amount_sub, getPrice(item))));
            }

            if (StringUtils.isNotEmpty(item.explain)) {
                viewHolder.textSubTitle.setVisibility(View.VISIBLE);
                viewHolder.textSubTitle.setText(item.explain);
            } else {
                viewHolder.textSubTitle.setVisibility(View.GONE);
            }

            if (StringUtils.isNotEmpty(item.subtitle)) {
                viewHolder.textExpire.setVisibility(View.VISIBLE);

                if (POINT_TYPE_SAVE.equals(item.preface)) {
                    viewHolder.textExpire.setText(mContext.getString(R.string.expire_date_with_string, item.subtitle));
                } else {
                    viewHolder.textExpire.setText(item.subtitle);
                }
            } else {
                viewHolder.textExpire.setVisibility(View.GONE);
            }

            // creationDate is read as yyyyMMdd and shown as "MM. dd."; a parse failure here is
            // only logged, so the date and year views keep whatever a recycled holder showed
            // before.
            try {
                Date date = new SimpleDateFormat("yyyyMMdd").parse(item.creationDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);


                String strDate = new SimpleDateFormat("MM. dd.").format(date);
                viewHolder.textDate.setText(strDate);

                // Rows after the first compare their year with the previous item's year, so a
                // heading appears only at a year change; the first row always shows its year.
                if (position != 0) {
                    showDividerYear(calendar.get(Calendar.YEAR), position -1, viewHolder.textYear);
                } else {
                    viewHolder.textYear.setText(mContext.getString(R.string.wallet_year, calendar.get(Calendar.YEAR)));
                    viewHolder.textYear.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }

            // The detail area is shown only when linkUrl has non-whitespace text, matching the
            // condition onRootClick checks before opening it.
            if (StringUtils.isBlank(item.linkUrl)) {
                viewHolder.layoutViewDetail.setVisibility(View.GONE);
            } else {
                viewHolder.layoutViewDetail.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            ToastUtil.showToast(R.string.alert_common_error);
        }
    }

    /**
     * Hides textYear when the entry at position, which is the previous row, has the same year as
     * the given year; otherwise it shows the given year as a heading. Parse errors propagate to
     * the caller's inner catch, which logs them and leaves the year view as it was.
     */
    private void showDividerYear(int year, int position, TextView textYear) throws Exception {
        WalletHistoryElement item = getItem(position);
        Date date = new SimpleDateFormat("yyyyMMdd").parse(item.creationDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        if (year == calendar.get(Calendar.YEAR)){
            textYear.setVisibility(View.GONE);
        } else {
            textYear.setText(mContext.getString(R.string.wallet_year, year));
            textYear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the digit-grouped absolute amount for the types "cash" and "point" and an empty
     * string for any other type. A null type throws NullPointerException, which the bind method's
     * outer catch turns into the error toast.
     */
    private String getPrice(WalletHistoryElement item) {
        if (item.type.equals("cash")) {
            return StringUtils.getStringNumComma(Math.abs(item.amount));
        } else if (item.type.equals("point")) {
            return StringUtils.getStringNumComma(Math.abs(item.amount));
        }
        return "";
    }

    public class WalletHistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutViewDetail)
        View layoutViewDetail;
        @BindView(R.id.textYear)
        TextView textYear;
        @BindView(R.id.textPrice)
        TextView textPrice;
        @BindView(R.id.textTitle)
        TextView textTitle;
        @BindView(R.id.textSubTitle)
        TextView textSubTitle;
        @BindView(R.id.textExpire)
        TextView textExpire;
        @BindView(R.id.textDate)
        TextView textDate;

        /**
         * A binding failure is only logged and leaves the view fields null; the later access in
         * the bind method then fails inside that method's try block.
         */
        public WalletHistoryViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }

        @OnClick(R.id.layoutViewDetail)
        void onRootClick() {
            // Opens linkUrl through the URL scheme handler only when the entry exists and has a
            // non-blank link. The cast to Activity requires the adapter to have been built with an
            // Activity context.
            WalletHistoryElement item = getItem(getAdapterPosition());
            if (item != null && StringUtils.isNotBlank(item.linkUrl)) {
                if (StringUtils.isNotBlank(item.linkUrl)) {
                    UrlSchemeManager.parseUrlScheme((Activity) mContext, Uri.parse(item.linkUrl));
                }
            }
        }
    }
}
