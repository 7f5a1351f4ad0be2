/*
 * Holds member data read from JSON, skipping undeclared keys: a list of member entries, one basic
 * member, an extra block and a sell block. All four fields start as empty objects or an empty
 * list, so a partial payload leaves defaults instead of null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.BasicMemberElement;
import com.milalix.hellomarket.core.net.model.ExtraElement;
import com.milalix.hellomarket.core.net.model.MemberListElement;
import com.milalix.hellomarket.core.net.model.SellElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MemberGroup extends BaseElement {
    public List<MemberListElement> list = new ArrayList<>();
    public BasicMemberElement data = new BasicMemberElement();
    public ExtraElement extra = new ExtraElement();
    public SellElement sell = new SellElement();
}
