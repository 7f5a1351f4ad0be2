// Stand-in for co.ab180.airbridge.AirbridgeUser (Airbridge SDK, not served): the user that
// Airbridge.getCurrentUser() returns, holding the id and attributes AirBridgeManager sets.
package co.ab180.airbridge

class AirbridgeUser {
    private var id: String? = null
    private val attributes = HashMap<String, Any>()

    fun setId(id: String) {
        this.id = id
    }

    fun setAttribute(key: String, value: Any) {
        attributes[key] = value
    }
}
