/*
 * Extends the basic holder binding for the delivery reservation row, which adds the delivery
 * buttons and the link that opens the delivery reservation screen. The parent constructor runs
 * first and binds every base field and handler; this constructor then binds the extra views and
 * their click handlers. unbind goes in the reverse order: it clears the fields and listeners added
 * here, then calls the parent unbind for the rest.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellopayDetailRecAdapter$DeliveryReservationViewHolder_ViewBinding extends HellopayDetailRecAdapter$BasicHellopayViewHolder_ViewBinding {
  /**
   * Typed as the subclass so the fields declared only in DeliveryReservationViewHolder can be set;
   * the parent keeps its own reference to the same holder.
   */
  private HellopayDetailRecAdapter.DeliveryReservationViewHolder target;

  private View btnInputDeliveryView;

  private View btnEtcDeliveryView;

  private View btnTrackingDeliveryView;

  private View textHelloMarketDeliveryView;

  private View btnChangeDeliveryNumberView;

  @UiThread
  public HellopayDetailRecAdapter$DeliveryReservationViewHolder_ViewBinding(
      final HellopayDetailRecAdapter.DeliveryReservationViewHolder target, View source) {
    // The parent binding must come first: it binds the base fields, including the required views
    // this row also uses.
    super(target, source);

    this.target = target;

    View view;
    // All four delivery views bound below except the number-change link are strict lookups, so the
    // reservation row layout must contain them or construction throws.
    view = Utils.findRequiredView(source, R.id.btnInputDelivery, "field 'btnNormalDelivery' and method 'onInputDeliveryClick'");
    target.btnNormalDelivery = Utils.castView(view, R.id.btnInputDelivery, "field 'btnNormalDelivery'", Button.class);
    btnInputDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputDeliveryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEtcDelivery, "field 'btnEtcDelivery' and method 'onEtcDeliveryClick'");
    target.btnEtcDelivery = Utils.castView(view, R.id.btnEtcDelivery, "field 'btnEtcDelivery'", Button.class);
    btnEtcDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtcDeliveryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTrackingDelivery, "field 'btnTrackingDelivery' and method 'onTrackingDeliveryClick'");
    target.btnTrackingDelivery = Utils.castView(view, R.id.btnTrackingDelivery, "field 'btnTrackingDelivery'", Button.class);
    btnTrackingDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrackingDeliveryClick();
      }
    });
    // The holder declares its own imgHellopayExplain, which hides the base field of the same name;
    // the parent binding has set the base one, and this sets the subclass one, so both refer to
    // the same view.
    target.imgHellopayExplain = Utils.findRequiredViewAsType(source, R.id.imgHellopayExplain, "field 'imgHellopayExplain'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.textHelloMarketDelivery, "field 'textHelloMarketDelivery' and method 'onHelloMarketDeliveryClick'");
    target.textHelloMarketDelivery = Utils.castView(view, R.id.textHelloMarketDelivery, "field 'textHelloMarketDelivery'", TextView.class);
    textHelloMarketDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelloMarketDeliveryClick();
      }
    });
    // The number-change link may be missing, so its field can be null and its listener is attached
    // only when the view exists.
    view = source.findViewById(R.id.btnChangeDeliveryNumber);
    target.textDeliveryNumberChange = Utils.castView(view, R.id.btnChangeDeliveryNumber, "field 'textDeliveryNumberChange'", TextView.class);
    if (view != null) {
      btnChangeDeliveryNumberView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDeliveryNumberChangeClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Same single-use guard as the parent: a repeated unbind throws before any field is touched.
    HellopayDetailRecAdapter.DeliveryReservationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNormalDelivery = null;
    target.btnEtcDelivery = null;
    target.btnTrackingDelivery = null;
    target.imgHellopayExplain = null;
    target.textHelloMarketDelivery = null;
    target.textDeliveryNumberChange = null;

    // These four were strict lookups, so their saved views are never null here.
    btnInputDeliveryView.setOnClickListener(null);
    btnInputDeliveryView = null;
    btnEtcDeliveryView.setOnClickListener(null);
    btnEtcDeliveryView = null;
    btnTrackingDeliveryView.setOnClickListener(null);
    btnTrackingDeliveryView = null;
    textHelloMarketDeliveryView.setOnClickListener(null);
    textHelloMarketDeliveryView = null;
    if (btnChangeDeliveryNumberView != null) {
      btnChangeDeliveryNumberView.setOnClickListener(null);
      btnChangeDeliveryNumberView = null;
    }

    // The parent unbind runs last because it still needs its own target, which it clears itself;
    // calling it first would leave these subclass fields and listeners in place.
    super.unbind();
  }
}
