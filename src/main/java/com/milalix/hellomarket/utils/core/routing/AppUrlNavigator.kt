package com.milalix.hellomarket.utils.core.routing

/**
 * Contract for a route target that opens its destination when go is called.
 */
interface AppUrlNavigator {
  fun go()
}
