/*
 * Declares a Hilt entry point in the fragment component whose single method injects members into a
 * SelectMobileCarrierFragment instance.
 */
package com.milalix.hellomarket.ui.auth.certification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectMobileCarrierFragment_GeneratedInjector {
  void injectSelectMobileCarrierFragment(SelectMobileCarrierFragment selectMobileCarrierFragment);
}
