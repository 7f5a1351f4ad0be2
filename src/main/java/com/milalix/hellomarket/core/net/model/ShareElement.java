/*
 * Plain holder for share content: title, message, URLs, image and type.
 */
package com.milalix.hellomarket.core.net.model;

public class ShareElement extends BaseElement {
	
	public String title;
	public String message;
	public String shareUrl;
	
	public String linkUrl;
	public String imageUrl;
	public String type;

}
