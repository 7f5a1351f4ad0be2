/*
 * Plain public fields describing an inquiry target, plus two checks for whether seller or bank
 * details are present. Each check is true as soon as any one of its listed fields passes
 * StringUtils.isNotBlank.
 */
package com.milalix.hellomarket.core.net.model;

import com.milalix.hellomarket.utils.StringUtils;

import java.util.List;

public class InquiryTargetElement extends BaseElement {
    public String type;
    public String typeName;
    public List<String> images;
    public String targetIdx;
    public String itemIdx;
    public String itemTitle;
    public String orderId;
    public String memberIdx;
    public String memberNick;
    public String name;
    public String phoneNumber;
    public String imageUrl;
    public String linkUrl;
    public long amount;

    public String bankName;
    public String bankId;
    public String bankAccountNumber;
    public String bankDepositor;
    public String bankDate;

    public long price;
    public String content;

    public String title;

    /**
     * True when memberIdx or phoneNumber is not blank; memberNick and name are not consulted.
     */
    public boolean hasSellerInfo() {
        return StringUtils.isNotBlank(memberIdx) ||
                StringUtils.isNotBlank(phoneNumber);
    }

    /**
     * bankId and bankDate are not checked, so a target with only those set reports no bank info.
     */
    public boolean hasBankInfo() {
        return StringUtils.isNotBlank(bankName) ||
                StringUtils.isNotBlank(bankDepositor) ||
                StringUtils.isNotBlank(bankAccountNumber);
    }
}
