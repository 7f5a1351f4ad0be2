/*
 * Writes an ItemViewAdapterBinder into the matching field of an ItemImageViewActivity during field
 * injection.
 */
package com.milalix.hellomarket.ui.item.view;

import com.milalix.hellomarket.ui.item.view.adapter.ItemViewAdapterBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ItemImageViewActivity_MembersInjector {
  @InjectedFieldSignature("com.milalix.hellomarket.ui.item.view.ItemImageViewActivity.itemViewAdapterBinder")
  public static void injectItemViewAdapterBinder(ItemImageViewActivity instance,
      ItemViewAdapterBinder itemViewAdapterBinder) {
    // Direct field write, so itemViewAdapterBinder must not be private; no null check is made on
    // the argument.
    instance.itemViewAdapterBinder = itemViewAdapterBinder;
  }
}
