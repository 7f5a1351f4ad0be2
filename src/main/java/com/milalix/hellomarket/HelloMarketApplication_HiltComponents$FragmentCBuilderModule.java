/*
 * Registers FragmentC as a subcomponent of the installing component, ActivityC.
 */
package com.milalix.hellomarket;

@dagger.Module(
    subcomponents = HelloMarketApplication_HiltComponents$FragmentC.class
)
interface HelloMarketApplication_HiltComponents$FragmentCBuilderModule {
}
