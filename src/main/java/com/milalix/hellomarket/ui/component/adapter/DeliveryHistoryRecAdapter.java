/*
 * Binds a list of parcel delivery orders to cards and handles the actions on each card. Each card
 * shows the date, reservation number, status, receiver, the ordered goods in a nested list, the
 * courier and the visit date. onBasicBindViewHolder fills each DeliveryHistoryViewHolder from the
 * ParcelIndentElement at its position and delegates the courier and visit sections to
 * setDeliveryVisibility, setTrackNumber and setVisitDate. mDeliveryType, fixed at construction, is
 * combined with the item's canCancel flag both when the button label is chosen and when its tap is
 * handled, so label and action agree. The holder's handlers reread the item at the current adapter
 * position, and a confirmed cancel is only posted as a DeliveryCancelEvent on the default
 * EventBus.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.enumable.ParcelDivision;
import com.milalix.hellomarket.core.external.eventbus.DeliveryCancelEvent;
import com.milalix.hellomarket.core.net.model.DeliveryCompanyElement;
import com.milalix.hellomarket.core.net.model.ParcelIndentElement;
import com.milalix.hellomarket.ui.presentation.hellopay.DeliveryTrackingActivity;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DateTimeUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;

public class DeliveryHistoryRecAdapter extends BaseRecAdapter<ParcelIndentElement> {

    /**
     * Only the value 0 allows the reservation-cancel action; any other value turns the button into
     * a tracking link whenever a tracking URL exists.
     */
    private int mDeliveryType;

    public DeliveryHistoryRecAdapter(Context context, int deliveryType) {
        super(context);
        mDeliveryType = deliveryType;
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        return new DeliveryHistoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_delivery_history, parent, false));
    }

    // 이 메소드에 의해 viewholder가 사용되며, 앞에서 생성된 View에 대해 position에 해당하는
    // 데이터로 view를 설정한다.
    // 지정된 클래스의 viewHolder에 직접 랜더링 작업을 수행한다.
    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Any exception below is logged, and the views not yet set keep their previous values.
        // Examples are a creationDate that does not match format_date6, or a null delivery,
        // status, division, authority or receiver.
        try {
            DeliveryHistoryViewHolder holder = (DeliveryHistoryViewHolder) viewHolder;
            ParcelIndentElement item = getItem(position);
            // Both formats are built on every bind from string resources: creationDate is parsed
            // with format_date6 and shown in format_date5.
            SimpleDateFormat sdfOrg = new SimpleDateFormat(mContext.getString(R.string.format_date6));
            SimpleDateFormat sdfNew = new SimpleDateFormat(mContext.getString(R.string.format_date5));

            holder.mTextDate.setText(sdfNew.format(sdfOrg.parse(item.creationDate)));
            holder.mTextReservationNumber.setText(item.delivery.reservationNumber);
            holder.mTextDeliveryState.setText(item.status.name);

            // Division codes are compared without regard to case; a code that matches none of
            // these branches leaves the title text as it was.
            if (ParcelDivision.CVS.getCode().equalsIgnoreCase(item.division.code)) {
                holder.mTextReservationNumberTitle.setText(R.string.reservation_accept_number);
            } else if (ParcelDivision.HOMEPICK.getCode().equalsIgnoreCase(item.division.code) || ParcelDivision.LOGII.getCode().equalsIgnoreCase(item.division.code)) {
                holder.mTextReservationNumberTitle.setText(R.string.accept_number);
            } else if (ParcelDivision.GOGOVAN.getCode().equalsIgnoreCase(item.division.code)) {
                holder.mTextReservationNumberTitle.setText(R.string.accept_number);
            }

            // Button rule: cancel_reservation when canCancel is set and mDeliveryType is 0;
            // otherwise trace_delivery if trackingUrl is not blank; otherwise the button is
            // hidden.
            if (item.authority.canCancel && mDeliveryType == 0) {
                holder.mBtnCancel.setVisibility(View.VISIBLE);
                holder.mBtnCancel.setText(R.string.cancel_reservation);
            } else {
                if (StringUtils.isNotBlank(item.delivery.trackingUrl)) {
                    holder.mBtnCancel.setVisibility(View.VISIBLE);
                    holder.mBtnCancel.setText(R.string.trace_delivery);
                } else {
                    holder.mBtnCancel.setVisibility(View.GONE);
                }
            }

            holder.mTextName.setText(item.receiver.name);
            holder.mTextPhoneNumber.setText(StringUtils.addDash(item.receiver.phoneNumber));
            holder.mTextAddress.setText(item.receiver.address1 + " " + item.receiver.address2);

            // A new nested adapter is built on each bind for this item's goods. Nested scrolling
            // is off so the inner list does not scroll on its own inside the outer one.
            DeliveryHistoryItemRecAdapter taskItemAdapter = new DeliveryHistoryItemRecAdapter(mContext, item);
            holder.recyclerView.setAdapter(taskItemAdapter);
            holder.recyclerView.setNestedScrollingEnabled(false);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

            DeliveryCompanyElement company = item.delivery.company;
            // Without a company the courier block is hidden, the visit date is set and the method
            // returns.
            if (Objects.isNull(company)) {
                setDeliveryVisibility(holder, false);
                setVisitDate(holder.mTextVisitDate, item.delivery.requestDate, item.delivery.requestTime);
                return;
            }

            // The phone text is set before the code check, so it is filled even when an
            // unrecognised company code hides the courier block.
            holder.mTextDeliveryCorpPhone.setText(company.call);
            // Five known codes each show the courier block, the waybill text and their own logo;
            // any other code hides the block. For example, "hanjin" shows the block with the
            // hanjin logo.
            if ("korex".equals(company.code)) {
                setDeliveryVisibility(holder, true);
                setTrackNumber(holder, item.delivery.trackingNumber);
                holder.mImgDeliveryCorp.setImageResource(R.drawable.img_delivery_deliveryhistory_cj);
            } else if ("hanjin".equals(company.code)) {
                setDeliveryVisibility(holder, true);
                setTrackNumber(holder, item.delivery.trackingNumber);
                holder.mImgDeliveryCorp.setImageResource(R.drawable.img_delivery_deliveryhistory_hanjin);
            } else if ("hyundai".equals(company.code)) {
                setDeliveryVisibility(holder, true);
                setTrackNumber(holder, item.delivery.trackingNumber);
                holder.mImgDeliveryCorp.setImageResource(R.drawable.img_delivery_deliveryhistory_lotte);
            } else if ("cuhome".equals(company.code)) {
                setDeliveryVisibility(holder, true);
                setTrackNumber(holder, item.delivery.trackingNumber);
                holder.mImgDeliveryCorp.setImageResource(R.drawable.img_delivery_deliveryhistory_cuhome);
            } else if ("homepick".equals(company.code)) {
                setDeliveryVisibility(holder, true);
                setTrackNumber(holder, item.delivery.trackingNumber);
                holder.mImgDeliveryCorp.setImageResource(R.drawable.img_delivery_deliveryhistory_homepick);
            } else {
                setDeliveryVisibility(holder, false);
            }
            // Reached for every non-null company, known or not, so the visit date is handled on
            // both paths.
            setVisitDate(holder.mTextVisitDate, item.delivery.requestDate, item.delivery.requestTime);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Converts requestDate from yyyy-MM-dd to the format_date_visit_date pattern and appends a
     * space and requestTime when that is not blank. A blank requestDate hides the view even when
     * requestTime is set.
     */
    private void setVisitDate(TextView textVisitDate, String requestDate, String requestTime) {
        if (StringUtils.isNotBlank(requestDate)) {
            StringBuilder sb = new StringBuilder();
            sb.append(DateTimeUtils.translateTimeToStrFromTo(requestDate, "yyyy-MM-dd", mContext.getString(R.string.format_date_visit_date)));

            if (StringUtils.isNotBlank(requestTime)) {
                sb.append(" ").append(requestTime);
            }

            textVisitDate.setText(sb.toString());
            textVisitDate.setVisibility(View.VISIBLE);
        } else {
            textVisitDate.setVisibility(View.GONE);
        }
    }

    /**
     * A non-blank number is shown as the delivery_number label, a space and the number, in
     * very_dark_gray; a blank or null one shows no_delivery_number in deep_gray. For example,
     * "123" becomes the label followed by " 123".
     */
    private void setTrackNumber(DeliveryHistoryViewHolder holder, String trackNumber) {
        if (StringUtils.isNotBlank(trackNumber)) {
            holder.mTextWayBillState.setText(mContext.getString(R.string.delivery_number) + " " + trackNumber);
            holder.mTextWayBillState.setTextColor(ContextCompat.getColor(mContext, R.color.very_dark_gray));
        } else {
            holder.mTextWayBillState.setTextColor(ContextCompat.getColor(mContext, R.color.deep_gray));
            holder.mTextWayBillState.setText(R.string.no_delivery_number);
        }
    }

    /**
     * Switches the four courier views together between VISIBLE and GONE, so the section is never
     * half shown.
     */
    private void setDeliveryVisibility(DeliveryHistoryViewHolder holder, boolean isVisible) {
        holder.mImgDeliveryCorp.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        holder.mTextDeliveryCorpPhone.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        holder.mViewDividerDeliveryCorp.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        holder.mTextWayBillState.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public ParcelIndentElement getItem(int position) {
        // position must lie within the list; onCancelClick screens out NO_POSITION before calling
        // this.
        return mItems.get(position);
    }

    /**
     * Non-static so that its handlers can reach mContext, mDeliveryType and getItem on the
     * enclosing adapter.
     */
    class DeliveryHistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textReservationNumber)
        TextView mTextReservationNumber;
        @BindView(R.id.textDate)
        TextView mTextDate;
        @BindView(R.id.textDeliveryState)
        TextView mTextDeliveryState;
        @BindView(R.id.btnCancel)
        Button mBtnCancel;
        @BindView(R.id.textName)
        TextView mTextName;
        @BindView(R.id.textPhoneNumber)
        TextView mTextPhoneNumber;
        @BindView(R.id.textAddress)
        TextView mTextAddress;
        @BindView(R.id.textReservationNumberTitle)
        TextView mTextReservationNumberTitle;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        @BindView(R.id.viewDividerDeliveryCorp)
        View mViewDividerDeliveryCorp;
        @BindView(R.id.imgDeliveryCorp)
        ImageView mImgDeliveryCorp;
        @BindView(R.id.textDeliveryCorpPhone)
        TextView mTextDeliveryCorpPhone;
        @BindView(R.id.textWaybillState)
        TextView mTextWayBillState;

        @BindView(R.id.textVisitDate)
        TextView mTextVisitDate;

        public DeliveryHistoryViewHolder(View view) {
            super(view);
            // Fills the @BindView fields and attaches the @OnClick and @OnLongClick handlers for
            // this row.
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.textDeliveryCorpPhone, R.id.imgDeliveryCorp})
        void onPhoneCallClick() {
            try {
                // The item is read at tap time, so the number dialled belongs to the row's current
                // item; a null company or an invalid position throws and is only logged.
                ParcelIndentElement item = getItem(getAdapterPosition());

                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.delivery.company.call));
                mContext.startActivity(intent);
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }

        @OnLongClick({R.id.textWaybillState})
        boolean onDeliveryNumberClick() {
            try {
                ParcelIndentElement item = getItem(getAdapterPosition());
                String text = item.delivery.trackingNumber;

                if (StringUtils.isNotBlank(text)) {
                    AndroidUtils.setClipboardText(text);
                    ToastUtil.showToast(R.string.alert_copy_to_clipboard);
                }
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
            return false;
        }

        @OnClick(R.id.btnCancel)
        void onCancelClick() {
            int position = getAdapterPosition();
            // A holder that is being removed, or has not yet been laid out, reports NO_POSITION,
            // and the tap is then ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ParcelIndentElement item = getItem(position);
            // Null when the delivery has no company; the message choice below treats that the same
            // as a blank code.
            String company = item.delivery.company != null ? item.delivery.company.code : null;

            // This repeats the bind-time test, so a button labelled cancel_reservation starts the
            // cancel flow and one labelled trace_delivery opens tracking.
            if (item.authority.canCancel && mDeliveryType == 0) {
                String message = null;
                // cuhome gets its own message; any other non-blank code except cvsnet gets the
                // courier message; a null or blank code, or cvsnet, gets the normal message.
                if ("cuhome".equals(company)) {
                    message = mContext.getString(R.string.alert_cancel_delivery_cuhome_reservation);
                } else if (StringUtils.isNotBlank(company) && !"cvsnet".equals(company)) {
                    message = mContext.getString(R.string.alert_cancel_delivery_reservation);
                } else {
                    message = mContext.getString(R.string.alert_cancel_delivery_reservation_normal);
                }
                // mContext must be an Activity here or the cast throws. The dialog's listener
                // posts the parcel's parcelIdx in a DeliveryCancelEvent and leaves the
                // cancellation to whatever subscribes to that event.
                DialogUtil.showDialog((Activity) mContext, null, message, getContext().getString(R.string.yes), getContext().getString(R.string.no), (dialog, which) -> {
                    EventBus.getDefault().post(new DeliveryCancelEvent(item.parcelIdx));
                });
            } else {
                // Opens DeliveryTrackingActivity with the tracking URL under the WEBVIEW_URL
                // extra; the button shows this label only when the URL is not blank.
                Intent intent = new Intent(mContext, DeliveryTrackingActivity.class);
                intent.putExtra("WEBVIEW_URL", item.delivery.trackingUrl);
                mContext.startActivity(intent);
            }
        }
    }
}
