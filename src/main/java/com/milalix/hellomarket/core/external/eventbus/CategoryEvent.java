/*
 * Event payload naming a parent and a child category plus three flags; each constructor sets
 * exactly one flag and leaves the other two false.
 */
package com.milalix.hellomarket.core.external.eventbus;

import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.model.item.CategoryModel;
import com.milalix.hellomarket.utils.CategoryUtil;

public class CategoryEvent {
	public CategoryElement parentCategory;
	public CategoryElement childCategory;
	public boolean refreshSellState;
	public boolean isEditProcess;
	public boolean isStartScreenDisabled;

	/**
	 * Converts the CategoryModel arguments with CategoryUtil.convertElement, so both fields hold
	 * CategoryElement whichever constructor is used.
	 */
	public CategoryEvent(CategoryModel parentElement, CategoryModel childElement, boolean isEditProcess) {
		this.parentCategory = CategoryUtil.convertElement(parentElement);
		this.childCategory = CategoryUtil.convertElement(childElement);
		this.isEditProcess = isEditProcess;
	}

	public CategoryEvent(CategoryElement parentCategory, CategoryElement childCategory, boolean isStartScreenDisabled) {
		this.parentCategory = parentCategory;
		this.childCategory = childCategory;
		this.isStartScreenDisabled = isStartScreenDisabled;
	}

	/**
	 * Parent becomes a new empty CategoryElement, not null, when only the child is supplied.
	 */
	public CategoryEvent(CategoryElement child, boolean refreshSellState) {
		this.parentCategory = new CategoryElement();
		this.childCategory = child;
		this.refreshSellState = refreshSellState;
	}
}
