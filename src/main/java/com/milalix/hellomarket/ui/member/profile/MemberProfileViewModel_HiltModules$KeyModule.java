/*
 * Contributes one string, a fully qualified view model class name, into Hilt's HiltViewModelMap
 * key set in the activity-retained component.
 */
package com.milalix.hellomarket.ui.member.profile;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class MemberProfileViewModel_HiltModules$KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // This is a plain string literal, so renaming or moving the class means this value must be
        // changed to match.
        return "com.milalix.hellomarket.ui.member.profile.MemberProfileViewModel";
    }
}
