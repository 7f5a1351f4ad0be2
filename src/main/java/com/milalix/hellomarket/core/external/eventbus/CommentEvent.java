/*
 * Event payload pairing an integer event type code with the CommentElement it concerns.
 */
package com.milalix.hellomarket.core.external.eventbus;

import com.milalix.hellomarket.core.net.model.CommentElement;

public class CommentEvent {

	public CommentElement commentElement;
	public int eventType;

	public CommentEvent(int eventType, CommentElement commentElement) {
		this.eventType = eventType;
		this.commentElement = commentElement;
	}

}
