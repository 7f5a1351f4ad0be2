/*
 * Plain holder for one item shown with a recommended member: title, media, activity, link,
 * property and timestamp.
 */
package com.milalix.hellomarket.core.net.model;

public class RecommendMemberItemElement {

	public String itemIdx;

	public String title;
	public MediaElement media;

	public ActivityElement activity;

	public String linkUrl; // 아이템 선택시 이동할 주소

	public RecommendMemberPropertyElement property;

	public long timestamp;

}
