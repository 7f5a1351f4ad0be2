package com.milalix.hellomarket.core.net.model;

/**
 * Plain pair of an event state type and its name.
 */
public class EventExtraElement {
    public String eventStateType;
    public String eventStateName;
}
