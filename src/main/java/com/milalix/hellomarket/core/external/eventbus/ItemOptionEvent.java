/*
 * Immutable event payload holding one ItemRegOptionModel reference in a final field.
 */
package com.milalix.hellomarket.core.external.eventbus;

import com.milalix.hellomarket.model.item.ItemRegOptionModel;

public class ItemOptionEvent {

	public final ItemRegOptionModel model;

	public ItemOptionEvent(ItemRegOptionModel model) {
		this.model = model;
	}
}
