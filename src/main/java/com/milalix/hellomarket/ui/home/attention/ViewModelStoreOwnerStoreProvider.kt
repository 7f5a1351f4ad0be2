/*
 * Calls ownerProducer on every invoke, so the store belongs to whichever owner it yields at that
 * moment.
 */
package com.milalix.hellomarket.ui.home.attention

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
