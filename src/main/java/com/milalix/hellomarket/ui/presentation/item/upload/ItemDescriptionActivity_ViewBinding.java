package com.milalix.hellomarket.ui.presentation.item.upload;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

/**
 * Connects ItemDescriptionActivity's layout to its fields and click handlers. The constructor
 * looks up the edit box and the two clickable views in the source view, and it fails if any of
 * them is missing. It then routes clicks on the close and confirm views to the activity's
 * handlers. unbind undoes all of this and may run only once.
 */
public class ItemDescriptionActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private ItemDescriptionActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View imgDescriptionCloseView;
    private View textDescriptionConfirmView;

    @UiThread
    public ItemDescriptionActivity_ViewBinding(ItemDescriptionActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mEditDescription = Utils.findRequiredViewAsType(source, R.id.editDescription, "field 'mEditDescription'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.imgDescriptionClose, "method 'onCloseDescriptionClick'");
        imgDescriptionCloseView = view;
        // ButterKnife's DebouncingOnClickListener ignores a second click that arrives straight
        // after the first, so a fast double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseDescriptionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textDescriptionConfirm, "method 'onDescriptionConfirmClick'");
        textDescriptionConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDescriptionConfirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        ItemDescriptionActivity target = this.target;
        // A second unbind call finds target already null and throws, rather than clearing the
        // bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditDescription = null;

        // Detaching the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it.
        imgDescriptionCloseView.setOnClickListener(null);
        imgDescriptionCloseView = null;
        textDescriptionConfirmView.setOnClickListener(null);
        textDescriptionConfirmView = null;

        super.unbind();
    }
}
