/*
 * Adds the ItemReportBottomSheetDialogViewModel class name to Hilt's view-model key set, installed
 * in the activity-retained component.
 */
package com.milalix.hellomarket.ui.item.view;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ItemReportBottomSheetDialogViewModel_HiltModules$KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Must equal the view model's fully qualified class name, so moving the class requires
        // changing this string.
        return "com.milalix.hellomarket.ui.item.view.ItemReportBottomSheetDialogViewModel";
    }
}
