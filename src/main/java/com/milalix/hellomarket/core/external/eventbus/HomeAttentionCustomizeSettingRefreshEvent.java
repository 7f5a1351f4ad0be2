/*
 * Event payload carrying one boolean checked state in a public field.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class HomeAttentionCustomizeSettingRefreshEvent {
    public boolean isChecked;

    public HomeAttentionCustomizeSettingRefreshEvent(boolean isChecked) {
        this.isChecked = isChecked;
    }

}
