/*
 * Declares a Hilt activity-component entry point whose single method injects members into a
 * MobileCertActivity instance.
 */
package com.milalix.hellomarket.ui.auth.certification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MobileCertActivity_GeneratedInjector {
  void injectMobileCertActivity(MobileCertActivity mobileCertActivity);
}
