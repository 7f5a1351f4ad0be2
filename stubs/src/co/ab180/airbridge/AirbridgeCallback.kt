// Stand-in for co.ab180.airbridge.AirbridgeCallback (Airbridge SDK, not served).
package co.ab180.airbridge

interface AirbridgeCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(throwable: Throwable)
    fun onComplete()
}
