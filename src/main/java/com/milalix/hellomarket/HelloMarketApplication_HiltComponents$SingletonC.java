/*
 * Defines the root component of the tree. Its @Singleton bindings exist once per component
 * instance and are visible to every descendant subcomponent.
 */
package com.milalix.hellomarket;

import com.milalix.hellomarket.common.di.ApiServiceModule;
import com.milalix.hellomarket.common.di.AppModule;
import com.milalix.hellomarket.common.di.CoreModule;
import com.milalix.hellomarket.common.di.DatabaseModule;
import com.milalix.hellomarket.common.di.RepositoryModule;
import com.milalix.hellomarket.di.NetworkModule;
import com.milalix.hellomarket.domain.di.CoroutinesModule;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * ApplicationContextModule supplies the application Context. The two builder modules make
 * ActivityRetainedC and ServiceC its only direct children, and the app modules listed after them
 * provide the bindings shared across the whole app. HelloMarketApplication_GeneratedInjector adds
 * the application class's inject method. The activity-retained builder entry point is how
 * ActivityRetainedC instances get created.
 */
@Singleton
@Component(
    modules = {
      ApplicationContextModule.class,
      HelloMarketApplication_HiltComponents$ActivityRetainedCBuilderModule.class,
      HelloMarketApplication_HiltComponents$ServiceCBuilderModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      NetworkModule.class,
      CoreModule.class,
      RepositoryModule.class,
      DatabaseModule.class,
      AppModule.class,
      CoroutinesModule.class,
      ApiServiceModule.class
    }
)
public abstract class HelloMarketApplication_HiltComponents$SingletonC implements HelloMarketApplication_GeneratedInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    SingletonComponent,
    GeneratedComponent {
}
