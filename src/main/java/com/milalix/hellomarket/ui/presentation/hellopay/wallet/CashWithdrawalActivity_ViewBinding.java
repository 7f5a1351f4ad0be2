/*
 * Connects the cash-withdrawal screen's views and click handlers to its activity and releases them
 * on unbind. Each required view is looked up by id in the root view. Where a view backs both a
 * field and a handler, a single lookup is cast to the field's type and also gets a debouncing
 * listener that calls the handler. Views with handlers are kept in this binding's own fields so
 * unbind can detach their listeners. unbind clears the activity's fields, detaches each listener
 * and then calls the base unbind; a second call throws.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class CashWithdrawalActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    /**
     * Set by the constructor and cleared by unbind; null marks a binding that has already been
     * unbound.
     */
    private CashWithdrawalActivity target;

    /**
     * One field per view that has a click listener, six in all, each kept only so unbind can
     * detach that listener.
     */
    private View textBankNameView;
    private View btnCancelView;
    private View btnWithdrawalView;
    private View imgAddBankView;
    private View layoutAddBankView;
    private View btnChangeAccountView;

    @UiThread
    public CashWithdrawalActivity_ViewBinding(CashWithdrawalActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mImgBank = Utils.findRequiredViewAsType(source, R.id.imgBank, "field 'mImgBank'", ImageView.class);
        // The description names both the field and the method, and it appears in the error raised
        // when the id is missing.
        View view = Utils.findRequiredView(source, R.id.textBankName, "field 'mTextAccountNumber' and method 'onBankSelect'");
        // castView checks that the found view is a TextView before it is stored.
        target.mTextAccountNumber = Utils.castView(view, R.id.textBankName, "field 'mTextAccountNumber'", TextView.class);
        textBankNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBankSelect();
            }
        });
        target.mTextCanWithdrawal = Utils.findRequiredViewAsType(source, R.id.textCanWithdrawal, "field 'mTextCanWithdrawal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'mBtnCancel' and method 'onCancelClick'");
        target.mBtnCancel = Utils.castView(view, R.id.btnCancel, "field 'mBtnCancel'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnWithdrawal, "field 'mBtnWithdrawal' and method 'onWithdrawalClick'");
        target.mBtnWithdrawal = Utils.castView(view, R.id.btnWithdrawal, "field 'mBtnWithdrawal'", Button.class);
        btnWithdrawalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWithdrawalClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgAddBank, "field 'mImgAddBank' and method 'onAccountAdd'");
        target.mImgAddBank = Utils.castView(view, R.id.imgAddBank, "field 'mImgAddBank'", ImageView.class);
        imgAddBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAccountAdd();
            }
        });
        // These two layouts are plain Views with no handler, so no listener is attached and
        // nothing is kept here for them.
        target.mTextCashTitle = Utils.findRequiredView(source, R.id.textWithdrawalCashTitle, "field 'mTextCashTitle'");
        target.mLayoutAccountManage = Utils.findRequiredView(source, R.id.layoutAccountManage, "field 'mLayoutAccountManage'");
        view = Utils.findRequiredView(source, R.id.layoutAddBank, "field 'mLayoutAddBank' and method 'onAddAccountClick'");
        // The add-bank layout is stored as a plain View, so it needs no cast.
        target.mLayoutAddBank = view;
        layoutAddBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddAccountClick();
            }
        });
        // The change-account button has a handler but no field on the activity.
        view = Utils.findRequiredView(source, R.id.btnChangeAccount, "method 'onAccountClick'");
        btnChangeAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAccountClick();
            }
        });
    }

    @Override
    public void unbind() {
        CashWithdrawalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgBank = null;
        target.mTextAccountNumber = null;
        target.mTextCanWithdrawal = null;
        target.mBtnCancel = null;
        target.mBtnWithdrawal = null;
        target.mImgAddBank = null;
        target.mTextCashTitle = null;
        target.mLayoutAccountManage = null;
        target.mLayoutAddBank = null;

        // Listeners are removed so the views stop referring back to the activity through these
        // anonymous classes.
        textBankNameView.setOnClickListener(null);
        textBankNameView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnWithdrawalView.setOnClickListener(null);
        btnWithdrawalView = null;
        imgAddBankView.setOnClickListener(null);
        imgAddBankView = null;
        layoutAddBankView.setOnClickListener(null);
        layoutAddBankView = null;
        btnChangeAccountView.setOnClickListener(null);
        btnChangeAccountView = null;

        // The base binding is released last, after this class's own views.
        super.unbind();
    }
}
