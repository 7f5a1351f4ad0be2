/*
 * Hilt entry point in the activity component whose single method injects dependencies into a
 * MemberProfileActivity.
 */
package com.milalix.hellomarket.ui.presentation.member;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MemberProfileActivity_GeneratedInjector {
  void injectMemberProfileActivity(MemberProfileActivity memberProfileActivity);
}
