/*
 * Fills the appExecutors field of an ItemRegTagActivity with the AppExecutors supplied by the
 * injector, and the annotation names the field it targets.
 */
package com.milalix.hellomarket.ui.item.registration;

import com.milalix.hellomarket.utils.core.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ItemRegTagActivity_MembersInjector {
  @InjectedFieldSignature("com.milalix.hellomarket.ui.item.registration.ItemRegTagActivity.appExecutors")
  public static void injectAppExecutors(ItemRegTagActivity instance, AppExecutors appExecutors) {
    // This direct assignment needs the field to be visible from this package, and each call
    // replaces the earlier value.
    instance.appExecutors = appExecutors;
  }
}
