/*
 * An empty Hilt module installed in the ViewModel component; it declares no bindings for
 * SuggestBundleViewModel.
 */
package com.milalix.hellomarket.ui.member.suggest;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class SuggestBundleViewModel_HiltModules$BindsModule {
}
