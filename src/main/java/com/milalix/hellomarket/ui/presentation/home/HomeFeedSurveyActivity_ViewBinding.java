/*
 * Binds HomeFeedSurveyActivity to its layout. It finds each view by id, stores the gender group,
 * the "next time" text and the six age buttons in the activity's fields, and adds listeners that
 * forward to onNextClick, onConfirmClick, onGenderSelect and onAgeSelect. Each view that gets a
 * listener is also kept in its own field, so unbind can remove the listener later. The superclass
 * binding is set up first in the constructor and released last in unbind.
 */
package com.milalix.hellomarket.ui.presentation.home;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class HomeFeedSurveyActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Set until unbind; null afterwards means the bindings are already cleared.
   */
  private HomeFeedSurveyActivity target;

  /**
   * This field and the ten like it below each hold one view that got a listener here, so unbind
   * can detach that listener without another lookup.
   */
  private View view7f0a0840;

  private View view7f0a057e;

  private View view7f0a0580;

  private View view7f0a057f;

  private View view7f0a0578;

  private View view7f0a0573;

  private View view7f0a0574;

  private View view7f0a0575;

  private View view7f0a0576;

  private View view7f0a0577;

  private View view7f0a00a7;

  /**
   * Each required lookup fails with an error that names the field or method if the id is not in
   * the layout, so a renamed or removed view fails at binding time rather than later in use.
   */
  @UiThread
  public HomeFeedSurveyActivity_ViewBinding(final HomeFeedSurveyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRadGroupGender = Utils.findRequiredViewAsType(source, R.id.radGroupGender, "field 'mRadGroupGender'", RadioGroup.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.textSettingNextTime, "field 'mTextSettingNextTime' and method 'onNextClick'");
    target.mTextSettingNextTime = Utils.castView(view, R.id.textSettingNextTime, "field 'mTextSettingNextTime'", TextView.class);
    view7f0a0840 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on this text or on
    // Confirm runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    // Each gender button gets its own listener for the same method; RadioGroup.check in
    // setUpGender fires it as well as a tap does.
    view = Utils.findRequiredView(source, R.id.radGenderAll, "method 'onGenderSelect'");
    view7f0a057e = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGenderSelect(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radGenderMale, "method 'onGenderSelect'");
    view7f0a0580 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGenderSelect(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radGenderFemale, "method 'onGenderSelect'");
    view7f0a057f = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGenderSelect(p0, p1);
      }
    });
    // These age listeners are set before mRadAges is filled below; onAgeSelect only reads the
    // array when a button changes, after the constructor has returned.
    view = Utils.findRequiredView(source, R.id.radAgeAll, "method 'onAgeSelect'");
    view7f0a0578 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onAgeSelect(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radAge10, "method 'onAgeSelect'");
    view7f0a0573 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onAgeSelect(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radAge20, "method 'onAgeSelect'");
    view7f0a0574 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onAgeSelect(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radAge30, "method 'onAgeSelect'");
    view7f0a0575 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onAgeSelect(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radAge40, "method 'onAgeSelect'");
    view7f0a0576 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onAgeSelect(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radAge50, "method 'onAgeSelect'");
    view7f0a0577 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onAgeSelect(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onConfirmClick'");
    view7f0a00a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    // The array order matters: slot 0 is radAgeAll and slots 1 to 5 are the 10 to 50 bands, which
    // setUpAge indexes by position. Every lookup is required, so all six buttons end up in the
    // array.
    target.mRadAges = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.radAgeAll, "field 'mRadAges'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.radAge10, "field 'mRadAges'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.radAge20, "field 'mRadAges'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.radAge30, "field 'mRadAges'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.radAge40, "field 'mRadAges'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.radAge50, "field 'mRadAges'", RadioButton.class));
  }

  @Override
  public void unbind() {
    // A local copy lets the activity's fields be cleared after this.target is set to null.
    HomeFeedSurveyActivity target = this.target;
    // A second call to unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the bound views.
    target.mRadGroupGender = null;
    target.mTextSettingNextTime = null;
    target.mRadAges = null;

    // Listeners are removed so the views no longer call back into the activity.
    view7f0a0840.setOnClickListener(null);
    view7f0a0840 = null;
    ((CompoundButton) view7f0a057e).setOnCheckedChangeListener(null);
    view7f0a057e = null;
    ((CompoundButton) view7f0a0580).setOnCheckedChangeListener(null);
    view7f0a0580 = null;
    ((CompoundButton) view7f0a057f).setOnCheckedChangeListener(null);
    view7f0a057f = null;
    ((CompoundButton) view7f0a0578).setOnCheckedChangeListener(null);
    view7f0a0578 = null;
    ((CompoundButton) view7f0a0573).setOnCheckedChangeListener(null);
    view7f0a0573 = null;
    ((CompoundButton) view7f0a0574).setOnCheckedChangeListener(null);
    view7f0a0574 = null;
    ((CompoundButton) view7f0a0575).setOnCheckedChangeListener(null);
    view7f0a0575 = null;
    ((CompoundButton) view7f0a0576).setOnCheckedChangeListener(null);
    view7f0a0576 = null;
    ((CompoundButton) view7f0a0577).setOnCheckedChangeListener(null);
    view7f0a0577 = null;
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;

    // The superclass clears the base activity's views last, after this class's views.
    super.unbind();
  }
}
