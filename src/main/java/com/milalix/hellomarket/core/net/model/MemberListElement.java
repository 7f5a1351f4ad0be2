/*
 * Member entry used in lists, holding identity strings, nested count, profile and identity
 * objects, an authority and the member's items. type defaults to "norm", and authority and items
 * start non-null, so callers can use them without null checks.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.ArrayList;
import java.util.List;

public class MemberListElement extends BaseElement {

    public String idx;
    public String phoneNumber;
    public String nick;
    public String memberIdx;
    public String imageUrl;
    public String linkUrl;
    public String type = "norm";
    public MemberCountElement count;
    public MemberProfileElement profile;
    public MemberIdentityElement identity;
    public AuthorityElement authority = new AuthorityElement();
    public List<DataElement> items = new ArrayList<>();

}
