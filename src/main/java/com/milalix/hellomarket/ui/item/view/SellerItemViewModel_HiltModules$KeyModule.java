/*
 * Adds the SellerItemViewModel class name to Hilt's view-model key set, installed in the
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
public final class SellerItemViewModel_HiltModules$KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // The set holds plain strings, so this value must match the class's fully qualified name
        // character for character.
        return "com.milalix.hellomarket.ui.item.view.SellerItemViewModel";
    }
}
