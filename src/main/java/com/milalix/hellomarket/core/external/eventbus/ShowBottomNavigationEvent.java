/*
 * Event payload carrying the isShow flag in a public field.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class ShowBottomNavigationEvent {

    public boolean isShow;

    public ShowBottomNavigationEvent(boolean isShow){
        this.isShow = isShow;
    }
}
