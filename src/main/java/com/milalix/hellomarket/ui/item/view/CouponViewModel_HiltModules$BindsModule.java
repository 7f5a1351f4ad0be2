/*
 * Empty Hilt module in the ViewModel component that adds no bindings.
 */
package com.milalix.hellomarket.ui.item.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class CouponViewModel_HiltModules$BindsModule {
}
