/*
 * Empty Hilt module installed in the view model component; it declares no bindings.
 */
package com.milalix.hellomarket.ui.home.feed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class HomeFeedViewModel_HiltModules$BindsModule {
}
