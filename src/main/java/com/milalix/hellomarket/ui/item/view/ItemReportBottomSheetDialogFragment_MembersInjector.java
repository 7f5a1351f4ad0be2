/*
 * Sets the itemViewAdapterBinder field of an ItemReportBottomSheetDialogFragment to the supplied
 * binder during injection.
 */
package com.milalix.hellomarket.ui.item.view;

import com.milalix.hellomarket.ui.item.view.adapter.ItemViewAdapterBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ItemReportBottomSheetDialogFragment_MembersInjector {
  @InjectedFieldSignature("com.milalix.hellomarket.ui.item.view.ItemReportBottomSheetDialogFragment.itemViewAdapterBinder")
  public static void injectItemViewAdapterBinder(ItemReportBottomSheetDialogFragment instance,
      ItemViewAdapterBinder itemViewAdapterBinder) {
    // Plain assignment with no null check; the field must be visible from this class for the write
    // to compile.
    instance.itemViewAdapterBinder = itemViewAdapterBinder;
  }
}
