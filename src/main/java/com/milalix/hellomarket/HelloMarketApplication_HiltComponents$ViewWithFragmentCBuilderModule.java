package com.milalix.hellomarket;

/**
 * Registers ViewWithFragmentC as a subcomponent of the installing component, FragmentC.
 */
@dagger.Module(
    subcomponents = HelloMarketApplication_HiltComponents$ViewWithFragmentC.class
)
interface HelloMarketApplication_HiltComponents$ViewWithFragmentCBuilderModule {
}
