/*
 * Hilt entry point in ActivityComponent whose one method lets the activity component inject a
 * NewSearchResultActivity's fields.
 */
package com.milalix.hellomarket.ui.search.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewSearchResultActivity_GeneratedInjector {
  void injectNewSearchResultActivity(NewSearchResultActivity newSearchResultActivity);
}
