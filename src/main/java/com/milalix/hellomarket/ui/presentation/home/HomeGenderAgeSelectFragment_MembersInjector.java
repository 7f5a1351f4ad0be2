/*
 * Sets an AppExecutors instance on HomeGenderAgeSelectFragment's appExecutors field; the direct
 * assignment needs that field to be non-private.
 */
package com.milalix.hellomarket.ui.presentation.home;

import com.milalix.hellomarket.utils.core.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeGenderAgeSelectFragment_MembersInjector {
  @InjectedFieldSignature("com.milalix.hellomarket.ui.presentation.home.HomeGenderAgeSelectFragment.appExecutors")
  public static void injectAppExecutors(HomeGenderAgeSelectFragment instance,
      AppExecutors appExecutors) {
    // Plain field write; a null argument is stored as given.
    instance.appExecutors = appExecutors;
  }
}
