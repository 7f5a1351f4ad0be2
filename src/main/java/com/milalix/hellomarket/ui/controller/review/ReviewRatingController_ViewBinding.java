/*
 * Connects a ReviewRatingController to the views under source. It fills the rating bar and three
 * radio group fields, and attaches a check-change listener to each of nine radio buttons, three
 * per group, that forwards to that group's handler. Each listener casts the changed button to
 * RadioButton and passes the checked flag on unchanged. unbind nulls the target's fields, removes
 * every listener and drops the held button references, and it may run only once.
 */
package com.milalix.hellomarket.ui.controller.review;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class ReviewRatingController_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null means the bindings are already gone.
   */
  private ReviewRatingController target;

  /**
   * The nine button references exist only so unbind can remove their listeners; the target has no
   * fields for them.
   */
  private View mRadReviewItemBestView;
  private View mRadReviewItemGoodView;
  private View mRadReviewItemBadView;
  private View mRadReviewTalkBestView;
  private View mRadReviewTalkGoodView;
  private View mRadReviewTalkBadView;
  private View mRadReviewDeliveryBestView;
  private View mRadReviewDeliveryGoodView;
  private View mRadReviewDeliveryBadView;

  /**
   * Must run on the main thread because it attaches listeners to views. All lookups happen here,
   * so a missing id fails at bind time rather than at first use.
   */
  @UiThread
  public ReviewRatingController_ViewBinding(final ReviewRatingController target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in the error.
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mRadGroupItemExplain = Utils.findRequiredViewAsType(source, R.id.radGroupItemExplain, "field 'mRadGroupItemExplain'", RadioGroup.class);
    target.mRadGroupTalkManner = Utils.findRequiredViewAsType(source, R.id.radGroupTalkManner, "field 'mRadGroupTalkManner'", RadioGroup.class);
    target.mRadGroupDelivery = Utils.findRequiredViewAsType(source, R.id.radGroupDelivery, "field 'mRadGroupDelivery'", RadioGroup.class);
    // Looked up as a plain View because only its listener is needed; the message names the handler
    // it feeds.
    view = Utils.findRequiredView(source, R.id.radReviewItemBest, "method 'onItemRatingChanged'");
    mRadReviewItemBestView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Fires whenever the button's checked state flips in either direction, and
      // onItemRatingChanged drops the false case.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam checks p0 against RadioButton and throws, naming onCheckedChanged and
        // onItemRatingChanged argument 0, if the cast fails.
        target.onItemRatingChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onItemRatingChanged", 0, RadioButton.class), p1);
      }
    });
    // The middle item button feeds the same handler, which stores SOSO for it.
    view = Utils.findRequiredView(source, R.id.radReviewItemGood, "method 'onItemRatingChanged'");
    mRadReviewItemGoodView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onItemRatingChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onItemRatingChanged", 0, RadioButton.class), p1);
      }
    });
    // The bad item button completes the item group, and the handler stores BAD for it.
    view = Utils.findRequiredView(source, R.id.radReviewItemBad, "method 'onItemRatingChanged'");
    mRadReviewItemBadView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onItemRatingChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onItemRatingChanged", 0, RadioButton.class), p1);
      }
    });
    // The talk-manner buttons feed onChatRatingChanged, which sets the chat grade with the same
    // three strings.
    view = Utils.findRequiredView(source, R.id.radReviewTalkBest, "method 'onChatRatingChanged'");
    mRadReviewTalkBestView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChatRatingChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onChatRatingChanged", 0, RadioButton.class), p1);
      }
    });
    // The middle talk button maps to SOSO in the handler.
    view = Utils.findRequiredView(source, R.id.radReviewTalkGood, "method 'onChatRatingChanged'");
    mRadReviewTalkGoodView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChatRatingChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onChatRatingChanged", 0, RadioButton.class), p1);
      }
    });
    // The bad talk button maps to BAD in the handler.
    view = Utils.findRequiredView(source, R.id.radReviewTalkBad, "method 'onChatRatingChanged'");
    mRadReviewTalkBadView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChatRatingChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onChatRatingChanged", 0, RadioButton.class), p1);
      }
    });
    // The delivery buttons feed onDeliveryRatingChanged, which sets the parcel grade.
    view = Utils.findRequiredView(source, R.id.radReviewDeliveryBest, "method 'onDeliveryRatingChanged'");
    mRadReviewDeliveryBestView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDeliveryRatingChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onDeliveryRatingChanged", 0, RadioButton.class), p1);
      }
    });
    // The middle delivery button maps to SOSO in the handler.
    view = Utils.findRequiredView(source, R.id.radReviewDeliveryGood, "method 'onDeliveryRatingChanged'");
    mRadReviewDeliveryGoodView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDeliveryRatingChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onDeliveryRatingChanged", 0, RadioButton.class), p1);
      }
    });
    // This is the last of the nine buttons. The constructor stops at the first lookup that throws,
    // so buttons after a missing id get no listener.
    view = Utils.findRequiredView(source, R.id.radReviewDeliveryBad, "method 'onDeliveryRatingChanged'");
    mRadReviewDeliveryBadView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDeliveryRatingChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onDeliveryRatingChanged", 0, RadioButton.class), p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target first means a second call fails on the check before any view is
    // touched.
    ReviewRatingController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the controller's hold on the view tree.
    target.mRatingBar = null;
    target.mRadGroupItemExplain = null;
    target.mRadGroupTalkManner = null;
    target.mRadGroupDelivery = null;

    ((CompoundButton) mRadReviewItemBestView).setOnCheckedChangeListener(null);
    // Each listener is removed before its reference is dropped, so the buttons no longer call into
    // the controller, and the cast matches the one used when attaching.
    mRadReviewItemBestView = null;
    ((CompoundButton) mRadReviewItemGoodView).setOnCheckedChangeListener(null);
    mRadReviewItemGoodView = null;
    ((CompoundButton) mRadReviewItemBadView).setOnCheckedChangeListener(null);
    mRadReviewItemBadView = null;
    ((CompoundButton) mRadReviewTalkBestView).setOnCheckedChangeListener(null);
    mRadReviewTalkBestView = null;
    ((CompoundButton) mRadReviewTalkGoodView).setOnCheckedChangeListener(null);
    mRadReviewTalkGoodView = null;
    ((CompoundButton) mRadReviewTalkBadView).setOnCheckedChangeListener(null);
    mRadReviewTalkBadView = null;
    ((CompoundButton) mRadReviewDeliveryBestView).setOnCheckedChangeListener(null);
    mRadReviewDeliveryBestView = null;
    ((CompoundButton) mRadReviewDeliveryGoodView).setOnCheckedChangeListener(null);
    mRadReviewDeliveryGoodView = null;
    ((CompoundButton) mRadReviewDeliveryBadView).setOnCheckedChangeListener(null);
    // After this step, every field of this binding except the already-cleared target has been
    // released.
    mRadReviewDeliveryBadView = null;
  }
}
