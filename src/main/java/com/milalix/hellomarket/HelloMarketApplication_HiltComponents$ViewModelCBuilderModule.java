package com.milalix.hellomarket;

/**
 * Registers ViewModelC as a subcomponent of the installing component, ActivityRetainedC.
 */
@dagger.Module(
    subcomponents = HelloMarketApplication_HiltComponents$ViewModelC.class
)
interface HelloMarketApplication_HiltComponents$ViewModelCBuilderModule {
}
