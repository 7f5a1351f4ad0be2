package com.milalix.hellomarket.eventbus

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * In-process event bus on a SharedFlow. Events are not replayed to later collectors; a buffer
 * keeps them for collectors that are suspended, such as ones paused below STARTED.
 */
object EventBusController {

    val mutableEvents = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    suspend fun post(event: Any) {
        mutableEvents.emit(event)
    }
}
