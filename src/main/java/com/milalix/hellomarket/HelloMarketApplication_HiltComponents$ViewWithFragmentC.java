/*
 * Declares the view subcomponent under FragmentC; it has no modules or view injectors.
 */
package com.milalix.hellomarket;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class HelloMarketApplication_HiltComponents$ViewWithFragmentC implements GeneratedComponent {
}
