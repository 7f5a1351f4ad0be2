/*
 * Groups display metadata for an entry: the item, its banners, an image, price, title, link and a
 * delivery-fee flag.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.List;

public class MetaElement {

	public ItemElement item;
	public List<BannersElement> banners;
	public String imageUrl;
	public PriceElement price;
	public String title;
	public String linkUrl;
	public boolean hasDeliveryFee;

	@Override
	public String toString() {
		// Builds a debug string; the nested objects and the list show through their own toString.
		return "MetaElement{" +
				"item=" + item +
				", banners=" + banners +
				", imageUrl='" + imageUrl + '\'' +
				", price=" + price +
				", title='" + title + '\'' +
				", linkUrl='" + linkUrl + '\'' +
				'}';
	}
}
