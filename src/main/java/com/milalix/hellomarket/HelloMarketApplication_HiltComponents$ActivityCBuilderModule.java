/*
 * Registers ActivityC as a subcomponent of whichever component installs this module.
 */
package com.milalix.hellomarket;

@dagger.Module(
    subcomponents = HelloMarketApplication_HiltComponents$ActivityC.class
)
interface HelloMarketApplication_HiltComponents$ActivityCBuilderModule {
}
