/*
 * Hilt entry point installed in FragmentComponent. The component implements this method to inject
 * dependencies into a shop address bottom sheet fragment instance.
 */
package com.milalix.hellomarket.ui.member.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberProfileShopAddressBottomSheetDialogFragment_GeneratedInjector {
    void injectMemberProfileShopAddressBottomSheetDialogFragment(
            MemberProfileShopAddressBottomSheetDialogFragment memberProfileShopAddressBottomSheetDialogFragment);
}
