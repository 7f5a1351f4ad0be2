/*
 * Connects the survey activity to its layout: it fills the activity's reason box, title and
 * score-checkbox list fields, and sends events to the activity's handlers. Each of the eleven
 * score checkboxes forwards every checked change to onScoreChanged, and the confirm button
 * forwards clicks to onConfirmClick. The constructor must run once on the UI thread before the
 * activity touches these fields. unbind reverses the work: it clears the fields, detaches every
 * listener, drops the stored views and then hands off to the base binding.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

/**
 * The views for chkScore0 to chkScore10 are wired twice: once as listener sources in the per-id
 * fields, and again as the ordered mCheckList handed to the activity.
 */
public class HellopaySurveyActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind, so a null here marks the bindings as already
   * cleared.
   */
  private HellopaySurveyActivity target;

  /**
   * Kept only so unbind can remove this checkbox's listener later; the fields for chkScore1 to
   * chkScore10 below exist for the same reason.
   */
  private View chkScore0View;

  private View chkScore1View;

  private View chkScore2View;

  private View chkScore3View;

  private View chkScore4View;

  private View chkScore5View;

  private View chkScore6View;

  private View chkScore7View;

  private View chkScore8View;

  private View chkScore9View;

  private View chkScore10View;

  /**
   * Kept so unbind can remove the debounced click listener from the confirm button.
   */
  private View btnConfirmView;

  @UiThread
  public HellopaySurveyActivity_ViewBinding(HellopaySurveyActivity target, View source) {
    // The base binding runs first, so the views it handles are bound before this class adds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // is not an EditText, and the quoted text names the field in that error.
    target.mEditReason = Utils.findRequiredViewAsType(source, R.id.editReason, "field 'mEditReason'", EditText.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    // A plain View lookup is enough here because the only use is the cast to CompoundButton for
    // the listener below.
    view = Utils.findRequiredView(source, R.id.chkScore0, "method 'onScoreChanged'");
    chkScore0View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onScoreChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkScore1, "method 'onScoreChanged'");
    chkScore1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onScoreChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkScore2, "method 'onScoreChanged'");
    chkScore2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onScoreChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkScore3, "method 'onScoreChanged'");
    chkScore3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onScoreChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkScore4, "method 'onScoreChanged'");
    chkScore4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onScoreChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkScore5, "method 'onScoreChanged'");
    chkScore5View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onScoreChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkScore6, "method 'onScoreChanged'");
    chkScore6View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onScoreChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkScore7, "method 'onScoreChanged'");
    chkScore7View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onScoreChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkScore8, "method 'onScoreChanged'");
    chkScore8View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onScoreChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkScore9, "method 'onScoreChanged'");
    chkScore9View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onScoreChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkScore10, "method 'onScoreChanged'");
    chkScore10View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onScoreChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onConfirmClick'");
    btnConfirmView = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the first
    // one has been fully handled, so a quick double tap runs onConfirmClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    // The boxes are listed in id order, so a box's index equals its score (index 7 is chkScore7).
    // Every lookup is required and throws when a box is absent, so the list always holds all
    // eleven boxes. They are the same views that got listeners above.
    target.mCheckList = Utils.listFilteringNull(Utils.<AppCompatCheckBox>findRequiredViewAsType(source, R.id.chkScore0, "field 'mCheckList'", AppCompatCheckBox.class), Utils.<AppCompatCheckBox>findRequiredViewAsType(source, R.id.chkScore1, "field 'mCheckList'", AppCompatCheckBox.class), Utils.<AppCompatCheckBox>findRequiredViewAsType(source, R.id.chkScore2, "field 'mCheckList'", AppCompatCheckBox.class), Utils.<AppCompatCheckBox>findRequiredViewAsType(source, R.id.chkScore3, "field 'mCheckList'", AppCompatCheckBox.class), Utils.<AppCompatCheckBox>findRequiredViewAsType(source, R.id.chkScore4, "field 'mCheckList'", AppCompatCheckBox.class), Utils.<AppCompatCheckBox>findRequiredViewAsType(source, R.id.chkScore5, "field 'mCheckList'", AppCompatCheckBox.class), Utils.<AppCompatCheckBox>findRequiredViewAsType(source, R.id.chkScore6, "field 'mCheckList'", AppCompatCheckBox.class), Utils.<AppCompatCheckBox>findRequiredViewAsType(source, R.id.chkScore7, "field 'mCheckList'", AppCompatCheckBox.class), Utils.<AppCompatCheckBox>findRequiredViewAsType(source, R.id.chkScore8, "field 'mCheckList'", AppCompatCheckBox.class), Utils.<AppCompatCheckBox>findRequiredViewAsType(source, R.id.chkScore9, "field 'mCheckList'", AppCompatCheckBox.class), Utils.<AppCompatCheckBox>findRequiredViewAsType(source, R.id.chkScore10, "field 'mCheckList'", AppCompatCheckBox.class));
  }

  @Override
  public void unbind() {
    HellopaySurveyActivity target = this.target;
    // A second unbind call fails here instead of calling methods on views that were already
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the rest of the teardown, so a repeated call is rejected even
    // if a later step throws.
    this.target = null;

    // Nulling these fields stops the activity from holding the layout's views after unbinding.
    target.mEditReason = null;
    target.mTextTitle = null;
    target.mCheckList = null;

    ((CompoundButton) chkScore0View).setOnCheckedChangeListener(null);
    // The listener is removed before the view reference is dropped. Without this, a toggle after
    // unbinding would still call onScoreChanged on the detached activity.
    chkScore0View = null;
    ((CompoundButton) chkScore1View).setOnCheckedChangeListener(null);
    chkScore1View = null;
    ((CompoundButton) chkScore2View).setOnCheckedChangeListener(null);
    chkScore2View = null;
    ((CompoundButton) chkScore3View).setOnCheckedChangeListener(null);
    chkScore3View = null;
    ((CompoundButton) chkScore4View).setOnCheckedChangeListener(null);
    chkScore4View = null;
    ((CompoundButton) chkScore5View).setOnCheckedChangeListener(null);
    chkScore5View = null;
    ((CompoundButton) chkScore6View).setOnCheckedChangeListener(null);
    chkScore6View = null;
    ((CompoundButton) chkScore7View).setOnCheckedChangeListener(null);
    chkScore7View = null;
    ((CompoundButton) chkScore8View).setOnCheckedChangeListener(null);
    chkScore8View = null;
    ((CompoundButton) chkScore9View).setOnCheckedChangeListener(null);
    chkScore9View = null;
    ((CompoundButton) chkScore10View).setOnCheckedChangeListener(null);
    chkScore10View = null;
    // Clearing the click listener stops late taps on confirm from reaching the unbound activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    // The base teardown runs last, mirroring the constructor, where the base binding ran first.
    super.unbind();
  }
}
