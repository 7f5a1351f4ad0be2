/*
 * Connects DeliveryNumberInputActivity to its layout. The constructor finds the two picker
 * buttons, the number field, the cancel and confirm buttons, and the title and date sections, and
 * stores each in the activity. It gives the four buttons debouncing click listeners that call
 * onSelectDate, onSelectCorp, onCancel and onConfirm. unbind clears those fields and listeners.
 * Every lookup is required, so a layout lacking any of these ids fails during binding.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class DeliveryNumberInputActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private DeliveryNumberInputActivity target;

    /**
     * One field per clickable view, each kept only so unbind can remove that view's listener.
     */
    private View view2131361966;
    private View view2131361965;
    private View view2131361950;
    private View view2131361959;

    @UiThread
    public DeliveryNumberInputActivity_ViewBinding(final DeliveryNumberInputActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // This button is both a bound field and a click source, so one lookup is cast to Button
        // for the field and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.btnDeliveryDate, "field 'mBtnDeliveryDate' and method 'onSelectDate'");
        target.mBtnDeliveryDate = Utils.castView(view, R.id.btnDeliveryDate, "field 'mBtnDeliveryDate'", Button.class);
        view2131361966 = view;
        // The debouncing listener drops a tap that arrives before the previous click is handled,
        // so a quick double tap does not open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDeliveryCorp, "field 'mBtnDeliveryCorp' and method 'onSelectCorp'");
        target.mBtnDeliveryCorp = Utils.castView(view, R.id.btnDeliveryCorp, "field 'mBtnDeliveryCorp'", Button.class);
        view2131361965 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectCorp();
            }
        });
        target.mEditDeliveryNumber = Utils.findRequiredViewAsType(source, R.id.editDeliveryNumber, "field 'mEditDeliveryNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'mBtnCancel' and method 'onCancel'");
        target.mBtnCancel = Utils.castView(view, R.id.btnCancel, "field 'mBtnCancel'", Button.class);
        view2131361950 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'mBtnConfirm' and method 'onConfirm'");
        target.mBtnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'mBtnConfirm'", Button.class);
        view2131361959 = view;
        // Confirm goes through the same debouncing, which keeps one quick double tap from running
        // validation and submission twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirm();
            }
        });
        // The title and date sections are bound as plain Views because the activity only changes
        // their visibility.
        target.mLayoutTitle = Utils.findRequiredView(source, R.id.layoutTitle, "field 'mLayoutTitle'");
        target.mLayoutDate = Utils.findRequiredView(source, R.id.layoutDate, "field 'mLayoutDate'");
    }

    @Override
    public void unbind() {
        DeliveryNumberInputActivity target = this.target;
        // target is cleared first, so a repeated unbind throws instead of working on views a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the activity's fields to null stops it from holding on to views once the layout
        // is released.
        target.mBtnDeliveryDate = null;
        target.mBtnDeliveryCorp = null;
        target.mEditDeliveryNumber = null;
        target.mBtnCancel = null;
        target.mBtnConfirm = null;
        target.mLayoutTitle = null;
        target.mLayoutDate = null;

        // Listeners are removed through the stored views, because the activity fields holding the
        // same buttons were already set to null above.
        view2131361966.setOnClickListener(null);
        view2131361966 = null;
        view2131361965.setOnClickListener(null);
        view2131361965 = null;
        view2131361950.setOnClickListener(null);
        view2131361950 = null;
        view2131361959.setOnClickListener(null);
        view2131361959 = null;

        // The base binding is released last, after this class has cleared its own references.
        super.unbind();
    }
}
