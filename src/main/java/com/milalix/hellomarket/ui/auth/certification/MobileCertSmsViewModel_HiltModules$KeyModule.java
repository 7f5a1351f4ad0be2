/*
 * Adds the fully qualified MobileCertSmsViewModel class name to Hilt's view-model key set, a
 * multibound string set installed in the activity-retained component.
 */
package com.milalix.hellomarket.ui.auth.certification;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class MobileCertSmsViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.milalix.hellomarket.ui.auth.certification.MobileCertSmsViewModel";
  }
}
