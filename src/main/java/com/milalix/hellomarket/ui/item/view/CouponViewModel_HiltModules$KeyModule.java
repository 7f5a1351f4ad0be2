/*
 * Adds the CouponViewModel class name to Hilt's view-model key set in the activity-retained
 * component.
 */
package com.milalix.hellomarket.ui.item.view;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class CouponViewModel_HiltModules$KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // The key set is a Set, so a duplicate contribution of this same string would collapse
        // into one entry.
        return "com.milalix.hellomarket.ui.item.view.CouponViewModel";
    }
}
