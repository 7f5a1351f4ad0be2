/*
 * A Hilt entry point installed in the activity component, whose single method injects the fields
 * of a SuggestBundleActivity instance.
 */
package com.milalix.hellomarket.ui.member.suggest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SuggestBundleActivity_GeneratedInjector {
  void injectSuggestBundleActivity(SuggestBundleActivity suggestBundleActivity);
}
