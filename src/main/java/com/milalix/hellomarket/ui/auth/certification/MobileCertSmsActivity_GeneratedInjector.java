/*
 * Declares a Hilt entry point in the activity component whose single method injects members into a
 * MobileCertSmsActivity instance.
 */
package com.milalix.hellomarket.ui.auth.certification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MobileCertSmsActivity_GeneratedInjector {
  void injectMobileCertSmsActivity(MobileCertSmsActivity mobileCertSmsActivity);
}
