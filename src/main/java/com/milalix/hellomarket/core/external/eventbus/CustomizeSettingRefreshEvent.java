/*
 * Event payload carrying one boolean checked state in a public field.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class CustomizeSettingRefreshEvent {

	public boolean isChecked;

	public CustomizeSettingRefreshEvent(boolean isChecked) {
		this.isChecked = isChecked;
	}

}
