/*
 * Empty Dagger module installed in the ViewModel component, which contributes no bindings.
 */
package com.milalix.hellomarket.ui.search.result.category;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class NewSearchCategoryViewModel_HiltModules$BindsModule {
}
