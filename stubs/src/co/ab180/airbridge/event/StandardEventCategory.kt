// Stand-in for co.ab180.airbridge.event.StandardEventCategory (Airbridge SDK, not served): the
// standard event category names AirBridgeManager uses.
package co.ab180.airbridge.event

object StandardEventCategory {
    const val SIGN_UP = "airbridge.user.signup"
    const val ORDER_COMPLETED = "airbridge.ecommerce.order.completed"
}
