/*
 * Wraps the key module's string in a javax.inject Provider. Both get and the static provide return
 * the same value, checked to be non-null.
 */
package com.milalix.hellomarket.ui.member.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MemberProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        // Delegates to the static method, so injected and direct callers share one code path.
        return provide();
    }

    public static String provide() {
        // Throws if the module method returns null, so a null key can never enter the set.
        return Preconditions.checkNotNullFromProvides(MemberProfileViewModel_HiltModules$KeyModule.provide());
    }
}
