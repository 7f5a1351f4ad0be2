/*
 * Event payload carrying one boolean checked state in a public field.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class MemberProfileCustomizeSettingRefreshEvent {
    public boolean isChecked;

    public MemberProfileCustomizeSettingRefreshEvent(boolean isChecked) {
        this.isChecked = isChecked;
    }

}
