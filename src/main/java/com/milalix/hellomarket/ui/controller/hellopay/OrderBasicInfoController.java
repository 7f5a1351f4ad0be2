/*
 * Fills an activity's order-detail screen from an OrderGroup and lets the user pick a delivery
 * address from a bottom sheet. process is the entry point: it stores the order, then runs the
 * private setUp methods in a fixed order, and they all read that stored order. Mode 1 shows the
 * seller's profile, the charge breakdown, the buyer's address and the purchase-decision photo. Any
 * other mode shows the buyer's profile, a deposit breakdown and delivery-fee guidance. The address
 * list and its adapter are created only by showAddressDialog, which must run before
 * addAddressList. Long-pressing the name, phone or address copies it to the clipboard.
 */
package com.milalix.hellomarket.ui.controller.hellopay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.constant.enumable.ParcelDivision;
import com.milalix.hellomarket.core.constant.enumable.ParcelMethod;
import com.milalix.hellomarket.core.constant.enumable.ParcelPayer;
import com.milalix.hellomarket.core.net.model.AddressBookElement;
import com.milalix.hellomarket.core.net.model.ChargesElement;
import com.milalix.hellomarket.core.net.model.HelloDeliveryElement;
import com.milalix.hellomarket.core.net.model.HellopayStatusElement;
import com.milalix.hellomarket.core.net.model.ImageElement;
import com.milalix.hellomarket.core.net.model.MemberElement;
import com.milalix.hellomarket.core.net.model.OrderElement;
import com.milalix.hellomarket.core.net.model.OrderItemElement;
import com.milalix.hellomarket.core.net.model.group.OrderGroup;
import com.milalix.hellomarket.ui.component.adapter.HellotalkAddressSelectRecAdapter;
import com.milalix.hellomarket.ui.presentation.common.ImageViewerActivity;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import java.util.ArrayList;
import java.util.List;

public class OrderBasicInfoController {

    /**************************************************************************
     * Control fields
     **************************************************************************/
    private Activity mActivity;
    /**
     * Used only as the text of the order number label; process does not read it from the order
     * data.
     */
    private String mOrderId;
    /**
     * Set at the start of process and read by every setUp helper and by onItemClick, so none of
     * these may run before process.
     */
    private OrderElement mOrderElement;
    /**
     * 1 selects the branch in process that shows the seller's profile; any other value selects the
     * buyer's. setUpPurchaseChild also tests it against 0 to decide whether charge rows get
     * dividers.
     */
    private int mMode;
    /**
     * Null until showAddressDialog(list, listener) assigns it. addAddressList appends to it, and
     * the select callback looks up the chosen entry in it by position.
     */
    private List<AddressBookElement> mAddressList;
    /**
     * A new adapter is built on every showAddressDialog call. addAddressList updates whichever
     * adapter was built last.
     */
    private HellotalkAddressSelectRecAdapter mAddressAdapter;

    /**************************************************************************
     * ButterKnife
     **************************************************************************/
    @BindView(R.id.layoutUser) LinearLayout mLayoutUser;
    @BindView(R.id.imgProfile) ImageView mImgProfile;
    @BindView(R.id.textUserTitle) TextView mTextUserTitle;
    @BindView(R.id.textOrderNumber) TextView mTextOrderNumber;
    @BindView(R.id.textDate) TextView mTextDate;
    @BindView(R.id.textNickName) TextView mTextNickName;
    @BindView(R.id.layoutPurchasePrices) LinearLayout mLayoutPurchasePrices;
    @BindView(R.id.layoutPurchaseInfo) LinearLayout mLayoutPurchaseInfo;
    @BindView(R.id.viewPurchasePrices) View mViewDividerPurchasePrices;
    @BindView(R.id.textPurchasePricesTitle) TextView mTextPurchasePricesTitle;
    @BindView(R.id.btnModifyAddress) Button mBtnModifyAddress;
    @BindView(R.id.textName) TextView mTextName;
    @BindView(R.id.textPhoneNumber) TextView mTextPhoneNumber;
    @BindView(R.id.textAddress) TextView mTextAddress;
    @BindView(R.id.layoutConfirmItem) View mLayoutConfirmItem;
    @BindView(R.id.imgConfirmItem) ImageView mImgConfirmItem;
    @BindView(R.id.layoutMemo) View mLayoutMemo;
    @BindView(R.id.textMemo) TextView mTextMemo;
    @BindView(R.id.viewDividerMemo) View mViewDividerMemo;
    @BindView(R.id.layoutSellerPurchaseDeliveryFeeGuide) ViewGroup mLayoutSellerPurchaseDeliveryFeeGuide;
    @BindView(R.id.viewSellerPurchaseDivider1) View mViewSellerPurchaseDivider1;
    @BindView(R.id.textSellerPurchaseDeliveryFeeGuide) TextView mTextSellerPurchaseDeliveryFeeGuide;
    @BindView(R.id.textPurchasePrice) TextView mTextPurchasePrice;
    @BindView(R.id.viewSellerPurchaseDivider2) View mViewSellerPurchaseDivider2;


    /**************************************************************************
     * Contructor
     **************************************************************************/
    public OrderBasicInfoController(Activity activity, String orderId, int mode) {
        mActivity = activity;
        mOrderId = orderId;
        mMode = mode;

        // Looks up the annotated views in the activity's current content view and wires the
        // OnClick and OnLongClick methods below, so the activity's layout must already be set when
        // this controller is constructed.
        ButterKnife.bind(this, activity);
    }


    /**************************************************************************
     * public(package) methods
     **************************************************************************/
    public void setOrderMode(int mode) {
        // Takes effect only on the next process call; views that are already filled are not
        // redrawn.
        mMode = mode;
    }


    public void setUserTitle(String title) {
        mTextUserTitle.setText(title);
    }


    /**
     * The helpers below add views to mLayoutPurchaseInfo, so the order of calls decides what
     * remains on screen.
     */
    public void process(OrderGroup orderGroup) {
        try {
            mOrderElement = orderGroup.data;

            // Here setPurchaseInfo first clears the container and adds the title and charge rows,
            // then setUpTotalPrice appends the total as the last row.
            if (1 == mMode) {
                setUpUserInfo(orderGroup.data.seller);
                setPurchaseInfo(mOrderElement.payment.charges);
                setUpTotalPrice();
                setUpAddress(mOrderElement.buyer);
                setUpDealConfirmItem(orderGroup.data.items);
            } else {
                setUpUserInfo(orderGroup.data.buyer);
                // Here the total is added first, but setSellPurchaseInfo then removes all views
                // whenever charges is non-empty. So the total row survives only when charges is
                // null or empty.
                setUpTotalPrice();
                setSellPurchaseInfo(mOrderElement.payment.charges);
                setUpAddress(mOrderElement.buyer);
            }

            // Shows the label string, a space, then the id passed to the constructor.
            mTextOrderNumber.setText(mActivity.getString(R.string.order_number) + " " + mOrderId);
            setUpDate(orderGroup);

            // The first item's authority decides whether the change-address button is shown. The
            // products list is used only when items is empty, and only if its first entry has an
            // authority.
            if (CollectionUtils.isNotEmpty(mOrderElement.items)) {
                mBtnModifyAddress
                        .setVisibility(mOrderElement.items.get(0).authority.canChangeAddress ? View.VISIBLE : View.GONE);
            } else {
                if (CollectionUtils.isNotEmpty(mOrderElement.products) 
                        && mOrderElement.products.get(0).authority != null) {
                    mBtnModifyAddress
                            .setVisibility(mOrderElement.products.get(0).authority.canChangeAddress ? View.VISIBLE : View.GONE);
                } else {
                    mBtnModifyAddress.setVisibility(View.GONE);
                }
            }

            setUpMemo();
        } catch (Exception e) {
            // Any exception, for example a missing payment or member, is logged and ends the
            // remaining steps. Views filled before the failure keep their new content.
            Log.e(e.getMessage(), e);
        }
    }


    /**
     * Shows the memo and its divider only for a non-empty memo; otherwise both are hidden, so a
     * memo shown earlier does not linger.
     */
    private void setUpMemo() throws Exception {
        if (StringUtils.isNotEmpty(mOrderElement.memo)) {
            mLayoutMemo.setVisibility(View.VISIBLE);
            mViewDividerMemo.setVisibility(View.VISIBLE);

            mTextMemo.setText(mOrderElement.memo);
        } else {
            mLayoutMemo.setVisibility(View.GONE);
            mViewDividerMemo.setVisibility(View.GONE);
        }
    }


    /**
     * The photo is shown only if the first item has a buy decision with a non-empty image URL. It
     * is loaded at 33dp, with a default thumbnail as placeholder.
     */
    private void setUpDealConfirmItem(List<OrderItemElement> items) {
        if (CollectionUtils.isNotEmpty(items) && items.get(0).buyDecision != null 
                && StringUtils.isNotEmpty(items.get(0).buyDecision.imageUrl)) {
            mLayoutConfirmItem.setVisibility(View.VISIBLE);
            GlideUtil.getBitmapRequestBuilder(mActivity, 
                    DisplayUtil.PixelFromDP(mActivity, 33), R.drawable.img_default_thumbnail_210x210)
                    .load(items.get(0).buyDecision.imageUrl)
                    .into(mImgConfirmItem);
        } else {
            mLayoutConfirmItem.setVisibility(View.GONE);
        }
    }


    /**
     * The profile click opens the member's link through the URL scheme handler. The listener is
     * set only for a non-blank link, so a listener set by an earlier call stays in place
     * otherwise.
     */
    private void setUpUserInfo(MemberElement member) {
        mTextNickName.setText(member.nick);

        GlideUtil.getProfileSmallRequestBuilder(mActivity)
                .placeholder(R.drawable.hds_img_profile_emptyview_300)
                .load(member.imageUrl)
                .into(mImgProfile);


        if (StringUtils.isNotBlank(member.linkUrl)) {
            mLayoutUser.setOnClickListener(view ->
                    UrlSchemeManager.parseUrlScheme(mActivity, Uri.parse(member.linkUrl))
            );
        }
    }


    /**
     * Shows the creation date string exactly as it arrives in the order data.
     */
    private void setUpDate(OrderGroup orderGroup) {
        mTextDate.setText(orderGroup.data.createdDate);
    }


    /**
     * Inflates a new total row and appends it on every call. The amount is formatted with
     * getStringNumComma and followed by the currency string.
     */
    private void setUpTotalPrice() {
        View totalPriceView = LayoutInflater.from(mActivity).inflate(R.layout.widget_purchase_total_price, null);
        TextView textTotalPrice = totalPriceView.findViewById(R.id.textPrice);

        textTotalPrice.setText(StringUtils.getStringNumComma(mOrderElement.payment.amount)
                + mActivity.getString(R.string.currency));

        mLayoutPurchaseInfo.addView(totalPriceView);
    }


    /**
     * Clears the container before adding the title, so repeated process calls do not stack rows.
     * The seller-only price and fee-guide sections are hidden.
     */
    private void setPurchaseInfo(List<ChargesElement> charges) {
        if (mLayoutPurchaseInfo.getChildCount() != 0) {
            mLayoutPurchaseInfo.removeAllViews();
        }

        LayoutInflater inflater = LayoutInflater.from(mActivity);

        mLayoutPurchasePrices.setVisibility(View.GONE);
        mViewDividerPurchasePrices.setVisibility(View.GONE);
        mLayoutSellerPurchaseDeliveryFeeGuide.setVisibility(View.GONE);

        mLayoutPurchaseInfo.setVisibility(View.VISIBLE);
        mLayoutPurchaseInfo.addView(inflater.inflate(R.layout.widget_purchase_info_title, null));
        setUpPurchaseChild(charges);
    }


    /**
     * Returns without touching any view when charges is null or empty, which leaves the total row
     * added just before in place.
     */
    private void setSellPurchaseInfo(List<ChargesElement> charges) {
        if (CollectionUtils.isEmpty(charges)) {
            return;
        }

        if (mLayoutPurchaseInfo.getChildCount() != 0) {
            mLayoutPurchaseInfo.removeAllViews();
        }

        // The comma-formatted amount goes into both this label and the title's deposit field,
        // which uses the won format string with getPriceComma.
        mTextPurchasePrice.setText(StringUtils.getStringNumComma(mOrderElement.payment.amount) 
                + mActivity.getString(R.string.currency));
        mTextPurchasePrice.setVisibility(View.VISIBLE);
        mLayoutSellerPurchaseDeliveryFeeGuide.setVisibility(View.VISIBLE);
        
        LayoutInflater inflater = LayoutInflater.from(mActivity);

        mLayoutPurchasePrices.setVisibility(View.GONE);
        mViewDividerPurchasePrices.setVisibility(View.GONE);

        mLayoutPurchaseInfo.setVisibility(View.VISIBLE);
        View titleView = inflater.inflate(R.layout.widget_purchase_info_title, null);

        TextView textTitle = (TextView) titleView.findViewById(R.id.textTitle);
        TextView textFinalDepositPrice = (TextView) titleView.findViewById(R.id.textFinalDepositAmount);
        textTitle.setText(R.string.deposit_amount);
        textFinalDepositPrice.setVisibility(View.VISIBLE);
        textFinalDepositPrice.setText(mActivity.getString(R.string.won,
                StringUtils.getPriceComma(mOrderElement.payment.amount)));
        mLayoutPurchaseInfo.addView(titleView);
        setUpPurchaseChild(charges);
        // Runs only on the non-1 mode path, after the charge rows are added.
        setUpHelloParcelMessage();
    }


    /**
     * Adds one row per charge. A non-blank price string is shown verbatim with the currency
     * appended. Otherwise, the first row shows the absolute value with no sign. Later rows show
     * the minus or plus label with the absolute value, and a zero value also gets no sign. For
     * example, values 10000, -2000, 0 give rows of 10000, minus 2000 and 0, each comma-formatted
     * with currency.
     */
    private void setUpPurchaseChild(List<ChargesElement> charges) {
        if (charges == null) {
            return;
        }

        int i = 0;
        boolean hasBefore = false;

        for (ChargesElement item : charges) {
            String price = "";

            if (StringUtils.isNotBlank(item.price)) {
                price = item.price;
                price += mActivity.getString(R.string.currency);
            } else {
                if (i != 0 && item.value < 0) {
                    // 일반 입력 충전가 (마이너스)
                    price = mActivity.getString(R.string.minus_value);
                    price += " ";
                    price += StringUtils.getStringNumComma(Math.abs(item.value));
                    price += mActivity.getString(R.string.currency);
                } else if (i != 0 && item.value > 0){
                    // 일반 입력 충전가 (플러스)
                    price = mActivity.getString(R.string.plus_value);
                    price += " ";
                    price += StringUtils.getStringNumComma(item.value);
                    price += mActivity.getString(R.string.currency);
                } else {
                    // 일반 가격
                    price = StringUtils.getStringNumComma(Math.abs(item.value));
                    price += mActivity.getString(R.string.currency);
                }
            }

            View view = mActivity.getLayoutInflater()
                    .inflate(R.layout.widget_purchase_info, null);

            TextView textTitle = view.findViewById(R.id.textTitle);
            TextView textPrice = view.findViewById(R.id.textPrice);

            textTitle.setText(item.name);
            textPrice.setText(price);

            mLayoutPurchaseInfo.addView(view);

            // From the second row on, the row's divider is shown, except in mode 0.
            if (hasBefore && 0 != mMode) {
                view.findViewById(R.id.imgDivider).setVisibility(View.VISIBLE);
            }

            i++;
            hasBefore = true;
        }
    }


    private void setUpHelloParcelMessage() {
        // With no delivery data only the divider is shown, and the guide text keeps whatever
        // visibility it had.
        HelloDeliveryElement hellopayParcel = mOrderElement.delivery;

        if (Objects.isNull(hellopayParcel)) {
            mViewSellerPurchaseDivider2.setVisibility(View.VISIBLE);
            return;
        }

        // The order state comes from the first item's status code, so items must be non-empty
        // here. Nothing outside the try in process catches a failure at this point.
        HellopayStatusElement status = mOrderElement.items.get(0).property.status;
        Define.SellerOrderState sellerOrderState = Define.SellerOrderState.getSellerOrderState(status.code);

        switch (sellerOrderState) {
            case SENDOUT:
                // If division, parcel or method is missing, the guide is hidden. Otherwise, each
                // check below matches one division and payer pair. If none matches, the text keeps
                // its previous content.
                if (Objects.isNull(hellopayParcel.parcel) || Objects.isNull(hellopayParcel.parcel.division)
                        || Objects.isNull(hellopayParcel.method)) {
                    mTextSellerPurchaseDeliveryFeeGuide.setVisibility(View.GONE);
                    mViewSellerPurchaseDivider2.setVisibility(View.VISIBLE);
                    return;
                }

                if (ParcelDivision.CVS.equalCode(hellopayParcel.parcel.division.code) 
                        && ParcelPayer.SELLER.equalCode(hellopayParcel.payer.code)) {
                    mTextSellerPurchaseDeliveryFeeGuide.setText(R.string.delivery_fee_complete_seller_cvs);
                } 

                if (ParcelDivision.CVS.equalCode(hellopayParcel.parcel.division.code)
                        && ParcelPayer.BUYER.equalCode(hellopayParcel.payer.code)) {
                    mTextSellerPurchaseDeliveryFeeGuide.setText(R.string.delivery_fee_complete_buyer_cvs);
                }

                if (ParcelDivision.HOMEPICK.equalCode(hellopayParcel.parcel.division.code) 
                        && ParcelPayer.SELLER.equalCode(hellopayParcel.payer.code)) {
                    mTextSellerPurchaseDeliveryFeeGuide.setText(R.string.delivery_fee_complete_seller_homepick);
                }

                if (ParcelDivision.HOMEPICK.equalCode(hellopayParcel.parcel.division.code) 
                        && ParcelPayer.BUYER.equalCode(hellopayParcel.payer.code)) {
                    mTextSellerPurchaseDeliveryFeeGuide.setText(R.string.delivery_fee_complete_buyer_homepick);
                }

                // Even after a text has been chosen, the guide is hidden unless the delivery
                // method is the hello-parcel code.
                if (!ParcelMethod.HELLOPARCEL.equalCode(hellopayParcel.method.code)) {
                    mTextSellerPurchaseDeliveryFeeGuide.setVisibility(View.GONE);
                    mViewSellerPurchaseDivider2.setVisibility(View.VISIBLE);
                    return;
                }
                break;
            case SHIPPED:
            case FINAL_WAITING:
            case FINAL_COMPLETE:
                if (Objects.isNull(hellopayParcel.method)) {
                    mTextSellerPurchaseDeliveryFeeGuide.setVisibility(View.GONE);
                    mViewSellerPurchaseDivider2.setVisibility(View.VISIBLE);
                    return;
                }

                // For these states the text depends on the first item's own hello-parcel flag
                // combined with the payer, not on the parcel division.
                OrderItemElement tradeElement = mOrderElement.items.get(0);

                if (tradeElement.parcel.isHelloParcel && ParcelPayer.SELLER.equalCode(hellopayParcel.payer.code)) {
                    mTextSellerPurchaseDeliveryFeeGuide.setText(R.string.delivery_fee_shipped_seller_hellopay);
                }

                if (!tradeElement.parcel.isHelloParcel && ParcelPayer.SELLER.equalCode(hellopayParcel.payer.code)) {
                    mTextSellerPurchaseDeliveryFeeGuide.setText(R.string.delivery_fee_shipped_seller_direct);
                }

                if (tradeElement.parcel.isHelloParcel && ParcelPayer.BUYER.equalCode(hellopayParcel.payer.code)) {
                    mTextSellerPurchaseDeliveryFeeGuide.setText(R.string.delivery_fee_shipped_buyer_hellopay);
                }

                if (!tradeElement.parcel.isHelloParcel && ParcelPayer.BUYER.equalCode(hellopayParcel.payer.code)) {
                    mTextSellerPurchaseDeliveryFeeGuide.setText(R.string.delivery_fee_shipped_buyer_direct);
                }

                // As in SENDOUT, a non-hello-parcel method hides the guide that was just chosen.
                if (!ParcelMethod.HELLOPARCEL.equalCode(hellopayParcel.method.code)) {
                    mTextSellerPurchaseDeliveryFeeGuide.setVisibility(View.GONE);
                    mViewSellerPurchaseDivider2.setVisibility(View.VISIBLE);
                    return;
                }
                break;
            default:
                // All other states hide the guide and show the divider.
                mTextSellerPurchaseDeliveryFeeGuide.setVisibility(View.GONE);
                mViewSellerPurchaseDivider2.setVisibility(View.VISIBLE);
                return;
        }

        // Reached only through a break, that is, in a handled state whose method is the
        // hello-parcel code. The divider's visibility is not changed on this path.
        mTextSellerPurchaseDeliveryFeeGuide.setVisibility(View.VISIBLE);
    }


    /**
     * Reads the address stored under the "ADDRESS" extra of a result intent. It appends the
     * address to the list and hands it to the current adapter, so both must already exist from a
     * showAddressDialog call.
     */
    public void addAddressList(Intent data) {
        AddressBookElement address = data.getParcelableExtra("ADDRESS");
        mAddressList.add(address);
        mAddressAdapter.setItem(address);
    }


    /**
     * True once showAddressDialog has been given a non-empty list or addAddressList has added to
     * it.
     */
    public boolean canShowAddressDialog() {
        return CollectionUtils.isNotEmpty(mAddressList);
    }


    public void showAddressDialog(List<AddressBookElement> addressList, OnAddressSelectListener listener) {
        // Replaces the stored list, so later addAddressList calls append to the caller's list
        // object.
        mAddressList = addressList;
        showAddressDialog(listener);
    }


    /**
     * The adapter is filled from mAddressList itself. This keeps the adapter's positions aligned
     * with the list that the select callback indexes into.
     */
    public void showAddressDialog(OnAddressSelectListener listener) {
        AndroidUtils.hideKeyboard(mActivity);
        mAddressAdapter = new HellotalkAddressSelectRecAdapter(mActivity, false);
        mAddressAdapter.addAll(mAddressList);

        final BottomSheetDialog dialog = DialogUtil.showAddressSendDialog(mActivity,
                mAddressAdapter,
                mActivity.getString(R.string.select_address));
        // Selecting an entry closes the sheet before notifying the listener. A null listener only
        // closes it.
        mAddressAdapter.setOnSelectedListener(position -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onAddressSelected(mAddressList.get(position));
            }
        });
    }


    /**
     * Accepts an AddressBookElement or a MemberElement. A null argument returns early and leaves
     * the old text. Any other type clears all three fields.
     */
    public void setUpAddress(Object object) {
        if (object == null) {
            return;
        }

        String userName = "";
        String phoneNumber = "";
        StringBuilder addressBuilder = new StringBuilder();
        AddressBookElement book = null;
        MemberElement member = null;

        if (object instanceof AddressBookElement) {
            book = (AddressBookElement) object;
            userName = book.name;
            phoneNumber = book.phoneNumber;
            
            // Prefers address1 and falls back to addr1. addr2 is always appended after a space,
            // whichever of the two was used.
            if (StringUtils.isNotBlank(book.address1)) {
                addressBuilder.append(book.address1);
            } else {
                addressBuilder.append(book.addr1);
            }
            
            addressBuilder.append(" ");
            addressBuilder.append(book.addr2);
        } else if (object instanceof MemberElement) {
            member = (MemberElement) object;
            userName = member.name;
            phoneNumber = member.phoneNumber;

            // A non-empty combined address wins. Otherwise address1 and address2 are joined with a
            // space.
            if (StringUtils.isNotEmpty(member.address)) {
                addressBuilder.append(member.address);
            } else {
                addressBuilder.append(member.address1);
                addressBuilder.append(" ");
                addressBuilder.append(member.address2);
            }
        }

        mTextName.setText(userName);
        mTextPhoneNumber.setText(phoneNumber);
        mTextAddress.setText(addressBuilder.toString());
    }


    /**
     * Copies the address text shown and reports the long press as not consumed to Android. The
     * phone and name handlers below work the same way.
     */
    @OnLongClick(R.id.textAddress)
    boolean onAddressClick() {
        AndroidUtils.setClipboardText(mTextAddress.getText().toString());
        ToastUtil.showToast(R.string.alert_address_copy_to_clipboard);

        return false;
    }


    @OnLongClick(R.id.textPhoneNumber)
    boolean onPhoneClick() {
        AndroidUtils.setClipboardText(mTextPhoneNumber.getText().toString());
        ToastUtil.showToast(R.string.alert_phone_copy_to_clipboard);

        return false;
    }


    @OnLongClick(R.id.textName)
    boolean onNameClick() {
        AndroidUtils.setClipboardText(mTextName.getText().toString());
        ToastUtil.showToast(R.string.alert_name_copy_to_clipboard);

        return false;
    }


    /**
     * The image view is visible only when setUpDealConfirmItem found this URL. The single image is
     * wrapped in a list under the key the viewer reads.
     */
    @OnClick(R.id.imgConfirmItem)
    void onItemClick() {
        ImageElement item = new ImageElement();
        item.imageUrl = mOrderElement.items.get(0).buyDecision.imageUrl;

        ArrayList<Parcelable> array = new ArrayList<>();
        array.add(item);

        IntentBuilder.getBuilder(mActivity, ImageViewerActivity.class)
                .withParams("ITEM_PICTURE_IMAGE_ELEMENT", array)
                .startActivity();
    }


    /**************************************************************************
     * Interface
     **************************************************************************/
    public interface OnAddressSelectListener {
        void onAddressSelected(AddressBookElement element);
    }


}
