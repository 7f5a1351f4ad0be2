/*
 * Marker event with no fields; only its type carries meaning.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class DragUpItemSelectEvent {
}
