/*
 * Abstract view binding for the ad center layout. It exposes the layout's views as final fields
 * and holds the two bindable variables; their setters are left to a generated subclass. A caller
 * inflates it, then sets vm and event. After that, the layout can read state from vm and pass
 * clicks to event.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.ad.center.AdCenterCallback;
import com.milalix.hellomarket.ui.ad.center.AdCenterViewModel;
import com.milalix.hellomarket.ui.component.layout.CheckableLinearLayout;

/**
 * Binding for activity_ad_center. vm holds whether the "managed" and "payment history" groups are
 * open; event receives the row and button clicks.
 */
public abstract class ActivityAdCenterBinding extends ViewDataBinding {
  /**
   * The constructor assigns each view field once from the inflated layout, and the field is marked
   * non-null. Field names follow the view ids in activity_ad_center.
   */
  @NonNull
  public final Button btnBuyExpertDragUp;

  @NonNull
  public final Button btnBuyHomeAd;

  @NonNull
  public final ImageView imgHistoryArrow;

  @NonNull
  public final ImageView imgManageArrow;

  @NonNull
  public final LinearLayout layoutAdInquiry;

  @NonNull
  public final LinearLayout layoutAdManaged;

  /**
   * This field is typed as the app's CheckableLinearLayout rather than LinearLayout, so callers
   * can use that class's own methods without a cast.
   */
  @NonNull
  public final CheckableLinearLayout layoutAdPaymentHistory;

  @NonNull
  public final LinearLayout layoutDivider;

  @NonNull
  public final View layoutDividerSmall;

  @NonNull
  public final LinearLayout layoutHomeAdManaged;

  @NonNull
  public final LinearLayout layoutHomeAdPaymentHistory;

  @NonNull
  public final LinearLayout layoutPaidDragUpManaged;

  @NonNull
  public final LinearLayout layoutPaidDragUpPaymentHistory;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView textAboutExpertDragUp;

  @NonNull
  public final TextView textAboutHomeAd;

  @NonNull
  public final TextView textExpertDragUp;

  @NonNull
  public final TextView textExpertDragUpExplain;

  @NonNull
  public final TextView textExplainHomeAd;

  @NonNull
  public final TextView textHistoryTitle;

  @NonNull
  public final TextView textHomeAd;

  @NonNull
  public final TextView textManageTitle;

  @NonNull
  public final View viewDividerBottom1;

  @NonNull
  public final View viewDividerBottom2;

  @NonNull
  public final View viewDividerBottom3;

  @NonNull
  public final View viewDividerBottom4;

  @NonNull
  public final View viewDividerTop;

  @Bindable
  protected AdCenterViewModel mVm;

  /**
   * Backing field for the event variable. It stays null until setEvent runs.
   */
  @Bindable
  protected AdCenterCallback mEvent;

  /**
   * Receives the views already found in the inflated tree, in this parameter order.
   * _localFieldCount is the number of observable fields the binding tracks, and it is passed to
   * ViewDataBinding unchanged.
   */
  protected ActivityAdCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBuyExpertDragUp, Button btnBuyHomeAd, ImageView imgHistoryArrow, ImageView imgManageArrow, LinearLayout layoutAdInquiry, LinearLayout layoutAdManaged, CheckableLinearLayout layoutAdPaymentHistory, LinearLayout layoutDivider, View layoutDividerSmall, LinearLayout layoutHomeAdManaged, LinearLayout layoutHomeAdPaymentHistory, LinearLayout layoutPaidDragUpManaged, LinearLayout layoutPaidDragUpPaymentHistory, View line1, TextView textAboutExpertDragUp, TextView textAboutHomeAd, TextView textExpertDragUp, TextView textExpertDragUpExplain, TextView textExplainHomeAd, TextView textHistoryTitle, TextView textHomeAd, TextView textManageTitle, View viewDividerBottom1, View viewDividerBottom2, View viewDividerBottom3, View viewDividerBottom4, View viewDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyExpertDragUp = btnBuyExpertDragUp;
    this.btnBuyHomeAd = btnBuyHomeAd;
    this.imgHistoryArrow = imgHistoryArrow;
    this.imgManageArrow = imgManageArrow;
    this.layoutAdInquiry = layoutAdInquiry;
    this.layoutAdManaged = layoutAdManaged;
    this.layoutAdPaymentHistory = layoutAdPaymentHistory;
    this.layoutDivider = layoutDivider;
    this.layoutDividerSmall = layoutDividerSmall;
    this.layoutHomeAdManaged = layoutHomeAdManaged;
    this.layoutHomeAdPaymentHistory = layoutHomeAdPaymentHistory;
    this.layoutPaidDragUpManaged = layoutPaidDragUpManaged;
    this.layoutPaidDragUpPaymentHistory = layoutPaidDragUpPaymentHistory;
    this.line1 = line1;
    this.textAboutExpertDragUp = textAboutExpertDragUp;
    this.textAboutHomeAd = textAboutHomeAd;
    this.textExpertDragUp = textExpertDragUp;
    this.textExpertDragUpExplain = textExpertDragUpExplain;
    this.textExplainHomeAd = textExplainHomeAd;
    this.textHistoryTitle = textHistoryTitle;
    this.textHomeAd = textHomeAd;
    this.textManageTitle = textManageTitle;
    this.viewDividerBottom1 = viewDividerBottom1;
    this.viewDividerBottom2 = viewDividerBottom2;
    this.viewDividerBottom3 = viewDividerBottom3;
    this.viewDividerBottom4 = viewDividerBottom4;
    this.viewDividerTop = viewDividerTop;
  }

  /**
   * Abstract here; the generated implementation stores the view model in mVm and schedules the
   * layout expressions to run again.
   */
  public abstract void setVm(@Nullable AdCenterViewModel vm);

  @Nullable
  public AdCenterViewModel getVm() {
    // Returns the view model last given to setVm, or null if none has been set yet.
    return mVm;
  }

  public abstract void setEvent(@Nullable AdCenterCallback event);

  @Nullable
  public AdCenterCallback getEvent() {
    // Returns the callback last given to setEvent, or null before the first call.
    return mEvent;
  }

  @NonNull
  public static ActivityAdCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, so the caller does not have to pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the root gets no layout params from a parent. The
    // caller attaches the root itself, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityAdCenterBinding>inflateInternal(inflater, R.layout.activity_ad_center, null, false, component);
  }
}
