/*
 * Marker event with no fields; its class alone is the signal.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class AdvertiseRefreshEvent {
}
