/*
 * Binds the views of one inflated layout to the fields of an AiAutoSalesController, and releases
 * them again on unbind. The constructor resolves each view by resource id under the given source
 * view; Utils.findRequiredView fails if an id is missing, and the AsType variant also fails when
 * the view is not of the given class, naming the field in the message. unbind() is the only other
 * method and works once per instance: it drops the target reference first, then nulls every field
 * it set, so the controller keeps no views after unbinding.
 */
package com.milalix.hellomarket.ui.item.registration.controller;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.milalix.hellomarket.R;

public final class AiAutoSalesController_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private AiAutoSalesController target;

  @UiThread
  public AiAutoSalesController_ViewBinding(AiAutoSalesController target, View source) {
    this.target = target;

    // The outer container is bound as a plain View with no type check, unlike every other field
    // here.
    target.layoutAiAutoSales = Utils.findRequiredView(source, R.id.layoutAiAutoSales, "field 'layoutAiAutoSales'");
    // The top and bottom ids (layoutAiAutoSalesTop, layoutAiAutoSalesBottom) differ from the field
    // names, so a renamed id in the layout must be changed here too.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutAiAutoSalesTop, "field 'layoutTop'", ConstraintLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutAiAutoSalesBottom, "field 'layoutBottom'", ConstraintLayout.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgAiAutoSalesArrow, "field 'imgArrow'", AppCompatImageView.class);
    target.textSalesCommission = Utils.findRequiredViewAsType(source, R.id.textSalesCommission, "field 'textSalesCommission'", AppCompatTextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'pager'", ViewPager2.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tabIndicator, "field 'tab'", TabLayout.class);
    target.layoutAiAutoSalesApplication = Utils.findRequiredViewAsType(source, R.id.layoutAiAutoSalesApplication, "field 'layoutAiAutoSalesApplication'", ConstraintLayout.class);
    target.checkAiAutoSalesApplication = Utils.findRequiredViewAsType(source, R.id.checkAiAutoSalesApplication, "field 'checkAiAutoSalesApplication'", AppCompatCheckBox.class);
    target.btnAiAutoSalesApplication = Utils.findRequiredViewAsType(source, R.id.btnAiAutoSalesApplication, "field 'btnAiAutoSalesApplication'", FrameLayout.class);
    target.layoutAiAutoSalesKeepApplication = Utils.findRequiredViewAsType(source, R.id.layoutAiAutoSalesKeepApplication, "field 'layoutAiAutoSalesKeepApplication'", ConstraintLayout.class);
    target.checkAiAutoSalesKeepApplication = Utils.findRequiredViewAsType(source, R.id.checkAiAutoSalesKeepApplication, "field 'checkAiAutoSalesKeepApplication'", AppCompatCheckBox.class);
    target.btnAiAutoSalesKeepApplication = Utils.findRequiredViewAsType(source, R.id.btnAiAutoSalesKeepApplication, "field 'btnAiAutoSalesKeepApplication'", FrameLayout.class);
    target.textAiAutoSalesKeepApplication = Utils.findRequiredViewAsType(source, R.id.textAiAutoSalesKeepApplication, "field 'textAiAutoSalesKeepApplication'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AiAutoSalesController target = this.target;
    // A second unbind() call fails here, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled; the local copy still gives access to the controller
    // for the steps below.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to the constructor needs a
    // matching line in this list.
    target.layoutAiAutoSales = null;
    target.layoutTop = null;
    target.layoutBottom = null;
    target.imgArrow = null;
    target.textSalesCommission = null;
    target.pager = null;
    target.tab = null;
    target.layoutAiAutoSalesApplication = null;
    target.checkAiAutoSalesApplication = null;
    target.btnAiAutoSalesApplication = null;
    target.layoutAiAutoSalesKeepApplication = null;
    target.checkAiAutoSalesKeepApplication = null;
    target.btnAiAutoSalesKeepApplication = null;
    target.textAiAutoSalesKeepApplication = null;
  }
}
