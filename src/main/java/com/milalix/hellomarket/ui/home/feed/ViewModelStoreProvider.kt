/*
 * Returns the ViewModelStore of the producer's result on each call. The cast throws if that result
 * is not a ViewModelStoreOwner.
 */
package com.milalix.hellomarket.ui.home.feed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> Any) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
