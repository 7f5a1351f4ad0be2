package com.milalix.hellomarket.core.external.eventbus;

/**
 * Empty marker; delivery by type is the only information it carries.
 */
public class BottomTabEvent {
}
