/*
 * Dagger-generated provider for AppUpdateCoordinator. It holds a FragmentActivity provider and a
 * Context provider; the metadata marks the Context as the application-context qualifier. Each get
 * resolves both providers and constructs a new coordinator, with no caching in this class. create
 * wraps the providers, and newInstance builds the coordinator directly from values.
 */
package com.milalix.hellomarket.utils.manager.update;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppUpdateCoordinator_Factory implements Provider<AppUpdateCoordinator> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Context> contextProvider;

  public AppUpdateCoordinator_Factory(Provider<FragmentActivity> activityProvider,
      Provider<Context> contextProvider) {
    this.activityProvider = activityProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateCoordinator get() {
    // Argument order is activity, then context, matching the coordinator's constructor.
    return newInstance(activityProvider.get(), contextProvider.get());
  }

  public static AppUpdateCoordinator_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<Context> contextProvider) {
    return new AppUpdateCoordinator_Factory(activityProvider, contextProvider);
  }

  public static AppUpdateCoordinator newInstance(FragmentActivity activity, Context context) {
    return new AppUpdateCoordinator(activity, context);
  }
}
