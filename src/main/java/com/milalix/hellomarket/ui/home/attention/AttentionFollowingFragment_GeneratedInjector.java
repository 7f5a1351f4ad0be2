/*
 * Hilt entry point, installed in the fragment component, whose single method injects dependencies
 * into an AttentionFollowingFragment instance.
 */
package com.milalix.hellomarket.ui.home.attention;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttentionFollowingFragment_GeneratedInjector {
  void injectAttentionFollowingFragment(AttentionFollowingFragment attentionFollowingFragment);
}
