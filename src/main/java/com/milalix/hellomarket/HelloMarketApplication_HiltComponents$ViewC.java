/*
 * Declares the view subcomponent under ActivityC; it has no modules or view injectors.
 */
package com.milalix.hellomarket;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class HelloMarketApplication_HiltComponents$ViewC implements GeneratedComponent {
}
