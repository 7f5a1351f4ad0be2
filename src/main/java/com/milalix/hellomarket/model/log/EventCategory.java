package com.milalix.hellomarket.model.log;

/**
 * The name of a logged event, e.g. "installed".
 */
public class EventCategory {

    private final String description;

    public EventCategory(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
