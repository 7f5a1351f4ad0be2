/*
 * Groups app-wide constants: an external storage path, the photo-source bottom-sheet entries, and
 * enums that map server codes to localized labels. Many enums resolve their labels through
 * HelloMarketApplication.getInstance() in constant initializers, so the application instance must
 * exist before those enums are first touched, or class initialization fails. The labels are read
 * once at that point, so a later locale change does not update them. Lookup helpers call equals on
 * the constant's code, so a null argument does not throw and instead falls through to that enum's
 * default.
 */
package com.milalix.hellomarket.core.constant;

import android.os.Environment;

import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.BottomSheetElement;
import com.milalix.hellomarket.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class Define { // TODO 모두 리팩토링

    /**
     * Computed once at class load from the external storage root plus the folder name; it ends
     * with a slash, so a file name can be appended directly.
     */
    public static final String EXTERNAL_HELLOMARKET_DIRECTORY = Environment
            .getExternalStorageDirectory().getAbsolutePath()
            + "/secondwear/";

    /**
     * Builds a new two-entry list on each call, with take-photo at index 0 and album selection at
     * index 1; labels and drawables come from the application resources at call time.
     */
    public static List<BottomSheetElement> getPhotoList() {
        List<BottomSheetElement> list = new ArrayList<>();

        BottomSheetElement takePhotoElement = new BottomSheetElement();
        takePhotoElement.text = HelloMarketApplication.getInstance().getString(R.string.take_photo);
        takePhotoElement.res = R.drawable.ico_camera_shot;

        list.add(takePhotoElement);

        BottomSheetElement selectAlbumElement = new BottomSheetElement();
        selectAlbumElement.text = HelloMarketApplication.getInstance().getString(R.string.select_album);
        selectAlbumElement.res = R.drawable.ico_album_select;

        list.add(selectAlbumElement);

        return list;
    }

    public enum Type {
        ITEM,
        ADVERTISE,
        USER
    }

    /**
     * Flag reasons, each pairing a localized label with a two-digit code: 01, 02 and 03 in order,
     * and ETC set to 99.
     */
    public enum FlagType {
        NO_CALL(HelloMarketApplication.getInstance().getString(R.string.no_call), "01"),
        DELIVERY_OTHER_ITEM(HelloMarketApplication.getInstance().getString(R.string.delivery_other_item), "02"),
        CASH_ON_DELIVERY(HelloMarketApplication.getInstance().getString(R.string.cash_on_delivery), "03"),
        ETC(HelloMarketApplication.getInstance().getString(R.string.etc), "99");

        /**
         * getName returns this localized label, which differs from Enum.name(), the constant's
         * identifier.
         */
        String name;
        String code;

        FlagType(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        /**
         * Returns a fresh, mutable list in declaration order, so the caller may modify it without
         * affecting the enum.
         */
        public static List<FlagType> getFlagTypes() {
            List<FlagType> list = new ArrayList<>();

            list.add(NO_CALL);
            list.add(DELIVERY_OTHER_ITEM);
            list.add(CASH_ON_DELIVERY);
            list.add(ETC);

            return list;
        }
    }

    public enum DealKind {
        SELL,
        BUY
    }

    /**
     * Each state's label is taken from index 0 to 3 of the sell_state array, so that array needs
     * at least four entries in this order, or initialization throws
     * ArrayIndexOutOfBoundsException.
     */
    @Deprecated
    public enum NewSellState {
        SELLING("ForSale", HelloMarketApplication.getInstance().getResources().getStringArray(R.array.sell_state)[0], HelloMarketApplication.getInstance().getString(R.string.eng_selling), "01"),
        RESERVED("Reserved", HelloMarketApplication.getInstance().getResources().getStringArray(R.array.sell_state)[1], HelloMarketApplication.getInstance().getString(R.string.eng_reserved), "02"),
        SOLDOUT("SoldOut", HelloMarketApplication.getInstance().getResources().getStringArray(R.array.sell_state)[2], HelloMarketApplication.getInstance().getString(R.string.eng_sold_out), "03"),
        HIDDEN("Hidden", HelloMarketApplication.getInstance().getResources().getStringArray(R.array.sell_state)[3], HelloMarketApplication.getInstance().getString(R.string.eng_hidden), "04");

        /**
         * type is the server value matched by getTypeForSellState; oldType holds the two-digit
         * code 01 to 04.
         */
        String type;
        String name;
        String engName;
        String oldType;

        NewSellState(String type, String name, String engName, String oldType) {
            this.type = type;
            this.name = name;
            this.engName = engName;
            this.oldType = oldType;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        /**
         * Compares sellType with each type using a case-sensitive equals; an unmatched or null
         * value returns SELLING, for example "Reserved" gives RESERVED but "reserved" gives
         * SELLING.
         */
        public static NewSellState getTypeForSellState(String sellType) {

            if (SELLING.getType().equals(sellType)) {
                return SELLING;
            }

            if (RESERVED.getType().equals(sellType)) {
                return RESERVED;
            }

            if (SOLDOUT.getType().equals(sellType)) {
                return SOLDOUT;
            }

            if (HIDDEN.getType().equals(sellType)) {
                return HIDDEN;
            }

            return SELLING;
        }

        /**
         * Maps positions 0 to 3 to the states in declaration order, which is also the sell_state
         * array order; any other position, negative or above 3, falls back to SELLING.
         */
        public static NewSellState getSellStateFromPosition(int position) {
            if (position == 0) {
                return SELLING;
            } else if (position == 1) {
                return RESERVED;
            } else if (position == 2) {
                return SOLDOUT;
            } else if (position == 3) {
                return HIDDEN;
            }

            return SELLING;
        }
    }

    /**
     * position is the step number, from 1 for SellRequest to 5 for FinalComplete; all four cancel
     * and refund states share -1, so position alone cannot tell them apart.
     */
    public enum SellerOrderState {
        SELL_REQUEST("SellRequest", HelloMarketApplication.getInstance().getString(R.string.seller_order_state_sellrequest), 1),
        SENDOUT("SendOut", HelloMarketApplication.getInstance().getString(R.string.seller_order_state_sendout), 2),
        SHIPPED("Shipped", HelloMarketApplication.getInstance().getString(R.string.seller_order_state_shipped), 3),
        FINAL_WAITING("FinalWaiting", HelloMarketApplication.getInstance().getString(R.string.seller_order_state_finalwaiting), 4),
        FINAL_COMPLETE("FinalComplete", HelloMarketApplication.getInstance().getString(R.string.seller_order_state_finalcomplete), 5),
        CANCEL_WAITING("CancelWaiting", HelloMarketApplication.getInstance().getString(R.string.seller_order_state_cancelwaiting), -1),
        CANCEL_COMPLETE("CancelComplete", HelloMarketApplication.getInstance().getString(R.string.seller_order_state_cancelcomplete), -1),
        REFUND_WAITING("RefundWaiting", HelloMarketApplication.getInstance().getString(R.string.seller_order_state_refundwaiting), -1),
        REFUND_COMPLETE("RefundComplete", HelloMarketApplication.getInstance().getString(R.string.seller_order_state_refundcomplete), -1);

        String type;
        String name;
        int position;

        SellerOrderState(String type, String name, int position) {
            this.type = type;
            this.name = name;
            this.position = position;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getPosition() {
            return position;
        }

        /**
         * Tests each type in turn with a case-sensitive equals; an unmatched or null type returns
         * SELL_REQUEST, so an unknown server state is shown as the first step.
         */
        public static SellerOrderState getSellerOrderState(String type) {

            if (SELL_REQUEST.getType().equals(type)) {
                return SELL_REQUEST;
            }

            if (SENDOUT.getType().equals(type)) {
                return SENDOUT;
            }

            if (SHIPPED.getType().equals(type)) {
                return SHIPPED;
            }

            if (FINAL_WAITING.getType().equals(type)) {
                return FINAL_WAITING;
            }

            if (FINAL_COMPLETE.getType().equals(type)) {
                return FINAL_COMPLETE;
            }

            if (CANCEL_WAITING.getType().equals(type)) {
                return CANCEL_WAITING;
            }

            if (CANCEL_COMPLETE.getType().equals(type)) {
                return CANCEL_COMPLETE;
            }

            if (REFUND_WAITING.getType().equals(type)) {
                return REFUND_WAITING;
            }

            if (REFUND_COMPLETE.getType().equals(type)) {
                return REFUND_COMPLETE;
            }

            return SELL_REQUEST;
        }

    }

    /**
     * Same layout as SellerOrderState, with its own labels and steps 1 to 5; "Shipped" and the
     * final, cancel and refund codes appear in both enums, so the same code resolves differently
     * depending on the enum used.
     */
    public enum BuyerOrderState {
        PAYMENT_COMPLETE("PaymentComplete", HelloMarketApplication.getInstance().getString(R.string.buyer_order_state_paymentcomplete), 1),
        SHIPPING_WAITING("ShippingWaiting", HelloMarketApplication.getInstance().getString(R.string.buyer_order_state_shippingwaiting), 2),
        SHIPPED("Shipped", HelloMarketApplication.getInstance().getString(R.string.buyer_order_state_shipped), 3),
        SHIPPING_COMPLETE("ShippingComplete", HelloMarketApplication.getInstance().getString(R.string.buyer_order_state_shippingcomplete), 4),
        FINAL_COMPLETE("FinalComplete", HelloMarketApplication.getInstance().getString(R.string.buyer_order_state_finalcomplete), 5),
        CANCEL_WAITING("CancelWaiting", HelloMarketApplication.getInstance().getString(R.string.buyer_order_state_cancelwaiting), -1),
        CANCEL_COMPLETE("CancelComplete", HelloMarketApplication.getInstance().getString(R.string.buyer_order_state_cancelcomplete), -1),
        REFUND_WAITING("RefundWaiting", HelloMarketApplication.getInstance().getString(R.string.buyer_order_state_refundwaiting), -1),
        REFUND_COMPLETE("RefundComplete", HelloMarketApplication.getInstance().getString(R.string.buyer_order_state_refundcomplete), -1);

        String type;
        String name;
        int position;

        BuyerOrderState(String type, String name, int position) {
            this.type = type;
            this.name = name;
            this.position = position;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getPosition() {
            return position;
        }

        /**
         * Checks each type in turn; an unmatched or null type returns PAYMENT_COMPLETE, the step-1
         * state.
         */
        public static BuyerOrderState getBuyerOrderState(String type) {

            if (PAYMENT_COMPLETE.getType().equals(type)) {
                return PAYMENT_COMPLETE;
            }

            if (SHIPPING_WAITING.getType().equals(type)) {
                return SHIPPING_WAITING;
            }

            if (SHIPPED.getType().equals(type)) {
                return SHIPPED;
            }

            if (SHIPPING_COMPLETE.getType().equals(type)) {
                return SHIPPING_COMPLETE;
            }

            if (FINAL_COMPLETE.getType().equals(type)) {
                return FINAL_COMPLETE;
            }

            if (FINAL_COMPLETE.getType().equals(type)) {
                return FINAL_COMPLETE;
            }

            if (CANCEL_WAITING.getType().equals(type)) {
                return CANCEL_WAITING;
            }

            if (CANCEL_COMPLETE.getType().equals(type)) {
                return CANCEL_COMPLETE;
            }

            if (REFUND_WAITING.getType().equals(type)) {
                return REFUND_WAITING;
            }

            if (REFUND_COMPLETE.getType().equals(type)) {
                return REFUND_COMPLETE;
            }

            return PAYMENT_COMPLETE;
        }

    }

    /**
     * getName gives the lowercase wire string, which does not always match the constant, for
     * example HELLOPAY_GUIDE maps to "hellopay". This enum has no reverse lookup.
     */
    public enum MessageType {
        TEXT("text"),
        IMAGE("image"),
        VIDEO("video"),
        ITEM("item"),
        GUIDE("guide"),
        ESCROW("escrow"),
        ORDER("order"),
        BLOCK("block"),
        ACK("ack"),
        ERROR("error"),
        SLIDE("slide"),
        TYPE2("type2"),
        TYPE3("type3"),
        HELLOPAY_GUIDE("hellopay"),
        EMOTICON("emoticon"),
        BUNDLE("bundle"),
        UPGRADE("upgrade");

        String name;

        MessageType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }


    }

    /**
     * The type field holds the lowercase value that getNotificationType compares against.
     */
    public enum NotificationType {
        CHAT("chat"),
        BADGE("badge"),
        SILENT("silent"),
        NORMAL("normal"),
        ITEM("item"),
        NONE("none");
        String type;

        NotificationType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        /**
         * Tests the badge, chat, silent and item codes first; a value that StringUtils.isEmpty
         * accepts then gives NORMAL, and any other unmatched value gives NONE. A null fails every
         * equals and so reaches the isEmpty check.
         */
        public static NotificationType getNotificationType(String value) {

            if (BADGE.getType().equals(value)) {
                return BADGE;
            }

            if (CHAT.getType().equals(value)) {
                return CHAT;
            }

            if (SILENT.getType().equals(value)) {
                return SILENT;
            }

            if (ITEM.getType().equals(value)) {
                return ITEM;
            }

            if (StringUtils.isEmpty(value)) {
                return NORMAL;
            }
            return NONE;

        }
    }

    /**
     * Display modes for notifications, each paired with a lowercase string from getMode.
     */
    public enum NotificationPopupMode {
        NORMAL("normal"),
        POPUP("popup"),
        SILENT("silent");

        String mode;

        NotificationPopupMode(String mode) {
            this.mode = mode;
        }

        public String getMode() {
            return mode;
        }
    }

    /**
     * Lowercase provider keys, returned by getType.
     */
    public enum SocialLoginType {
        FACEBOOK("facebook"),
        GOOGLE("google"),
        KAKAO("kakao"),
        NAVER("naver");

        private String type;

        SocialLoginType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * sorting values are the strings sent for ordering; the last two combine a high- or low-
     * prefix with a field name, for example "low-mileage".
     */
    public enum ItemOrder {
        CURRENT("current"),
        HIGHPRICE("highprice"),
        LOWPRICE("lowprice"),
        PRODUCT_YEAR("high-productYear"),
        MILEAGE("low-mileage");

        String sorting;

        ItemOrder(String sorting) {
            this.sorting = sorting;
        }

        public String getSorting() {
            return sorting;
        }

    }

    /**
     * Notification center categories, each paired with a lowercase type string.
     */
    public enum NotificationCenterType {
        NORM("norm"),
        HELLOPAY("hellopay");

        String type;

        NotificationCenterType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * NONE carries the empty string, so getType on NONE returns "".
     */
    public enum DealIntentType {
        NORM("norm"),
        DIRECT("direct"),
        MEMBER_ADVERTISE("direct_ad"),
        DRAG_UP("drag_up"),
        DRAG_UP_REPEAT("drag_up_repeat"),
        NONE("");

        String type;

        DealIntentType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        /**
         * Blank input, as judged by StringUtils.isBlank, gives NONE; other unmatched input gives
         * NORM, for example "DIRECT" in capitals gives NORM because equals is case-sensitive.
         */
        public static DealIntentType getDealIntentType(String value) {
            if (StringUtils.isBlank(value)) {
                return NONE;
            }

            if (NORM.getType().equals(value)) {
                return NORM;
            }

            if (DIRECT.getType().equals(value)) {
                return DIRECT;
            }

            if (MEMBER_ADVERTISE.getType().equals(value)) {
                return MEMBER_ADVERTISE;
            }

            if (DRAG_UP.getType().equals(value)) {
                return DRAG_UP;
            }

            if (DRAG_UP_REPEAT.getType().equals(value)) {
                return DRAG_UP_REPEAT;
            }

            return NORM;

        }
    }

    public enum ReviewShowType {
        BUYER_PURCHASE("buyer_purchase"),
        SELLSTATE_CHANGE("sellstate_change"),
        HOME_START("home_start"),
        EVENT("event");

        String type;

        ReviewShowType(String type) {
            this.type = type;
        }

        /**
         * Builds a per-user key: a blank uid gives the bare type, otherwise type_uid, for example
         * HOME_START with uid "42" gives "home_start_42".
         */
        public String getType(String uid) {
            if (StringUtils.isBlank(uid)) {
                return type;
            } else {
                return type + "_" + uid;
            }
        }
    }

    /**
     * Storage locations; unlike most enums here, the type field is final.
     */
    public enum StorageType {
        SERVER("server"),
        LOCAL("local");

        final String type;

        StorageType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Only BASIC is defined, with type 0 and resource 0.
     */
    public enum NotificationSound {
        BASIC(0, HelloMarketApplication.getInstance().getString(R.string.notification_sound_basic), 0, "", "");

        String name;
        int type;
        int resource;
        String resourceName;
        String param;

        /**
         * The constructor parameter order (type, name, resource, resourceName, param) differs from
         * the field declaration order, so check positions when adding a sound.
         */
        NotificationSound(int type, String name, int resource, String resourceName, String param) {
            this.name = name;
            this.type = type;
            this.resource = resource;
            this.resourceName = resourceName;
            this.param = param;
        }

        public int getType() {
            return type;
        }

        public String getParam() {
            return param;
        }
    }
}
