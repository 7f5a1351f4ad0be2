/*
 * Holds community posts as a list, a single CommunityElement and an ExtraElement. Each is created
 * up front, so an absent field leaves a default value instead of null. Unknown JSON fields are
 * ignored.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.CommunityElement;
import com.milalix.hellomarket.core.net.model.ExtraElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommunityGroup extends BaseElement {
    public List<CommunityElement> list = new ArrayList<>();
    public CommunityElement data = new CommunityElement();
    public ExtraElement extra = new ExtraElement();
}
