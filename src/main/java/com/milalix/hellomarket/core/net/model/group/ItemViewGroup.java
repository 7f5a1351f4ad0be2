/*
 * Carries one item view and an extra block read from JSON, skipping undeclared keys. Both start as
 * empty objects, so an absent key never leaves null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ExtraElement;
import com.milalix.hellomarket.core.net.model.ItemViewElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ItemViewGroup extends BaseElement {
    public ItemViewElement data = new ItemViewElement();
    public ExtraElement extra = new ExtraElement();
}
