/*
 * Event payload carrying a type string in a public field.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class MemberActionEvent {
	public String mType;

	public MemberActionEvent(String type) {
		this.mType = type;
	}
}
