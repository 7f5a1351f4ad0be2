/*
 * Declares the typed view references and the two bindable variables, event and vm, for a layout
 * with a birth-date entry, a gender entry, six ellipse images and two invalid-entry texts. The
 * view fields are final and are filled once from what the subclass constructor passes in. The
 * variables start null and change only through the abstract setters, which the subclass implements
 * so that it can record dirty state before a rebind. The getters return the last value set.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.ui.auth.certification.MobileCertEvent;
import com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel;

public abstract class WidgetBirthEllipseBinding extends ViewDataBinding {
  @NonNull
  public final EditText editBirth;

  @NonNull
  public final EditText editBirthGender;

  @NonNull
  public final ImageView imgEllipse1;

  @NonNull
  public final ImageView imgEllipse2;

  @NonNull
  public final ImageView imgEllipse3;

  @NonNull
  public final ImageView imgEllipse4;

  @NonNull
  public final ImageView imgEllipse5;

  @NonNull
  public final ImageView imgEllipse6;

  @NonNull
  public final ConstraintLayout layoutBirth;

  @NonNull
  public final ConstraintLayout layoutBirthContainer;

  @NonNull
  public final ConstraintLayout layoutBirthGender;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final TextView textInvalidBirth;

  @NonNull
  public final TextView textInvalidGender;

  @NonNull
  public final View viewBirthBar;

  /**
   * Protected so the subclass setter can assign it directly; it stays null until setEvent is
   * called.
   */
  @Bindable
  protected MobileCertEvent mEvent;

  /**
   * Holds the object last passed to setVm, or null before any call.
   */
  @Bindable
  protected MobileCertViewModel mVm;

  protected WidgetBirthEllipseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editBirth, EditText editBirthGender, ImageView imgEllipse1, ImageView imgEllipse2,
      ImageView imgEllipse3, ImageView imgEllipse4, ImageView imgEllipse5, ImageView imgEllipse6,
      ConstraintLayout layoutBirth, ConstraintLayout layoutBirthContainer,
      ConstraintLayout layoutBirthGender, ConstraintLayout layoutError, TextView textInvalidBirth,
      TextView textInvalidGender, View viewBirthBar) {
    // _localFieldCount tells the base class how many observer slots to reserve for this layout's
    // observed LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.editBirth = editBirth;
    this.editBirthGender = editBirthGender;
    this.imgEllipse1 = imgEllipse1;
    this.imgEllipse2 = imgEllipse2;
    this.imgEllipse3 = imgEllipse3;
    this.imgEllipse4 = imgEllipse4;
    this.imgEllipse5 = imgEllipse5;
    this.imgEllipse6 = imgEllipse6;
    this.layoutBirth = layoutBirth;
    this.layoutBirthContainer = layoutBirthContainer;
    this.layoutBirthGender = layoutBirthGender;
    this.layoutError = layoutError;
    this.textInvalidBirth = textInvalidBirth;
    this.textInvalidGender = textInvalidGender;
    this.viewBirthBar = viewBirthBar;
  }

  public abstract void setEvent(@Nullable MobileCertEvent event);

  @Nullable
  public MobileCertEvent getEvent() {
    return mEvent;
  }

  public abstract void setVm(@Nullable MobileCertViewModel vm);

  @Nullable
  public MobileCertViewModel getVm() {
    return mVm;
  }
}
