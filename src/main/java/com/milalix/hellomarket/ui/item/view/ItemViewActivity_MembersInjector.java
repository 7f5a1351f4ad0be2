/*
 * Assigns the supplied ItemViewAdapterBinder to an ItemViewActivity's itemViewAdapterBinder field
 * during injection.
 */
package com.milalix.hellomarket.ui.item.view;

import com.milalix.hellomarket.ui.item.view.adapter.ItemViewAdapterBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ItemViewActivity_MembersInjector {
  @InjectedFieldSignature("com.milalix.hellomarket.ui.item.view.ItemViewActivity.itemViewAdapterBinder")
  public static void injectItemViewAdapterBinder(ItemViewActivity instance,
      ItemViewAdapterBinder itemViewAdapterBinder) {
    // Direct write, so the field cannot be private; a null argument is stored as is.
    instance.itemViewAdapterBinder = itemViewAdapterBinder;
  }
}
