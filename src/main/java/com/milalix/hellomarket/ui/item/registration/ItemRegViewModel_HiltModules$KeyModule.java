/*
 * Adds the fully qualified ItemRegViewModel class name to Hilt's view-model key set, installed in
 * the activity-retained component.
 */
package com.milalix.hellomarket.ui.item.registration;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ItemRegViewModel_HiltModules$KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // The key is a constant string, so renaming or moving the view model class means changing
        // it here as well.
        return "com.milalix.hellomarket.ui.item.registration.ItemRegViewModel";
    }
}
