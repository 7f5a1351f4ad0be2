/*
 * Hilt entry point in the activity component; Hilt_DragUpActivity casts its generated component to
 * this type to inject DragUpActivity.
 */
package com.milalix.hellomarket.ui.presentation.item.dragup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DragUpActivity_GeneratedInjector {
  void injectDragUpActivity(DragUpActivity dragUpActivity);
}
