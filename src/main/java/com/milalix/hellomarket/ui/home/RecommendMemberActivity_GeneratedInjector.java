/*
 * Declares the Hilt entry point in the activity component through which RecommendMemberActivity
 * receives field injection.
 */
package com.milalix.hellomarket.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecommendMemberActivity_GeneratedInjector {
  void injectRecommendMemberActivity(RecommendMemberActivity recommendMemberActivity);
}
