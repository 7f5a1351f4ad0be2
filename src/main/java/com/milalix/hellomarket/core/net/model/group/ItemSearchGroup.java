/*
 * Holds a search result read from JSON, skipping keys the class does not declare: a list of item
 * entries, one item, an extra block and a sideways data block. Every field starts as an empty
 * object or list, so an omitted key leaves a non-null default.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.DataElement;
import com.milalix.hellomarket.core.net.model.ExtraElement;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.core.net.model.ItemListElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ItemSearchGroup extends BaseElement {
    public List<ItemListElement> list = new ArrayList<>();
    public ItemElement data = new ItemElement();
    public ExtraElement extra = new ExtraElement();
    public DataElement sideways = new DataElement();
}
