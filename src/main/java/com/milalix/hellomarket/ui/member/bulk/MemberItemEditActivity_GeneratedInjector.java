/*
 * Hilt entry point in the activity component; calling it injects the bulk member item edit
 * activity's dependencies.
 */
package com.milalix.hellomarket.ui.member.bulk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MemberItemEditActivity_GeneratedInjector {
  void injectMemberItemEditActivity(MemberItemEditActivity memberItemEditActivity);
}
