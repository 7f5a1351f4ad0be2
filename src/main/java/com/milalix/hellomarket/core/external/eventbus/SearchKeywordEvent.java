/*
 * Event payload carrying one keyword string in a public field.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class SearchKeywordEvent {
	public String keyword;
	public SearchKeywordEvent(String keyword) {
		this.keyword = keyword;
	}
}
