/*
 * Field-injection step for HomeActivity. It writes the supplied AppUpdateCoordinator straight into
 * the activity's appUpdateCoordinator field, so that field must be reachable from this package.
 */
package com.milalix.hellomarket.ui.presentation.home;

import com.milalix.hellomarket.utils.manager.update.AppUpdateCoordinator;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HomeActivity_MembersInjector {
  @InjectedFieldSignature("com.milalix.hellomarket.ui.presentation.home.HomeActivity.appUpdateCoordinator")
  public static void injectAppUpdateCoordinator(HomeActivity instance,
      AppUpdateCoordinator appUpdateCoordinator) {
    instance.appUpdateCoordinator = appUpdateCoordinator;
  }
}
