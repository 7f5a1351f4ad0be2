/*
 * Groups items as a list of ItemElement, one ItemElement and an ExtraElement. All are created up
 * front, so absent fields leave defaults instead of null. Unknown JSON fields are ignored.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ExtraElement;
import com.milalix.hellomarket.core.net.model.ItemElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ItemGroup extends BaseElement {
    public List<ItemElement> list = new ArrayList<>();
    public ItemElement data = new ItemElement();
    public ExtraElement extra = new ExtraElement();
}
