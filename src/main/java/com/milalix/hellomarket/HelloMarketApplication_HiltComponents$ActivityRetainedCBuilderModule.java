/*
 * Registers ActivityRetainedC as a child of the installing component, here SingletonC.
 */
package com.milalix.hellomarket;

@dagger.Module(
    subcomponents = HelloMarketApplication_HiltComponents$ActivityRetainedC.class
)
interface HelloMarketApplication_HiltComponents$ActivityRetainedCBuilderModule {
}
