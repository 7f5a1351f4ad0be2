/*
 * Static helper that injects the StateController field of the shop address bottom sheet fragment.
 */
package com.milalix.hellomarket.ui.member.edit;

import com.milalix.hellomarket.ui.base.controller.StateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MemberProfileShopAddressBottomSheetDialogFragment_MembersInjector {
    @InjectedFieldSignature("com.milalix.hellomarket.ui.member.edit.MemberProfileShopAddressBottomSheetDialogFragment.stateController")
    public static void injectStateController(
            MemberProfileShopAddressBottomSheetDialogFragment instance,
            StateController stateController) {
        // Assigns the field directly, so the field must stay non-private and visible from this
        // package. No null check is made on either argument.
        instance.stateController = stateController;
    }
}
