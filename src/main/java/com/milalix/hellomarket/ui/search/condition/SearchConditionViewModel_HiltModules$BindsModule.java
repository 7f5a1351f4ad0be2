/*
 * Empty Dagger module in ViewModelComponent that adds no bindings for SearchConditionViewModel.
 */
package com.milalix.hellomarket.ui.search.condition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class SearchConditionViewModel_HiltModules$BindsModule {
}
