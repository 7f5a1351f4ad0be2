/*
 * Registers ServiceC as a subcomponent of the installing component, SingletonC.
 */
package com.milalix.hellomarket;

@dagger.Module(
    subcomponents = HelloMarketApplication_HiltComponents$ServiceC.class
)
interface HelloMarketApplication_HiltComponents$ServiceCBuilderModule {
}
