package com.milalix.hellomarket.model.inquiry;

import com.milalix.hellomarket.core.net.model.OrderItemElement;

/**
 * The item an inquiry is about. A new model has nothing selected yet; noItemSelected is true only
 * when the user chose "no selection".
 */
public class InquiryItemModel {

    public String itemIdx;
    public String orderId;
    public String orderNo;
    public String productCode;
    public boolean noItemSelected;

    /**
     * Takes the order fields from the order entry and the item index from its item.
     */
    public static InquiryItemModel getHellopayInquiryItemModel(OrderItemElement element) {
        InquiryItemModel model = new InquiryItemModel();
        model.orderId = element.orderId;
        model.orderNo = element.orderNo;
        model.productCode = element.productCode;
        model.itemIdx = element.item != null ? element.item.itemIdx : element.itemIdx;
        return model;
    }

    public static InquiryItemModel getEmptyItemModel() {
        InquiryItemModel model = new InquiryItemModel();
        model.noItemSelected = true;
        return model;
    }
}
