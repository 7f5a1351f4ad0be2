/*
 * Declares the Hilt entry point, installed in the fragment component, through which the
 * fast-payment dialog fragment has its fields injected.
 */
package com.milalix.hellomarket.ui.hellopay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HellopayFastPaymentFragmentDialog_GeneratedInjector {
  void injectHellopayFastPaymentFragmentDialog(
      HellopayFastPaymentFragmentDialog hellopayFastPaymentFragmentDialog);
}
