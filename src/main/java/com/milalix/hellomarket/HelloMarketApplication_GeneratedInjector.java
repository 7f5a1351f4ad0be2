package com.milalix.hellomarket;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in SingletonComponent, so the application component can inject HelloMarketApplication.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface HelloMarketApplication_GeneratedInjector {
  void injectHelloMarketApplication(HelloMarketApplication helloMarketApplication);
}
