/*
 * Event payload carrying one ItemElement, stored by reference in a public field.
 */
package com.milalix.hellomarket.core.external.eventbus;

import com.milalix.hellomarket.core.net.model.ItemElement;

public class ProfileItemRefreshEvent {

    public ItemElement itemElement;

    public ProfileItemRefreshEvent(ItemElement itemElement) {
        this.itemElement = itemElement;
    }
}
