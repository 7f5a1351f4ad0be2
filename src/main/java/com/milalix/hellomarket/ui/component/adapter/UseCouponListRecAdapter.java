/*
 * Lists HasCouponElement coupons with a single-choice selection keyed by couponIdx. Usable coupons
 * (canUse) get UseCouponListViewHolder, and the rest get NotUseCouponListViewHolder, which grays
 * its row and turns off selection once, when it is created. Both kinds share one layout and one
 * bind method. The selection is stored in mSelectedIdx and changed by a coupon click,
 * setSelectCoupon or clearChecked. Each change is followed by notifyDataSetChanged so every row
 * repaints its highlight. Each item's isOpened flag keeps its description expanded or collapsed
 * across rebinds.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.HasCouponElement;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

public class UseCouponListRecAdapter extends BaseRecAdapter<HasCouponElement> {

    /**
     * couponIdx of the selected coupon, or null when none is selected; it is compared with each
     * item while binding.
     */
    private String mSelectedIdx;

    public UseCouponListRecAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getBasicItemViewType(int position) {
        HasCouponElement item = getItem(position);
        if (item.canUse) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (0 == viewType) {
            v = LayoutInflater.from(mContext).inflate(R.layout.adapter_use_coupon, parent, false);
            return new UseCouponListViewHolder(v);
        } else {
            v = LayoutInflater.from(mContext).inflate(R.layout.adapter_use_coupon, parent, false);
            return new NotUseCouponListViewHolder(v);
        }
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // One cast covers both view types because NotUseCouponListViewHolder extends
        // UseCouponListViewHolder.
        UseCouponListViewHolder useCouponListViewHolder = (UseCouponListViewHolder) holder;

        HasCouponElement item = getItem(position);
        try {
            useCouponListViewHolder.textPrice.setText(item.amount.text);
            useCouponListViewHolder.textTitle.setText(item.title);
            // When there is no term, the date text is cleared so a recycled row does not show the
            // previous coupon's term.
            if (StringUtils.isNotEmpty(item.term)) {
                useCouponListViewHolder.textDate.setText(item.term);
            } else {
                useCouponListViewHolder.textDate.setText("");
            }
            useCouponListViewHolder.textMessage.setText(item.description);

            // Restores the expanded or collapsed state that onWarringClick saved in item.isOpened
            // and sets the arrow icon to match.
            if (item.isOpened) {
                useCouponListViewHolder.textMessage.setVisibility(View.VISIBLE);
                useCouponListViewHolder.textWarringTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ico_dropdown_close_11x6_700), null);
            } else {
                useCouponListViewHolder.textMessage.setVisibility(View.GONE);
                useCouponListViewHolder.textWarringTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ico_dropdown_11x6_700), null);
            }
            // The selected coupon gets the blue border and a checked radio. An unselected usable
            // coupon is reset to the gray border and an unchecked radio. An unselected unusable
            // coupon keeps the gray styling from its holder's constructor.
            if (item.couponIdx.equals(mSelectedIdx)) {
                useCouponListViewHolder.layoutCoupoon.setBackgroundResource((R.drawable.rounded_rect_vividblue_radius_9));
                useCouponListViewHolder.radSelected.setChecked(true);
            } else {
                if (item.canUse) {
                    useCouponListViewHolder.layoutCoupoon.setBackgroundResource((R.drawable.rounded_rect_gray_radius_9));
                    useCouponListViewHolder.radSelected.setChecked(false);
                }
            }

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Selects by couponIdx and rebinds every row; an idx that matches no item leaves nothing
     * highlighted.
     */
    public void setSelectCoupon(String idx) {
        mSelectedIdx = idx;
        notifyDataSetChanged();
    }

    /**
     * Removes the selection, so every usable row rebinds unchecked.
     */
    public void clearChecked() {
        mSelectedIdx = null;
        notifyDataSetChanged();
    }

    class NotUseCouponListViewHolder extends UseCouponListViewHolder {
        public NotUseCouponListViewHolder(@NonNull View itemView) {
            super(itemView);

            // The styling runs once, after super has bound the fields. RecyclerView reuses holders
            // only within one view type, so this gray holder only ever shows unusable coupons.
            int grayColor = ContextCompat.getColor(mContext, R.color.grayish_blue);

            layoutCoupoon.setBackgroundResource((R.drawable.rounded_rect_gray_radius_9));
            textMessage.setTextColor(grayColor);
            textDate.setTextColor(grayColor);
            textTitle.setTextColor(grayColor);
            textPrice.setTextColor(grayColor);

            // A disabled view does not fire its click listener, so the coupon area ignores taps.
            radSelected.setEnabled(false);
            layoutCoupoon.setEnabled(false);
        }

        /**
         * Replaces the parent's selection logic with nothing, so an unusable coupon can never
         * become mSelectedIdx through a click.
         */
        @OnClick(R.id.layoutCoupon)
        @Override
        void onCouponClick() {

        }
    }

    class UseCouponListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutRoot)
        View layoutRoot;
        @BindView(R.id.layoutCoupon)
        View layoutCoupoon;
        @BindView(R.id.radSelect)
        RadioButton radSelected;
        @BindView(R.id.textPrice)
        TextView textPrice;
        @BindView(R.id.textDate)
        TextView textDate;
        @BindView(R.id.textMessage)
        TextView textMessage;
        @BindView(R.id.textTitle)
        TextView textTitle;
        @BindView(R.id.textWarringTitle)
        TextView textWarringTitle;

        public UseCouponListViewHolder(@NonNull View view) {
            super(view);

            ButterKnife.bind(this, view);

            // The radio only reflects mSelectedIdx; making it unclickable stops a touch from
            // toggling it apart from the adapter's selection.
            radSelected.setClickable(false);
        }

        @OnClick(R.id.textWarringTitle)
        void onWarringClick() {
            // Toggles the description based on its current visibility and writes the new state
            // into item.isOpened, so a later rebind shows the same state.
            HasCouponElement item = getItem(getAdapterPosition());
            if (textMessage.getVisibility() == View.VISIBLE) {
                textMessage.setVisibility(View.GONE);
                textWarringTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ico_dropdown_11x6_700), null);
                item.isOpened = false;
            } else {
                textMessage.setVisibility(View.VISIBLE);
                textWarringTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ico_dropdown_close_11x6_700), null);
                item.isOpened = true;
            }
        }

        @OnClick(R.id.layoutCoupon)
        void onCouponClick() {
            // The position is read once and used for both the lookup and the callback. Setting
            // mSelectedIdx and refreshing every row moves the highlight from the previous coupon
            // to this one, and then the listener gets the coupon view, the item and its position.
            int adapterPosition = getAdapterPosition();
            mSelectedIdx = getItem(adapterPosition).couponIdx;
            notifyDataSetChanged();

            if (null != mOnItemSelectedListener) {
                mOnItemSelectedListener.OnClick(layoutCoupoon, getItem(adapterPosition), adapterPosition);
            }
        }
    }
}
