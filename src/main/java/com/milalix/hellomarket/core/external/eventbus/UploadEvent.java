/*
 * Event payload carrying one UploadItem.UploadType value in a public field.
 */
package com.milalix.hellomarket.core.external.eventbus;

import com.milalix.hellomarket.uploader.UploadItem;

public class UploadEvent {

	public UploadItem.UploadType mType;

	public UploadEvent(UploadItem.UploadType type) {
		this.mType = type;
	}

}
