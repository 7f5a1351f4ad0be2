/*
 * Wraps one fragment as a no-argument function that returns that same instance each time.
 */
package com.milalix.hellomarket.ui.home.feed

import androidx.fragment.app.Fragment

class SecondFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
