/*
 * Declares the service subcomponent under SingletonC; it has no modules or service injectors.
 */
package com.milalix.hellomarket;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ServiceScoped
public abstract class HelloMarketApplication_HiltComponents$ServiceC implements GeneratedComponent {
}
