/*
 * Event payload carrying a list of ItemElement, stored by reference rather than copied.
 */
package com.milalix.hellomarket.core.external.eventbus;

import com.milalix.hellomarket.core.net.model.ItemElement;

import java.util.List;

public class ItemListChangeEvent {

    public List<ItemElement> mItems;

    public ItemListChangeEvent(List<ItemElement> items) {
        mItems = items;
    }

}
