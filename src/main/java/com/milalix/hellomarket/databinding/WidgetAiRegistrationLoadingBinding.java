/*
 * Holds the three views of a loading layout, an image, its container and a Lottie animation view,
 * as final public fields that a subclass constructor fills once; it declares no bindable
 * variables.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class WidgetAiRegistrationLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ConstraintLayout layoutLoadAiRegistration;

  @NonNull
  public final LottieAnimationView lottie;

  protected WidgetAiRegistrationLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView img, ConstraintLayout layoutLoadAiRegistration,
      LottieAnimationView lottie) {
    // The local field count passed through sets how many observer slots the base class keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layoutLoadAiRegistration = layoutLoadAiRegistration;
    this.lottie = lottie;
  }
}
