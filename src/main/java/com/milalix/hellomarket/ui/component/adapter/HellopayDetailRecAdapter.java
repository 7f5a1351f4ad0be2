/*
 * Shows the items of one order as a vertical list of rows, with each row drawn for the seller or
 * for the buyer depending on the mode. Each item's order state becomes a numeric view type, and
 * that type picks the row layout in onBasicCreateViewHolder and the buttons, status colours and
 * progress step set in onBasicBindViewHolder. The two holder classes handle clicks by working out
 * the item and its view type again from the adapter position, then start the matching screen with
 * the order id and the item index taken from the item's link. The seller's member index and the
 * nickname set through setNickName are shared by the deal-decision and review screens.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.net.model.MemberElement;
import com.milalix.hellomarket.core.net.model.OrderItemElement;
import com.milalix.hellomarket.core.net.model.group.OrderGroup;
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryItemSelectActivity;
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryReservationActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.DealDecisionActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.DelayDecisionActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.DeliveryNumberInputActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.DeliveryTrackingActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.EtcDeliveryBuyerActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.EtcDeliverySellerActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayCancelFragment;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayRefundAgreeActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayRefundRequestActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.wallet.WalletPaymentActivity;
import com.milalix.hellomarket.ui.presentation.me.inquiry.InquiryActivity;
import com.milalix.hellomarket.ui.presentation.member.review.MemberReviewWriteActivity;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class HellopayDetailRecAdapter extends BaseRecAdapter<OrderItemElement> {
    /**
     * Taken from the second path segment of the seller's link in orderingElement; it stays null
     * when there is no seller or the link is empty, and is passed as MEMBER_IDX.
     */
    private String mMemberIdx;
    /**
     * Only set by setNickName; if that is never called, MEMBER_NICK is sent as null.
     */
    private String mNickName;

    /**
     * Seller types are 10 plus the seller state position, so these constants match positions 2 to
     * 5; any negative position collapses into the single cancel type -10.
     */
    private final int VIEW_TYPE_SELL_SEND_OUT = 12;
    private final int VIEW_TYPE_SELL_SHIPPED = 13;
    private final int VIEW_TYPE_SELL_FINAL_WAITING = 14;
    private final int VIEW_TYPE_SELL_FINAL_COMPLETE = 15;
    private final int VIEW_TYPE_SELL_CANCEL = -10;

    /**
     * Buyer types are 20 plus the buyer state position, matching positions 1 to 5; -20 covers
     * other negative states and -21 covers cancel or refund completed.
     */
    private final int VIEW_TYPE_BUY_PAYMENT_COMPLETE = 21;
    private final int VIEW_TYPE_BUY_SHIPPING_WAITING = 22;
    private final int VIEW_TYPE_BUY_SHIPPED = 23;
    private final int VIEW_TYPE_BUY_SHIPPING_COMPLETE = 24;
    private final int VIEW_TYPE_BUY_FINAL_COMPLETE = 25;
    private final int VIEW_TYPE_BUY_CANCEL = -20;
    private final int VIEW_TYPE_BUY_CANCEL_COMPLETE = -21;

    /**
     * The order id passed as ORDER_ID to every screen these rows open.
     */
    private String mOrderId;
    /**
     * 0 selects the seller view types in getBasicItemViewType; any other value selects the buyer
     * types.
     */
    private int mHellopayMode;

    public HellopayDetailRecAdapter(Context context, OrderGroup orderGroup, String orderId, int hellopayMode) {
        super(context);
        this.mOrderId = orderId;
        this.mHellopayMode = hellopayMode;
        // Runs once at construction, so the seller index and the list contents are fixed for this
        // adapter instance.
        orderingElement(orderGroup);
    }

    /**
     * Reads the seller index and loads the order's items into the adapter.
     */
    private void orderingElement(OrderGroup orderGroup) {
        MemberElement seller = orderGroup.data.seller;
        if (seller != null) {
            if (StringUtils.isNotEmpty(seller.linkUrl)) {
                Uri uri = Uri.parse(orderGroup.data.seller.linkUrl);
                // For a link whose path has segments [a, b, c], this stores b; the link must have
                // at least two path segments.
                mMemberIdx = uri.getPathSegments().get(1);
            }
        }

        // Only the first item is flagged to show its description, which requires the order to hold
        // at least one item.
        orderGroup.data.items.get(0).isShowDescription = true;
        addAll(orderGroup.data.items);
    }

    public void setNickName(String nickName) {
        this.mNickName = nickName;
    }

    // Seller view types are 10 + state position, buyer view types 20 + state position; negative values mark cancellations.
    @Override
    protected int getBasicItemViewType(int position) {
        // Example: in seller mode a state at position 2 gives 12, SELL_SEND_OUT; in buyer mode a
        // state at position 3 gives 23, BUY_SHIPPED. The result is computed again on every call,
        // not cached.
        OrderItemElement order = getItem(position);
        if (mHellopayMode == 0) {
            Define.SellerOrderState sellerOrderState = order.getSellerOrderState();
            if (sellerOrderState.getPosition() < 0) {
                return VIEW_TYPE_SELL_CANCEL;
            } else {
                return sellerOrderState.getPosition() + 10;
            }
        } else {
            Define.BuyerOrderState buyerOrderState = order.getBuyerOrderState();
            // These two states are checked before the sign, so they always give -21 instead of
            // -20.
            if (buyerOrderState == Define.BuyerOrderState.CANCEL_COMPLETE || buyerOrderState == Define.BuyerOrderState.REFUND_COMPLETE) {
                return VIEW_TYPE_BUY_CANCEL_COMPLETE;
            } else {
                if (buyerOrderState.getPosition() < 0) {
                    return VIEW_TYPE_BUY_CANCEL;
                } else {
                    return buyerOrderState.getPosition() + 20;
                }
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        // Cancel types share the cancel layout; only SELL_SEND_OUT gets the reservation layout and
        // the DeliveryReservationViewHolder subclass, which setSellButtonUi casts to for that
        // type.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case VIEW_TYPE_SELL_CANCEL:
            case VIEW_TYPE_BUY_CANCEL:
            case VIEW_TYPE_BUY_CANCEL_COMPLETE:
                return new BasicHellopayViewHolder(inflater.inflate(R.layout.widget_hellopay_cancel, parent, false));
            case VIEW_TYPE_SELL_SEND_OUT:
                return new DeliveryReservationViewHolder(inflater.inflate(R.layout.header_hellopay_reservation, parent, false));
            case VIEW_TYPE_SELL_SHIPPED:
            case VIEW_TYPE_SELL_FINAL_WAITING:
            case VIEW_TYPE_BUY_SHIPPED:
            case VIEW_TYPE_BUY_SHIPPING_COMPLETE:
                return new BasicHellopayViewHolder(inflater.inflate(R.layout.widget_hellopay_sell_can, parent, false));
        }
        // Every type not listed above, such as 15, 21, 22 or 25, falls through to the default
        // layout.
        return new BasicHellopayViewHolder(inflater.inflate(R.layout.widget_hellopay_default, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding is caught and logged, so one bad item leaves its row partly
        // filled instead of stopping the list.
        try {
            int viewType = getBasicItemViewType(position);
            OrderItemElement order = getItem(position);

            BasicHellopayViewHolder basicHellopayViewHolder = (BasicHellopayViewHolder) holder;
            // Types strictly between -20 and 21 (that is -10 and 12 to 15) go to the seller setup;
            // -21, -20 and 21 to 25 go to the buyer setup.
            if (viewType < VIEW_TYPE_BUY_PAYMENT_COMPLETE && VIEW_TYPE_BUY_CANCEL < viewType) {
                setSellButtonUi(viewType, basicHellopayViewHolder, order);
            } else {
                setBuyButtonUi(viewType, basicHellopayViewHolder, order);
            }
            basicHellopayViewHolder.textStatus.setText(order.property.status.name);

            // Cancelled rows use the cancel text colour and hide the progress bar. Any other row
            // highlights step viewType % 10, so 24 highlights step 4.
            if (viewType < 0) {
                setCancelUi(basicHellopayViewHolder);
                setStatusVisibility(basicHellopayViewHolder, View.GONE);
            } else {
                setSelectPosition(basicHellopayViewHolder, viewType % 10);
                setStatusVisibility(basicHellopayViewHolder, View.VISIBLE);
            }

            setItemInfo(basicHellopayViewHolder, order);
            setExtraInformation(basicHellopayViewHolder, order);
            // The cancel button is shown when canCancel is true and hidden otherwise.
            basicHellopayViewHolder.btnCancel.setVisibility(order.authority.canCancel ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Sets the status text of a cancelled row to the cancel colour.
     */
    private void setCancelUi(BasicHellopayViewHolder basicHellopayViewHolder) throws Exception {
        basicHellopayViewHolder.textStatus.setTextColor(ContextCompat.getColor(mContext, R.color.light_pink));
    }


    /**
     * Loads the thumbnail, showing the default image while it loads, and writes the title and the
     * price as formatted by StringUtils.getStringNumComma followed by the currency string.
     */
    private void setItemInfo(BasicHellopayViewHolder basicHellopayViewHolder, OrderItemElement order) throws Exception {
        GlideUtil.getListRequestBuilder(mContext, R.drawable.img_default_thumbnail_279x279)
                .load(order.imageUrl)
                .into(basicHellopayViewHolder.imgItem);

        basicHellopayViewHolder.textItemTitle.setText(order.title);
        basicHellopayViewHolder.textItemPrice.setText(StringUtils.getStringNumComma(order.price) + mContext.getString(R.string.currency));
    }

    /**
     * The status explanation image is sized to the device width and is always made visible.
     */
    private void setExtraInformation(BasicHellopayViewHolder basicHellopayViewHolder, OrderItemElement order) throws Exception {
        int width = AndroidUtils.getDeviceWidth();
        GlideUtil.loadFlexibleImage(mContext, basicHellopayViewHolder.imgHellopayExplain, order.property.status.imageUrl, width);
        basicHellopayViewHolder.imgHellopayExplain.setVisibility(View.VISIBLE);
    }

    /**
     * Collects the items that are in SELL_SEND_OUT and whose parcel is not marked isInside. Buyer
     * types are never 12, so in buyer mode the list is always empty.
     */
    private List<OrderItemElement> getCanDeliveryItems() {
        List<OrderItemElement> items = new ArrayList<>();
        for (int i = 0; i < mItems.size(); i++) {
            if (getBasicItemViewType(i) == VIEW_TYPE_SELL_SEND_OUT && !mItems.get(i).parcel.isInside) {
                items.add(mItems.get(i));
            }
        }
        return items;
    }


    /**
     * For a direct deal the buyer's direct-deal screen opens with request 11000; otherwise the
     * deal-decision screen opens with 20001. Both get the item index, order id, nickname and
     * seller index.
     */
    private void showDealDecisionDialog(OrderItemElement item) {
        if (item.property.isDirectDeal) {
            IntentBuilder.getBuilder(mContext, EtcDeliveryBuyerActivity.class)
                    .withParams("ITEM_IDX", UrlSchemeManager.getIdxFromLink(item.linkUrl))
                    .withParams("ORDER_ID", mOrderId)
                    .withParams("MEMBER_NICK", mNickName)
                    .withParams("MEMBER_IDX", mMemberIdx)
                    .withRequestCode(11000)
                    .startActivity();
        } else {
            IntentBuilder.getBuilder(mContext, DealDecisionActivity.class)
                    .withParams("ITEM_IDX", UrlSchemeManager.getIdxFromLink(item.linkUrl))
                    .withParams("ORDER_ID", mOrderId)
                    .withParams("MEMBER_NICK", mNickName)
                    .withParams("MEMBER_IDX", mMemberIdx)
                    .withRequestCode(20001)
                    .startActivity();
        }
    }

    /**
     * Shows the button with the given text; a null button, from a layout without it, is skipped.
     */
    private void setButton(String str, Button btnView) {
        if (btnView != null) {
            btnView.setVisibility(View.VISIBLE);
            btnView.setText(str);
        }
    }

    /**
     * Fills the delivery number block first, then sets the buttons for the seller's step.
     */
    private void setSellButtonUi(int viewType, BasicHellopayViewHolder basicHellopayViewHolder, OrderItemElement item) {
        setUpDeliveryNumber(basicHellopayViewHolder, item);
        switch (viewType) {
            case VIEW_TYPE_SELL_SEND_OUT:
                // This cast holds because onBasicCreateViewHolder creates
                // DeliveryReservationViewHolder for this type only.
                DeliveryReservationViewHolder deliveryReservationViewHolder = (DeliveryReservationViewHolder) basicHellopayViewHolder;
                deliveryReservationViewHolder.btnTrackingDelivery.setVisibility(View.GONE);
                if (item.parcel != null && item.parcel.cvs != null) {
                    // The type "GS25" gets one store logo; any other type, null included, gets the
                    // other logo.
                    if ("GS25".equals(item.parcel.cvs.type)) {
                        deliveryReservationViewHolder.imgCvsType.setImageResource(R.drawable.img_logo_gs_38x19);
                    } else {
                        deliveryReservationViewHolder.imgCvsType.setImageResource(R.drawable.img_logo_cu_38x19);
                    }
                    deliveryReservationViewHolder.textCvsReservationNumber.setText(item.parcel.cvs.reservationNumber);
                    deliveryReservationViewHolder.layoutCvs.setVisibility(View.VISIBLE);
                } else {
                    deliveryReservationViewHolder.layoutCvs.setVisibility(View.GONE);
                }

                // Parcels not marked isInside show the other-delivery button, plus the
                // number-change link only when canParcel is set and a tracking URL exists. Parcels
                // marked isInside hide the reservation block and show the tracking link when a
                // non-blank tracking URL exists.
                if (!item.parcel.isInside) {
                    deliveryReservationViewHolder.btnEtcDelivery.setVisibility(View.VISIBLE);
                    if (item.authority.canDirectDeal) {
                        deliveryReservationViewHolder.btnEtcDelivery.setBackgroundResource(R.drawable.hds_round_white_coolgray11_stroke_radius4);
                        deliveryReservationViewHolder.btnEtcDelivery.setTextColor(ContextCompat.getColor(mContext, R.color.hds_coolgray_11));
                    } else {
                        deliveryReservationViewHolder.btnEtcDelivery.setBackgroundResource(R.drawable.hds_round_white_coolgray11_stroke_radius4);
                        deliveryReservationViewHolder.btnEtcDelivery.setTextColor(ContextCompat.getColor(mContext, R.color.hds_coolgray_11));
                    }
                    if (item.authority.canParcel && StringUtils.isNotEmpty(item.parcel.trackingUrl)) {
                        deliveryReservationViewHolder.textDeliveryNumberChange.setVisibility(View.VISIBLE);
                    } else {
                        deliveryReservationViewHolder.textDeliveryNumberChange.setVisibility(View.GONE);
                    }
                } else {
                    deliveryReservationViewHolder.layoutReservation.setVisibility(View.GONE);
                    if (item.parcel != null && StringUtils.isNotBlank(item.parcel.trackingUrl)) {
                        basicHellopayViewHolder.textTrackingDelivery.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case VIEW_TYPE_SELL_SHIPPED:
                // All buttons are hidden first, so only the number-change button can appear, and
                // only when there is a parcel and canParcel is set.
                hideAllButtons(basicHellopayViewHolder);
                if (item.parcel != null && item.authority.canParcel) {
                    basicHellopayViewHolder.btnNegative.setVisibility(View.VISIBLE);
                    basicHellopayViewHolder.btnNegative.setText(R.string.item_change_delivery_number);
                    basicHellopayViewHolder.btnNegative.setTextColor(ContextCompat.getColor(mContext, R.color.hds_coolgray_11));
                    basicHellopayViewHolder.btnNegative.setBackgroundResource(R.drawable.hds_round_white_coolgray11_stroke_radius4);
                }
                break;

            case VIEW_TYPE_SELL_FINAL_WAITING:
                // With canRefund the refund and inquiry buttons are shown; without it every button
                // is hidden.
                if (item.authority.canRefund) {
                    setButton(EmptyViewUtils.getString(R.string.active_refund), basicHellopayViewHolder.btnPositive);
                    setButton(EmptyViewUtils.getString(R.string.private_inquiry), basicHellopayViewHolder.btnNegative);
                } else {
                    hideAllButtons(basicHellopayViewHolder);
                }
                break;

            case VIEW_TYPE_SELL_FINAL_COMPLETE:
                // Shows the check-wallet button with the filled style and white text.
                setButton(mContext.getString(R.string.check_wallet), basicHellopayViewHolder.btnNeutral);
                basicHellopayViewHolder.btnNeutral.setBackgroundResource(R.drawable.hds_selector_round_coolgray03_coolgray11_radius4);
                basicHellopayViewHolder.btnNeutral.setTextColor(Color.WHITE);
                break;

            default:
                // Reached by the seller cancel type -10 and any seller type not handled above; it
                // only changes the status text colour.
                basicHellopayViewHolder.textStatus.setTextColor(ContextCompat.getColor(mContext, R.color.light_pink));
                break;
        }
    }

    /**
     * The background and both rows of the progress bar are shown or hidden together.
     */
    private void setStatusVisibility(BasicHellopayViewHolder basicHellopayViewHolder, int visibility) {
        basicHellopayViewHolder.mLayoutBackground.setVisibility(visibility);
        basicHellopayViewHolder.layoutHellopayStatus.setVisibility(visibility);
        basicHellopayViewHolder.layoutHellopayStatusText.setVisibility(visibility);
    }

    /**
     * Steps are 1-based: selectPosition 3 marks index 2 as current and every other index as blank,
     * so a value of 0 or above 5 leaves no step marked.
     */
    private void setSelectPosition(BasicHellopayViewHolder basicHellopayViewHolder, int selectPosition) {
        for (int i = 0; i < basicHellopayViewHolder.mListTextStatus.size(); i++) {
            if (selectPosition - 1 == i) {
                basicHellopayViewHolder.mListTextStatus.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.dark_gray));
                basicHellopayViewHolder.mListImgStatusTags.get(i).setImageResource(R.drawable.img_hellopay_process_now);
            } else {
                basicHellopayViewHolder.mListTextStatus.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.deep_gray));
                basicHellopayViewHolder.mListImgStatusTags.get(i).setImageResource(R.drawable.img_hellopay_process_blank);
            }
        }
    }

    /**
     * Fills the delivery number block in layouts that have one. A store reservation shows the
     * store logo and reservation number; a courier shows the courier name and tracking number. No
     * parcel, or a parcel with neither a courier nor a store, hides the block.
     */
    private void setUpDeliveryNumber(BasicHellopayViewHolder basicHellopayViewHolder, OrderItemElement item) {
        // Layouts without the delivery number block have a null layoutCvs; this return is what
        // makes the other nullable fields safe to use below.
        if (basicHellopayViewHolder.layoutCvs == null)
            return;
        if (item.parcel == null || (item.parcel.company == null && item.parcel.cvs == null)) {
            basicHellopayViewHolder.layoutCvs.setVisibility(View.GONE);
            return;
        }

        if (item.parcel.cvs != null) {
            basicHellopayViewHolder.textDeliveryNumberTitle.setText(R.string.reservation_number);
            if ("GS25".equals(item.parcel.cvs.type)) {
                basicHellopayViewHolder.imgCvsType.setImageResource(R.drawable.ico_delivery_logo_gs25_135x75);
            } else {
                basicHellopayViewHolder.imgCvsType.setImageResource(R.drawable.ico_delivery_logo_cu_135x75);
            }

            basicHellopayViewHolder.imgCvsType.setVisibility(View.VISIBLE);
            // The courier branch saved the original left margin in a tag on this view; it is
            // restored here because recycled rows can switch between the two branches.
            Object leftMargin = basicHellopayViewHolder.textCvsReservationNumber.getTag(R.id.textCvsReservationNumber);
            if (leftMargin instanceof Integer) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) basicHellopayViewHolder.textCvsReservationNumber.getLayoutParams();
                params.leftMargin = (Integer) leftMargin;
                basicHellopayViewHolder.textCvsReservationNumber.setLayoutParams(params);
            }
            basicHellopayViewHolder.textCvsReservationNumber.setText(item.parcel.cvs.reservationNumber);
        } else {
            basicHellopayViewHolder.imgCvsType.setVisibility(View.GONE);
            if (basicHellopayViewHolder.textDeliveryNumberTitle != null) {
                basicHellopayViewHolder.textDeliveryNumberTitle.setText(R.string.delivery_number2);
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) basicHellopayViewHolder.textCvsReservationNumber.getLayoutParams();
            // The margin is saved only the first time, so later courier binds, which have already
            // set the margin to 0, do not overwrite the original value.
            if (basicHellopayViewHolder.textCvsReservationNumber.getTag(R.id.textCvsReservationNumber) == null) {
                basicHellopayViewHolder.textCvsReservationNumber.setTag(R.id.textCvsReservationNumber, params.leftMargin);
            }
            params.leftMargin = 0;
            // Builds text such as "<courier name> <tracking number>", with one space between the
            // two.
            basicHellopayViewHolder.textCvsReservationNumber.setText(item.parcel.company.name + " " + item.parcel.trackingNumber);
            basicHellopayViewHolder.textCvsReservationNumber.setVisibility(View.VISIBLE);

        }
        basicHellopayViewHolder.layoutCvs.setVisibility(View.VISIBLE);
        // This check reads the item's own trackingUrl, not the parcel's; setBuyButtonUi also
        // checks the parcel's URL.
        if (StringUtils.isNotEmpty(item.trackingUrl) && basicHellopayViewHolder.textTrackingDelivery != null) {
            basicHellopayViewHolder.textTrackingDelivery.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Fills the delivery block, shows the tracking link when the parcel has a non-blank tracking
     * URL, then sets the buttons for the buyer's step.
     */
    private void setBuyButtonUi(int viewType, BasicHellopayViewHolder holder, OrderItemElement item) {
        setUpDeliveryNumber(holder, item);
        if (holder.textTrackingDelivery != null && item.parcel != null && StringUtils.isNotBlank(item.parcel.trackingUrl)) {
            holder.textTrackingDelivery.setVisibility(View.VISIBLE);
        }

        switch (viewType) {
            case VIEW_TYPE_BUY_PAYMENT_COMPLETE:
            case VIEW_TYPE_BUY_SHIPPING_WAITING:
                hideAllButtons(holder);
                break;

            // Hides all buttons, then shows only the purchase-confirm button.
            case VIEW_TYPE_BUY_SHIPPED:
                hideAllButtons(holder);
                setButton(mContext.getString(R.string.buy_confirm), holder.btnPositive);
                break;

            case VIEW_TYPE_BUY_SHIPPING_COMPLETE:
                hideAllButtons(holder);
                // With canRefundPermit the left button asks for a refund, otherwise it opens an
                // inquiry; onNegativeClick checks the same flag, so the label and the action
                // always agree.
                if (item.authority.canRefundPermit) {
                    setButton(mContext.getString(R.string.request_refund2), holder.btnNegative);
                } else {
                    setButton(mContext.getString(R.string.private_inquiry), holder.btnNegative);
                }

                setButton(mContext.getString(R.string.buy_confirm), holder.btnNeutral);
                holder.btnNeutral.setBackgroundResource(R.drawable.hds_selector_round_coolgray03_coolgray11_radius4);
                holder.btnNeutral.setTextColor(Color.WHITE);

                // The delay-decision button is added only when canDelayDecision is set, after all
                // buttons were hidden at the start of this case.
                if (item.authority.canDelayDecision) {
                    setButton(mContext.getString(R.string.delay_decision), holder.btnPositive);
                    holder.btnPositive.setBackgroundResource(R.drawable.hds_round_white_coolgray11_stroke_radius4);
                    holder.btnPositive.setTextColor(ContextCompat.getColor(mContext, R.color.hds_coolgray_11));
                }
                break;

            case VIEW_TYPE_BUY_FINAL_COMPLETE:
                hideAllButtons(holder);
                setButton(mContext.getString(R.string.deal_review), holder.btnNeutral);
                break;

            case VIEW_TYPE_BUY_CANCEL_COMPLETE:
                setButton(mContext.getString(R.string.check_wallet), holder.btnNeutral);
                holder.btnNeutral.setBackgroundResource(R.drawable.hds_selector_round_coolgray03_coolgray11_radius4);
                holder.btnNeutral.setTextColor(Color.WHITE);
                break;

            // The buyer cancel type -20 and the payment steps handled above need no further button
            // changes here.
            default:
                break;

        }
    }

    /**
     * Each button and the reservation block may be missing from the inflated layout, so each is
     * checked for null before it is hidden.
     */
    private void hideAllButtons(BasicHellopayViewHolder basicHellopayViewHolder) {
        if (basicHellopayViewHolder.btnNeutral != null)
            basicHellopayViewHolder.btnNeutral.setVisibility(View.GONE);

        if (basicHellopayViewHolder.btnPositive != null)
            basicHellopayViewHolder.btnPositive.setVisibility(View.GONE);

        if (basicHellopayViewHolder.btnNegative != null)
            basicHellopayViewHolder.btnNegative.setVisibility(View.GONE);
        if (basicHellopayViewHolder.layoutReservation != null)
            basicHellopayViewHolder.layoutReservation.setVisibility(View.GONE);

    }

    /**
     * Holder for the SELL_SEND_OUT row; its views are bound when the base constructor calls
     * ButterKnife.bind, which uses this subclass's binding.
     */
    class DeliveryReservationViewHolder extends BasicHellopayViewHolder {
        @BindView(R.id.btnInputDelivery)
        Button btnNormalDelivery;
        @BindView(R.id.btnEtcDelivery)
        Button btnEtcDelivery;
        @BindView(R.id.btnTrackingDelivery)
        Button btnTrackingDelivery;
        @BindView(R.id.imgHellopayExplain)
        ImageView imgHellopayExplain;
        @BindView(R.id.textHelloMarketDelivery)
        TextView textHelloMarketDelivery;
        @BindView(R.id.btnChangeDeliveryNumber)
        @Nullable
        TextView textDeliveryNumberChange;

        public DeliveryReservationViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.textHelloMarketDelivery)
        void onHelloMarketDeliveryClick() {
            // The item is fetched before the size check, but only the single-item branch uses it.
            OrderItemElement item = getItem(getAdapterPosition());
            // With more than one item, the seller picks from the items still eligible for
            // delivery, and nothing opens if none are eligible; with exactly one item, the
            // reservation screen opens for that item.
            if (mItems != null && mItems.size() > 1) {
                List<OrderItemElement> items = getCanDeliveryItems();

                if (items.size() > 0) {
                    IntentBuilder.getBuilder(mContext, DeliveryItemSelectActivity.class)
                            .withParams("ITEM_ELEMENT", (ArrayList) items)
                            .withParams("ORDER_ID", mOrderId)
                            .startActivity();
                }
            } else {
                IntentBuilder.getBuilder(mContext, DeliveryReservationActivity.class)
                        .withParams("ITEM_IDX", UrlSchemeManager.getIdxFromLink(item.linkUrl))
                        .withParams("ORDER_ID", mOrderId)
                        .startActivity();
            }
        }

        @OnClick(R.id.btnTrackingDelivery)
        void onTrackingDeliveryClick() {
            OrderItemElement item = getItem(getAdapterPosition());

            // Opens the tracking page of this item's parcel; unlike onTrackingClick, there is no
            // check for a missing parcel or URL.
            IntentBuilder.getBuilder(mContext, DeliveryTrackingActivity.class)
                    .withParams("WEBVIEW_URL", item.parcel.trackingUrl)
                    .startActivity();
        }

        @OnClick(R.id.btnInputDelivery)
        void onInputDeliveryClick() {
            // Same item-count rule as onHelloMarketDeliveryClick, but it opens the selection in
            // direct-input mode or the number-input screen, both with request 11000.
            OrderItemElement item = getItem(getAdapterPosition());
            if (mItems != null && mItems.size() > 1) {
                List<OrderItemElement> items = getCanDeliveryItems();
                if (items.size() > 0) {
                    IntentBuilder.getBuilder(mContext, DeliveryItemSelectActivity.class)
                            .withParams("ORDER_ID", mOrderId)
                            .withParams("ITEM_ELEMENT", (ArrayList) items)
                            .withParams("DELIVERY_DIRECT_INPUT", Boolean.TRUE)
                            .withRequestCode(11000)
                            .startActivity();
                }
            } else {
                IntentBuilder.getBuilder(mContext, DeliveryNumberInputActivity.class)
                        .withParams("ORDER_ID", mOrderId)
                        .withParams("ITEM_IDX", UrlSchemeManager.getIdxFromLink(item.linkUrl))
                        .withRequestCode(11000)
                        .startActivity();
            }
        }

        @OnClick(R.id.btnEtcDelivery)
        void onEtcDeliveryClick() {
            OrderItemElement item = getItem(getAdapterPosition());

            // Opens the seller's other-delivery screen for this item with request 11000.
            IntentBuilder.getBuilder(mContext, EtcDeliverySellerActivity.class)
                    .withParams("ITEM_IDX", UrlSchemeManager.getIdxFromLink(item.linkUrl))
                    .withParams("ORDER_ID", mOrderId)
                    .withRequestCode(11000)
                    .startActivity();
        }

        @Optional
        @OnClick(R.id.btnChangeDeliveryNumber)
        void onDeliveryNumberChangeClick() {
            OrderItemElement item = getItem(getAdapterPosition());
            // Passes the current parcel as DELIVERY so the number-input screen can start from the
            // existing delivery details.
            IntentBuilder.getBuilder(mContext, DeliveryNumberInputActivity.class)
                    .withParams("ORDER_ID", mOrderId)
                    .withParams("ITEM_IDX", UrlSchemeManager.getIdxFromLink(item.linkUrl))
                    .withParams("DELIVERY", item.parcel)
                    .withRequestCode(11000)
                    .startActivity();
        }
    }

    /**
     * Base holder for every row type; fields marked Nullable are missing from some layouts and are
     * null there.
     */
    class BasicHellopayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgItem)
        ImageView imgItem;
        @BindView(R.id.btnCancel)
        Button btnCancel;
        @BindView(R.id.textStatus)
        TextView textStatus;
        @BindView(R.id.textItemPrice)
        TextView textItemPrice;
        @BindView(R.id.textItemTitle)
        TextView textItemTitle;
        @BindView(R.id.imgHellopayExplain)
        ImageView imgHellopayExplain;

        @BindView(R.id.layoutHellopayStatusImg)
        View layoutHellopayStatus;
        @BindView(R.id.layoutHellopayStatusText)
        View layoutHellopayStatusText;
        @BindView(R.id.layoutBackground)
        View mLayoutBackground;

        @BindViews({R.id.imgStatus1, R.id.imgStatus2, R.id.imgStatus3, R.id.imgStatus4, R.id.imgStatus5})
        List<ImageView> mListImgStatusTags;
        @BindViews({R.id.textStatus1, R.id.textStatus2, R.id.textStatus3, R.id.textStatus4, R.id.textStatus5})
        List<TextView> mListTextStatus;

        @BindView(R.id.viewDivider)
        @Nullable
        View viewDivider;
        @BindView(R.id.btnNegative)
        @Nullable
        Button btnNegative;
        @BindView(R.id.btnPositive)
        @Nullable
        Button btnPositive;
        @BindView(R.id.btnNeutral)
        @Nullable
        Button btnNeutral;

        @BindView(R.id.layoutReservation)
        @Nullable
        View layoutReservation;
        @BindView(R.id.textDeliveryNumberTitle)
        @Nullable
        TextView textDeliveryNumberTitle;
        @BindView(R.id.textCvsReservationNumber)
        @Nullable
        TextView textCvsReservationNumber;
        @BindView(R.id.imgCvsType)
        @Nullable
        ImageView imgCvsType;
        @BindView(R.id.textTrackingDelivery)
        @Nullable
        TextView textTrackingDelivery;
        @BindView(R.id.layoutCvs)
        @Nullable
        ViewGroup layoutCvs;
        @BindView(R.id.textDeliveryTitle)
        @Nullable
        TextView mTextDeliveryTitle;

        public BasicHellopayViewHolder(View itemView) {
            super(itemView);
            // bind uses the binding for the holder's runtime class, so subclasses need not bind
            // again in their own constructors.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.layoutItem)
        void onItemClick() {
            // mContext must be an Activity here, because the item's link is handed to
            // UrlSchemeManager with that cast.
            OrderItemElement item = getItem(getAdapterPosition());
            UrlSchemeManager.parseUrlScheme((Activity) mContext, item.linkUrl);

        }

        @Optional
        @OnClick(R.id.textTrackingDelivery)
        void onTrackingClick() {
            OrderItemElement item = getItem(getAdapterPosition());

            // Without a parcel or tracking URL a toast is shown instead of opening the tracking
            // page.
            if (item.parcel == null || StringUtils.isEmpty(item.parcel.trackingUrl)) {
                ToastUtil.showToast(R.string.alert_cant_trace_parcel);
            } else {
                IntentBuilder.getBuilder(mContext, DeliveryTrackingActivity.class)
                        .withParams("WEBVIEW_URL", item.parcel.trackingUrl)
                        .startActivity();
            }
        }

        @Optional
        @OnClick(R.id.btnPositive)
        void onPositiveClick() {
            // The view type is worked out again from the current position, so the action matches
            // the item's present state, not the state when the button was set.
            int viewType = getBasicItemViewType(getAdapterPosition());
            OrderItemElement item = getItem(getAdapterPosition());

            switch (viewType) {
                case VIEW_TYPE_BUY_SHIPPED:
                    showDealDecisionDialog(item);
                    break;

                case VIEW_TYPE_SELL_SHIPPED:
                    if (item.parcel == null || StringUtils.isEmpty(item.parcel.trackingUrl)) {
                        ToastUtil.showToast(R.string.alert_cant_trace_parcel);
                    } else {
                        Intent intent = new Intent(mContext, DeliveryTrackingActivity.class);
                        intent.putExtra("WEBVIEW_URL", item.parcel.trackingUrl);
                        mContext.startActivity(intent);
                    }
                    break;

                // canRefund is checked again because the button's label comes from the last bind,
                // which can be older than the item.
                case VIEW_TYPE_SELL_FINAL_WAITING:
                    if (item.authority.canRefund) {
                        IntentBuilder.getBuilder(mContext, HellopayRefundAgreeActivity.class)
                                .withParams("ITEM_IDX", UrlSchemeManager.getIdxFromLink(item.linkUrl))
                                .withParams("ORDER_ID", mOrderId)
                                .withRequestCode(20003)
                                .startActivity();
                    }
                    break;

                case VIEW_TYPE_BUY_SHIPPING_COMPLETE:
                    // Opens the delay-decision screen with request 20003, the same code the seller
                    // refund-agree screen uses.
                    IntentBuilder.getBuilder(mContext, DelayDecisionActivity.class)
                            .withParams("ITEM_IDX", UrlSchemeManager.getIdxFromLink(item.linkUrl))
                            .withParams("ORDER_ID", mOrderId)
                            .withRequestCode(20003)
                            .startActivity();
                    break;

                default:
                    break;
            }
        }

        @Optional
        @OnClick(R.id.btnNegative)
        void onNegativeClick() {
            // Dispatches on the recomputed view type as onPositiveClick does; types not listed do
            // nothing.
            int viewType = getBasicItemViewType(getAdapterPosition());
            OrderItemElement item = getItem(getAdapterPosition());
            switch (viewType) {
                case VIEW_TYPE_SELL_FINAL_WAITING:
                    IntentBuilder.getBuilder(mContext, InquiryActivity.class)
                            .withParams("TAB_NUMBER", InquiryActivity.INQUIRY_WRITE_TAB)
                            .withParams("CATEGORY_ID", "Sell")
                            .withParams("CHILD_CATEGORY_ID", "SSF0000")
                            .withParams("INQUIRY_MODE", InquiryActivity.DEAL_SUPPORT)
                            .withParams("ITEM_IDX", UrlSchemeManager.getIdxFromLink(item.linkUrl))
                            .startActivity();
                    break;

                case VIEW_TYPE_BUY_SHIPPED:
                case VIEW_TYPE_BUY_SHIPPING_COMPLETE:
                    // Same canRefundPermit rule that chose this button's label in setBuyButtonUi.
                    if (item.authority.canRefundPermit) {
                        IntentBuilder.getBuilder(mContext, HellopayRefundRequestActivity.class)
                                .withParams("ITEM_IDX", UrlSchemeManager.getIdxFromLink(item.linkUrl))
                                .withParams("ORDER_ID", mOrderId)
                                .withRequestCode(20002)
                                .startActivity();
                    } else {
                        IntentBuilder.getBuilder(mContext, InquiryActivity.class)
                                .withParams("TAB_NUMBER", InquiryActivity.INQUIRY_WRITE_TAB)
                                .withParams("CATEGORY_ID", "Buy")
                                .withParams("CHILD_CATEGORY_ID", "SBF0000")
                                .withParams("INQUIRY_MODE", InquiryActivity.DEAL_SUPPORT)
                                .withParams("ITEM_IDX", UrlSchemeManager.getIdxFromLink(item.linkUrl))
                                .startActivity();
                    }
                    break;

                case VIEW_TYPE_SELL_SHIPPED:
                    if (item.authority.canParcel) {
                        // The result comes back to the host Activity's onActivityResult under
                        // request code 11000, so mContext must be an Activity.
                        Intent intent = new Intent(mContext, DeliveryNumberInputActivity.class);
                        intent.putExtra("DELIVERY", item.parcel);
                        intent.putExtra("ORDER_ID", mOrderId);
                        intent.putExtra("ITEM_IDX", UrlSchemeManager.getIdxFromLink(item.linkUrl));
                        ((Activity) mContext).startActivityForResult(intent, 11000);
                    }
                    break;
                default:
                    break;
            }
        }

        @Optional
        @OnClick(R.id.btnNeutral)
        void onNeutralClick() {
            int viewType = getBasicItemViewType(getAdapterPosition());
            OrderItemElement item = getItem(getAdapterPosition());
            // When the item can be cancelled, this button always opens the cancel dialog and the
            // view-type actions below are skipped; mContext must be an AppCompatActivity.
            if (item.authority != null && item.authority.canCancel) {
                HellopayCancelFragment.newInstance(UrlSchemeManager.getIdxFromLink(item.linkUrl), mOrderId, 1)
                        .show(((AppCompatActivity) mContext).getSupportFragmentManager(), HellopayCancelFragment.class.getSimpleName());
                return;
            }

            switch (viewType) {
                case VIEW_TYPE_BUY_SHIPPING_COMPLETE:
                    showDealDecisionDialog(item);
                    break;

                case VIEW_TYPE_BUY_CANCEL_COMPLETE:
                case VIEW_TYPE_SELL_FINAL_COMPLETE:
                    // intent is declared inside this case, but all cases of a switch share one
                    // scope, so the later cases assign the same variable.
                    Intent intent = new Intent(mContext, WalletPaymentActivity.class);
                    mContext.startActivity(intent);
                    break;

                case VIEW_TYPE_BUY_FINAL_COMPLETE:
                    IntentBuilder.getBuilder(mContext, MemberReviewWriteActivity.class)
                            .withParams("ITEM_IDX", UrlSchemeManager.getIdxFromLink(item.linkUrl))
                            .withParams("MEMBER_NICK", mNickName)
                            .withParams("MEMBER_IDX", mMemberIdx)
                            .startActivity();
                    break;


                case VIEW_TYPE_SELL_SHIPPED:
                case VIEW_TYPE_SELL_FINAL_WAITING:
                    // Without canParcel this branch reads parcel.trackingUrl directly, so it
                    // expects a parcel to be present.
                    if (item.authority.canParcel) {
                        intent = new Intent(mContext, DeliveryNumberInputActivity.class);
                        intent.putExtra("DELIVERY", item.parcel);
                        intent.putExtra("ORDER_ID", mOrderId);
                        intent.putExtra("ITEM_IDX", UrlSchemeManager.getIdxFromLink(item.linkUrl));
                        ((Activity) mContext).startActivityForResult(intent, 11000);
                    } else {
                        intent = new Intent(mContext, DeliveryTrackingActivity.class);
                        intent.putExtra("WEBVIEW_URL", item.parcel.trackingUrl);
                        mContext.startActivity(intent);
                    }
                    break;
                default:
                    break;

            }
        }

        @OnClick(R.id.btnCancel)
        void onCancelClick() {
            OrderItemElement item = getItem(getAdapterPosition());
            // Opens the same cancel dialog that onNeutralClick shows for cancellable items, with
            // the item index and order id.
            HellopayCancelFragment.newInstance(UrlSchemeManager.getIdxFromLink(item.linkUrl), mOrderId, 1)
                    .show(((AppCompatActivity) mContext).getSupportFragmentManager(), HellopayCancelFragment.class.getSimpleName());
        }
    }
}
