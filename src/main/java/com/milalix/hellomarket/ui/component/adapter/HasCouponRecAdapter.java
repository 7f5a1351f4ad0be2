/*
 * Adapts a list of HasCouponElement into coupon rows built from adapter_coupon. Each row shows
 * price, title, date and terms text. A flag fixed at construction decides whether every row is
 * drawn greyed out with a used or expired badge. Tapping the terms title expands or collapses the
 * description and records the choice in the element's isOpened flag, so the row redraws the same
 * way after recycling. Tapping the coupon body forwards the row's root view, item and position to
 * the selection listener inherited from BaseRecAdapter.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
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
import com.milalix.hellomarket.core.net.model.HasCouponElement;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

/**
 * Description:Coupon 리사이클 뷰 어댑터
 */
public class HasCouponRecAdapter extends BaseRecAdapter<HasCouponElement> {

    /**
     * Set only from the constructor's isMyCoupon argument, so every row of one adapter takes the
     * same branch in onBasicBindViewHolder.
     */
    private boolean mIsDisableCoupon = false;

    public HasCouponRecAdapter(Context context, boolean isMyCoupon) {
        super(context);
        this.mIsDisableCoupon = isMyCoupon;
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView, not the inflater, adds the row to the parent.
        return new CouponViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_coupon, viewGroup, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Any exception from here on is logged, and the rest of this row's setup is skipped,
        // leaving whatever the recycled holder showed before.
        try {
            HasCouponElement element = getItem(i);
            CouponViewHolder holder = (CouponViewHolder) viewHolder;

            holder.textPrice.setText(element.amount.text);
            holder.textTitle.setText(element.title);

            if (mIsDisableCoupon) {
                // 사용 불가능 쿠폰
                setUpDisableLayout(holder, element.isUsed);
            } else {
                // Because the flag never changes, a holder here was never greyed by
                // setUpDisableLayout, so no colours need resetting.
                holder.layoutGetCoupon.setVisibility(View.GONE);
            }
            // An empty or missing term clears the text explicitly so a recycled row does not keep
            // an earlier coupon's date.
            if (StringUtils.isNotEmpty(element.term)) {
                holder.textDate.setText(element.term);
            } else {
                holder.textDate.setText("");
            }

            holder.textMessage.setText(element.description);

            // 펼침 상태에 맞춰 약관 표시
            if (element.isOpened) {
                // Expand state comes from element.isOpened, which onWarringClick writes, not from
                // the holder, because holders are reused across positions.
                holder.textMessage.setVisibility(View.VISIBLE);
                holder.textWarringTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.ico_dropdown_close_11x6_700), null);
            } else {
                holder.textMessage.setVisibility(View.GONE);
                holder.textWarringTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.ico_dropdown_11x6_700), null);
            }

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Desc: 사용 불가능한 쿠폰: 영역을 회색으로
     */
    private void setUpDisableLayout(CouponViewHolder holder, boolean isUsed) {

        // Greys title, price and date, shows the state badge, and hides the terms text and its
        // toggle. Example: isUsed true shows use_finished, false shows date_finished.
        int textColor = ContextCompat.getColor(mContext, R.color.grayish_blue);
        holder.layoutGetCoupon.setVisibility(View.VISIBLE);
        holder.textTitle.setTextColor(textColor);
        holder.textPrice.setTextColor(textColor);
        holder.textDate.setTextColor(textColor);
        holder.textMessage.setVisibility(View.GONE);
        holder.textWarringTitle.setVisibility(View.GONE);
        holder.layoutGetCoupon.setBackgroundResource(R.drawable.rect_coupon_complete);
        holder.textCouponState.setTextColor(ContextCompat.getColor(mContext, R.color.deep_gray));
        if (isUsed) {
            holder.textCouponState.setText(R.string.use_finished);
        } else {
            holder.textCouponState.setText(R.string.date_finished);
        }
    }

    /**
     * Desc: 쿠폰 화면 홀더
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutGetCoupon)
        View layoutGetCoupon;
        @BindView(R.id.textCouponState)
        TextView textCouponState;
        @BindView(R.id.textTitle)
        TextView textTitle;
        @BindView(R.id.textPrice)
        TextView textPrice;
        @BindView(R.id.textDate)
        TextView textDate;
        @BindView(R.id.textWarringTitle)
        TextView textWarringTitle;
        @BindView(R.id.textMessage)
        TextView textMessage;

        @BindView(R.id.layoutRoot)
        View layoutRoot;

        public CouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Desc:약관 보기/접기
         */
        @OnClick(R.id.textWarringTitle)
        void onWarringClick() {

            // Toggles on the view's current visibility, then stores the result in element.isOpened
            // so a later bind draws the same state.
            HasCouponElement element = getItem(getAdapterPosition());
            if (textMessage.getVisibility() == View.VISIBLE) {
                textMessage.setVisibility(View.GONE);
                textWarringTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.ico_dropdown_11x6_700), null);
                element.isOpened = false;
            } else {
                textMessage.setVisibility(View.VISIBLE);
                textWarringTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.ico_dropdown_close_11x6_700), null);
                element.isOpened = true;
            }
        }

        /**
         * Desc:전체를 눌렀을 때 선택 리스너 호출
         */
        @OnClick(R.id.layoutCoupon)
        void onCouponClick() {

            // Without a listener the tap is ignored. The listener receives layoutRoot as the view,
            // not the tapped layoutCoupon.
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.OnClick(layoutRoot, getItem(getAdapterPosition()), getAdapterPosition());
            }
        }
    }
}
