/*
 * Looks up a ChartView's child views inside a source view hierarchy, stores them in the
 * ChartView's fields, and clears those fields again on unbind. The constructor does every lookup
 * at once, so a layout that lacks any listed id fails while the binding is being built. The seven
 * numbered ids of each group are gathered into three lists in the same order, so one index selects
 * matching views across the lists. unbind may run only once per binding.
 */
package com.milalix.hellomarket.ui.component.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class ChartView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses a null value here to detect a second
   * call.
   */
  private ChartView target;

  @UiThread
  public ChartView_ViewBinding(ChartView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source, and the AsType variant also
    // throws if the view is not a TextView; the quoted field name only feeds that error message.
    target.mTextXValue = Utils.findRequiredViewAsType(source, R.id.textXValue, "field 'mTextXValue'", TextView.class);
    target.mTextTopValue = Utils.findRequiredViewAsType(source, R.id.textTopValue, "field 'mTextTopValue'", TextView.class);
    target.mTextMidValue = Utils.findRequiredViewAsType(source, R.id.textMidValue, "field 'mTextMidValue'", TextView.class);
    target.mViewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'mViewDivider'");
    // The ids are listed in order 1 to 7, so index 0 holds viewValue1 and index 6 holds
    // viewValue7; mTextValues and mLayoutExplains follow the same order, so index i in all three
    // lists belongs to slot i+1.
    target.mViewValues = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.viewValue1, "field 'mViewValues'"),
        Utils.findRequiredView(source, R.id.viewValue2, "field 'mViewValues'"),
        Utils.findRequiredView(source, R.id.viewValue3, "field 'mViewValues'"),
        Utils.findRequiredView(source, R.id.viewValue4, "field 'mViewValues'"),
        Utils.findRequiredView(source, R.id.viewValue5, "field 'mViewValues'"),
        Utils.findRequiredView(source, R.id.viewValue6, "field 'mViewValues'"),
        Utils.findRequiredView(source, R.id.viewValue7, "field 'mViewValues'"));
    target.mTextValues = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.textValue1, "field 'mTextValues'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.textValue2, "field 'mTextValues'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.textValue3, "field 'mTextValues'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.textValue4, "field 'mTextValues'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.textValue5, "field 'mTextValues'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.textValue6, "field 'mTextValues'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.textValue7, "field 'mTextValues'", TextView.class));
    target.mLayoutExplains = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.layoutExplain1, "field 'mLayoutExplains'"),
        Utils.findRequiredView(source, R.id.layoutExplain2, "field 'mLayoutExplains'"),
        Utils.findRequiredView(source, R.id.layoutExplain3, "field 'mLayoutExplains'"),
        Utils.findRequiredView(source, R.id.layoutExplain4, "field 'mLayoutExplains'"),
        Utils.findRequiredView(source, R.id.layoutExplain5, "field 'mLayoutExplains'"),
        Utils.findRequiredView(source, R.id.layoutExplain6, "field 'mLayoutExplains'"),
        Utils.findRequiredView(source, R.id.layoutExplain7, "field 'mLayoutExplains'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartView target = this.target;
    // target was cleared by the first call just below, so calling unbind a second time throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the ChartView no longer refers to the old views, and any ChartView code that
    // reads these fields sees null.
    target.mTextXValue = null;
    target.mTextTopValue = null;
    target.mTextMidValue = null;
    target.mViewDivider = null;
    target.mViewValues = null;
    target.mTextValues = null;
    target.mLayoutExplains = null;
  }
}
