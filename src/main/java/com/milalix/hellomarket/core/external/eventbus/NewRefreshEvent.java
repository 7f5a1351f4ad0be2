/*
 * Event payload carrying a target class name string in a public field.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class NewRefreshEvent {
	public String targetClassName;

	public NewRefreshEvent(String targetClassName) {
		this.targetClassName = targetClassName;
	}
}
