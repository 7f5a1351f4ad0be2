package com.milalix.hellomarket.core.external.eventbus;

/**
 * Marker event with no fields; posting it is the whole signal.
 */
public class ApiProgressBarEvent {
}
