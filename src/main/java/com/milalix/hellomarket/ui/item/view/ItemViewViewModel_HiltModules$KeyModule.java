/*
 * Adds the ItemViewViewModel class name to Hilt's view-model key set, installed in the
 * activity-retained component.
 */
package com.milalix.hellomarket.ui.item.view;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ItemViewViewModel_HiltModules$KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // A constant key; it must track the class's package and name exactly.
        return "com.milalix.hellomarket.ui.item.view.ItemViewViewModel";
    }
}
