/*
 * Registers ViewC as a subcomponent of the installing component, ActivityC.
 */
package com.milalix.hellomarket;

@dagger.Module(
    subcomponents = HelloMarketApplication_HiltComponents$ViewC.class
)
interface HelloMarketApplication_HiltComponents$ViewCBuilderModule {
}
