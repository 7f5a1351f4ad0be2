/*
 * Declares a Hilt activity-component entry point whose single method injects members into a
 * ParentAgreeActivity instance.
 */
package com.milalix.hellomarket.ui.auth.certification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ParentAgreeActivity_GeneratedInjector {
  void injectParentAgreeActivity(ParentAgreeActivity parentAgreeActivity);
}
