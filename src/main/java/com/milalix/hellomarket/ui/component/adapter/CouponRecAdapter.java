/*
 * Shows downloadable coupons in a RecyclerView, each row with a claim button and a collapsible
 * description. Binding reads the CouponElement flags isIssued, isClosed and isOpened to style each
 * row. Tapping the claim area posts the coupon's inventoryIdx through ApiRequestManager. On
 * success it marks matching items issued, redraws them, posts a CouponRefreshEvent and sends a
 * tracking event. Toggling the description writes isOpened back onto the element, so the state
 * survives recycling. The context must be an Activity, since the request builder and its setup
 * cast it.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.milalix.hellomarket.core.external.eventbus.CouponRefreshEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.CouponElement;
import com.milalix.hellomarket.thirdparty.airbridge.AirBridgeManager;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import retrofit2.Call;

public class CouponRecAdapter extends BaseRecAdapter<CouponElement> {

    public CouponRecAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches row views itself.
        return new CouponViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_coupon, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is only logged, so a failing row keeps whatever state was
        // set before the failure.
        try {
            CouponElement element = getItem(position);
            CouponViewHolder viewHolder = (CouponViewHolder) holder;

            // The first row gets 20dp of top padding and every other row gets 12dp. Both branches
            // set padding, so a recycled holder never keeps the first row's spacing.
            if (position == 0) {
                viewHolder.layoutRoot.setPadding(0, DisplayUtil.PixelFromDP(mContext, 20), 0, 0);
            } else {
                viewHolder.layoutRoot.setPadding(0, DisplayUtil.PixelFromDP(mContext, 12), 0, 0);
            }

            // isIssued is checked before isClosed, so a coupon that is both shows get_complete.
            // Making the area non-clickable stops the tap from reaching onGetCouponClick.
            if (element.isIssued) {
                viewHolder.imgDownload.setVisibility(View.GONE);
                viewHolder.textCouponState.setVisibility(View.VISIBLE);
                viewHolder.textCouponState.setText(R.string.get_complete);
                viewHolder.layoutGetCoupon.setBackgroundResource(R.drawable.rect_coupon_complete);
                viewHolder.layoutGetCoupon.setClickable(false);
            } else if (element.isClosed) {
                viewHolder.imgDownload.setVisibility(View.GONE);
                viewHolder.textCouponState.setVisibility(View.VISIBLE);
                viewHolder.textCouponState.setText(R.string.early_coupon_finished);
                viewHolder.layoutGetCoupon.setBackgroundResource(R.drawable.rect_coupon_complete);
                viewHolder.layoutGetCoupon.setClickable(false);
            } else {
                viewHolder.layoutGetCoupon.setBackgroundResource(R.drawable.rect_coupon_available);
                viewHolder.imgDownload.setVisibility(View.VISIBLE);
                viewHolder.textCouponState.setVisibility(View.GONE);
                viewHolder.layoutGetCoupon.setClickable(true);
            }

            viewHolder.textPrice.setText(element.amount);
            viewHolder.textTitle.setText(element.title);

            // An empty term clears the text so a recycled row never shows another coupon's date.
            if (StringUtils.isNotEmpty(element.term)) {
                viewHolder.textDate.setText(element.term);
            } else {
                viewHolder.textDate.setText("");
            }

            viewHolder.textMessage.setText(element.description);

            // Mirrors what onWarringClick stores in isOpened, so the description's visibility and
            // arrow icon are restored on every rebind.
            if (element.isOpened) {
                viewHolder.textMessage.setVisibility(View.VISIBLE);
                viewHolder.textWarringTitle.setCompoundDrawablesWithIntrinsicBounds(
                        null
                        , null
                        , ContextCompat.getDrawable(mContext, R.drawable.ico_dropdown_close_11x6_700)
                        , null);
            } else {
                viewHolder.textMessage.setVisibility(View.GONE);
                viewHolder.textWarringTitle.setCompoundDrawablesWithIntrinsicBounds(
                        null
                        , null
                        , ContextCompat.getDrawable(mContext, R.drawable.ico_dropdown_11x6_700)
                        , null);
            }
        } catch (Exception e) {
            // The message is logged along with the exception.
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Row holder whose fields are filled by ButterKnife.bind. Its click handlers resolve the
     * current element through the adapter's getItem.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutGetCoupon) View layoutGetCoupon;
        @BindView(R.id.imgDownload) ImageView imgDownload;
        @BindView(R.id.textCouponState) TextView textCouponState;
        @BindView(R.id.textTitle) TextView textTitle;
        @BindView(R.id.textPrice) TextView textPrice;
        @BindView(R.id.textDate) TextView textDate;
        @BindView(R.id.textWarringTitle) TextView textWarringTitle;
        @BindView(R.id.textMessage) TextView textMessage;
        @BindView(R.id.layoutRoot) View layoutRoot;

        public CouponViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.layoutGetCoupon)
        void onGetCouponClick() {
            // Reached only for rows bound as available, because issued and closed rows have
            // layoutGetCoupon set non-clickable.
            int position = getAdapterPosition();
            CouponElement element = getItem(position);
            bindData(element);
        }

        @OnClick(R.id.textWarringTitle)
        void onWarringClick() {
            int position = getAdapterPosition();
            CouponElement element = getItem(position);

            // The current visibility, not isOpened, decides the toggle direction. isOpened is then
            // updated to match, so later binds reproduce the state.
            if (textMessage.getVisibility() == View.VISIBLE) {
                textMessage.setVisibility(View.GONE);
                textWarringTitle.setCompoundDrawablesWithIntrinsicBounds(
                        null
                        , null
                        , ContextCompat.getDrawable(mContext, R.drawable.ico_dropdown_11x6_700)
                        , null);
                element.isOpened = false;
            } else {
                textMessage.setVisibility(View.VISIBLE);
                textWarringTitle.setCompoundDrawablesWithIntrinsicBounds(
                        null
                        , null
                        , ContextCompat.getDrawable(mContext, R.drawable.ico_dropdown_close_11x6_700)
                        , null);
                element.isOpened = true;
            }

            // Rebinds all rows, and each re-applies its element's isOpened.
            notifyDataSetChanged();
        }
    }

    /**
     * Claims the coupon on the server with a modal progress indicator and a toast for the result
     * message. The request is built and started immediately, and the context is cast to Activity.
     */
    private void bindData(CouponElement coupon) {
        new ApiRequestManager.ApiRequestBuilder<>((Activity) mContext)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.postCoupon(coupon.inventoryIdx);
                    }

                    @Override
                    public void success(BaseElement response) throws Exception {
                        // Every item sharing the claimed inventoryIdx is flagged and redrawn. For
                        // example, with three items where only item 1 matches, only position 1
                        // gets isIssued true and notifyItemChanged(1).
                        Observable.fromIterable(mItems)
                                .forEach(new Consumer<CouponElement>() {
                                    @Override
                                    public void accept(CouponElement element) throws Exception {
                                        if (element.inventoryIdx.equals(coupon.inventoryIdx)) {
                                            int position = mItems.indexOf(element);
                                            mItems.get(position).isIssued = true;
                                            notifyItemChanged(position);
                                        }
                                    }
                                });

                        // Lets other listeners reload their coupon data after a successful claim.
                        EventBusUtil.post(new CouponRefreshEvent());

                        // Tracking event named coupon_issuance carrying the coupon's title and
                        // amount.
                        AirBridgeManager.sendCustomEvent(new AirBridgeManager.TrackModel(
                                "coupon_issuance",
                                coupon.title,
                                coupon.amount,
                                0L,
                                null,
                                null));
                    }

                    // Nothing happens on failure. The row keeps its available state and can be
                    // tapped again.
                    @Override
                    public void fail(Throwable t) {

                    }
                })
                .build()
                .start();
    }
}
