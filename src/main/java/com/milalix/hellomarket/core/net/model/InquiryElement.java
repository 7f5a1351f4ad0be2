/*
 * Holds an inquiry on top of BaseElement: contact fields, a target, its categories, status text,
 * flags, a link and its message thread. The fields are public, and the class has no logic of its
 * own.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.ArrayList;
import java.util.List;

public class InquiryElement extends BaseElement {
    public InquiryTargetElement target;
    public String email;
    public String memberIdx;
    public String name;
    public String phoneNumber;
    public String title;
    public String type;

    public ArrayList<InquiryCategoryElement> category;


    public String timeago;
    public String statusName;
    public String status;
    public boolean canMessage;
    public String linkUrl;
    public String targetType;
    public String inquiryIdx;
    public List<InquiryMessageElement> messages;
}
