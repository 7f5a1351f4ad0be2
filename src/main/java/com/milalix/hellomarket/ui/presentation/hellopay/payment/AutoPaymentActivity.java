/*
 * Drives a recurring voucher purchase screen: it loads the available vouchers and the user's
 * registered payment banks, lets the user pick a voucher from a bottom sheet, and submits the
 * purchase. doBackground fetches vouchers and banks. The purchase button either posts directly or,
 * for account payments, re-checks the bank list and routes through SecurityKeyboardActivity, whose
 * OK result (request code 40002) carries the hash id that bindPostVouchers sends. mPaymentElement
 * and mSelectedVoucher are shared state: the voucher load fills them, and the picker, the price
 * views and the post read them. onActivityResult and the EventBus handler feed the returning
 * screens back into these loaders.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.AddAccountCompleteEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.AutoPaymentElement;
import com.milalix.hellomarket.core.net.model.BankElement;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.PaymentElement;
import com.milalix.hellomarket.core.net.model.VoucherElement;
import com.milalix.hellomarket.core.net.model.group.AutoPaymentGroup;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.component.adapter.BasicBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.controller.hellopay.PaymentSelectController;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ProgressUtil;
import com.milalix.hellomarket.utils.StringUtils;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class AutoPaymentActivity extends BaseHellomarketLoginActivity
        implements PaymentSelectController.OnAccountAddListener {

    /**
     * Screen type that AutoPaymentCompleteActivity uses as its TYPE default and compares against;
     * as a static int with no initializer it holds 0 unless assigned.
     */
    public static int AUTO_PAYMENT_TYPE_DRAG_UP;

    @OnClick(R.id.btnCheckBank)
    void onCheckBankClick() {
        // Shows a plain informational dialog with a single confirm button and changes no state.
        DialogUtil.showDialog(this, getString(R.string.dialog_available_payment_bank)
                , getString(R.string.alert_available_payment_bank), getString(R.string.confirm));
    }

    @BindView(R.id.textPolicy)
    TextView mTextPolicy;

    @OnClick(R.id.textPolicy)
    void onPolicyClick(){
        // Tapping the policy text flips the agreement checkbox to its opposite state.
        mChkAgree.setChecked(!mChkAgree.isChecked());
    }

    @BindView(R.id.textProductSelect)
    TextView mTextProductSelect;

    @OnClick(R.id.textProductSelect)
    void onSelectClick(){
        // Does nothing until vouchers have loaded, because showVoucherList returns while
        // mPaymentElement is null or has no vouchers.
        showVoucherList();
    }

    @BindView(R.id.textPrice)
    TextView mTextPrice;

    @BindView(R.id.textTotalPrice)
    TextView mTextTotalPrice;

    @BindView(R.id.chkAgree)
    CheckBox mChkAgree;

    /**
     * Holds the bank selection and payment parameters; created in setUp with this activity as its
     * account-add listener.
     */
    private PaymentSelectController mSelectController;

    /**
     * Used only by showProgress and hideProgress around the bank re-check in onClickPurchase; the
     * API requests use their own progress setting.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_auto_payment;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mSelectController = new PaymentSelectController(this, this);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_auto_payment);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        setUpProvisionText();
    }

    @Override
    protected void doBackground() throws Throwable {
        // Vouchers and banks are loaded by two separate requests; bindGetMe calls this method
        // again after a successful profile refresh.
        bindGetVouchers();
        bindBankAccountList();
    }

    /**
     * Builds the agreement text from the product-policy string and turns two substrings of it into
     * links. Both the operation-policy and warning strings must occur inside the product-policy
     * string, because indexOf returns -1 otherwise and setSpan rejects a negative start. For
     * example, if the policy text were "Agree to Terms and Notice" and the operation string
     * "Terms", that span would cover indices 9 to 14.
     */
    private void setUpProvisionText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String productPolicy = getString(R.string.auto_payment_product_policy);
        String operationPolicy = getString(R.string.auto_payment_operation_policy);
        String warring = getString(R.string.auto_payment_warring);
        builder.append(productPolicy);

        // Link to the operation policy screen; super keeps the default link drawing and the colour
        // is then replaced with hds_mint_05.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentBuilder.getBuilder(AutoPaymentActivity.this, AutoPaymentOperationPolicyActivity.class).startActivity();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(AutoPaymentActivity.this, R.color.hds_mint_05));
            }
        }, productPolicy.indexOf(operationPolicy), productPolicy.indexOf(operationPolicy) + operationPolicy.length(), 0);

        // Second link with the same styling, opening the warning screen.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentBuilder.getBuilder(AutoPaymentActivity.this, AutoPaymentWarringActivity.class).startActivity();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(AutoPaymentActivity.this, R.color.hds_mint_05));
            }
        }, productPolicy.indexOf(warring), productPolicy.indexOf(warring) + warring.length(), 0);

        mTextPolicy.setText(builder);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive taps.
        mTextPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Routes results from the screens this activity starts. With RESULT_OK, 1015 refreshes the
     * member profile, 40007 (account management) reloads banks and re-checks the payment password,
     * and 40002 (password entry) posts the purchase with the returned PAYMENT_HASHID. A non-OK
     * 1001 or 1015 closes the screen. Any exception, including a null data intent on 40002, is
     * only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 1015:
                        bindGetMe();
                        break;

                    case 40007:
                        bindBankAccountList();
                        bindHasPassword();
                        break;

                    case 40002:
                        // Starts from the controller's parameters and adds the hash id;
                        // bindPostVouchers then adds the voucher fields to this same map.
                        Map<String, Object> parameters = mSelectController.getParameters();
                        parameters.put("hashid", data.getStringExtra("PAYMENT_HASHID"));
                        bindPostVouchers(parameters);
                        break;
                }
            } else {
                if (1001 == requestCode
                        || 1015 == requestCode) {
                    finish();
                }
            }

            // Checked outside the result-code branch, so returning from the completion screen
            // closes this one whatever the result.
            if(requestCode == 40010){
                finish();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Refreshes whether a payment password exists. If the cached flag then says none, it opens the
     * keyboard screen in mode 0 with request code 40001. The cache check runs even when the status
     * is not 200, in which case it uses the value already stored in Pref. A request failure closes
     * this screen.
     */
    private void bindHasPassword(){
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getPaymentPassword();
                    }

                    @Override
                    public void success(BaseElement baseElement) throws Exception {
                        if(baseElement != null && baseElement.status == 200){
                            PaymentElement element = (PaymentElement)baseElement;
                            Pref.setPaymentPassword(element.data.hasPassword);
                        }

                        if(!Pref.isSetPaymentPassword()) {
                            Intent intent = new Intent(AutoPaymentActivity.this,
                                    SecurityKeyboardActivity.class);
                            intent.putExtra("PASSWORD_MODE", 0);
                            startActivityForResult(intent, 40001);
                        }
                    }

                    @Override
                    public void fail(Throwable t) {
                        finish();
                    }
                })
                .build().start();
    }

    /**
     * Reloads the logged-in member with an empty parameter map. Status 200 saves the login and
     * reruns doBackground to reload vouchers and banks, and 401 or 404 closes the screen. Any
     * other status, a body that is not a MemberGroup, or a failure leaves the screen as it is.
     */
    private void bindGetMe() {
        final Map mParam = new HashMap();

        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getMe(mParam);
                    }

                    @Override
                    public void success(BaseElement baseElement) throws Exception {
                        try {
                            if (baseElement != null
                                    && baseElement instanceof MemberGroup) {

                                MemberGroup memberGroup
                                        = (MemberGroup) baseElement;

                                switch (memberGroup.status) {
                                    case 200:
                                        AccountUtil.saveLogin(memberGroup.data);
                                        // doBackground declares Throwable, which the surrounding
                                        // catch logs.
                                        doBackground();
                                        break;

                                    case 401:
                                    case 404:
                                        finish();
                                        break;
                                }
                            }
                        } catch (Throwable e) {
                            Log.e(e.getMessage(), e);
                        }
                    }

                    @Override
                    public void fail(Throwable t) {

                    }
                })
                .build()
                .start();
    }

    /**
     * Fetches the registered payment banks and hands them to the controller for display, with no
     * progress indicator; non-200 responses and failures change nothing.
     */
    private void bindBankAccountList() throws Exception {
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getPaymentBanks();
                    }

                    @Override
                    public void success(BaseElement baseElement) throws Exception {
                        if (baseElement != null) {
                            if(baseElement.status == 200) {
                                PaymentElement data = (PaymentElement) baseElement;
                                mSelectController.setUpBankList(data.list);
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable t) {
                    }
                })
                .build()
                .start();
    }

    /**
     * Voucher data from bindGetVouchers; it is null until that call succeeds, and bindPostVouchers
     * needs it for adUID and requestTime.
     */
    private AutoPaymentElement mPaymentElement;
    /**
     * Current choice; bindGetVouchers first sets it to the first voucher, then the picker replaces
     * it.
     */
    private VoucherElement mSelectedVoucher;
    /**
     * Lists voucher names in a bottom sheet. The names list is built in the same order as
     * mPaymentElement.vouchers, so a tapped position indexes straight back into it; for example,
     * tapping row 2 selects vouchers.get(2).
     */
    private void showVoucherList(){
        if(mPaymentElement != null) {
            if(CollectionUtils.isEmpty(mPaymentElement.vouchers)) return;

            final List<String> list = new ArrayList<>();
            final BasicBottomSheetRecAdapter
                    adapter = new BasicBottomSheetRecAdapter(this);
            BottomSheetDialog dialog;

            Observable.fromIterable(mPaymentElement.vouchers)
                    .forEach(voucherElement -> list.add(voucherElement.name));

            adapter.addAll(list);
            dialog = DialogUtil.showBottomListDialog(this, adapter);

            // The dialog is dismissed only after setUpVoucher succeeds; on an exception it stays
            // open and the error is logged.
            adapter.setOnSelectedListener(position -> {
                try {
                    VoucherElement voucherElement = mPaymentElement.vouchers.get(position);
                    setUpVoucher(voucherElement);
                    dialog.dismiss();
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                }
            });
        }
    }

    /**
     * Records the selection, then updates the product label and both price views from its
     * salePrice.
     */
    private void setUpVoucher(VoucherElement voucherElement){
        mSelectedVoucher = voucherElement;
        mTextProductSelect.setText(mSelectedVoucher.name);
        setUpVoucherPrice(mSelectedVoucher.salePrice);
    }

    /**
     * Formats the price with StringUtils.getPriceComma plus the currency string; unit price and
     * total show the same text.
     */
    private void setUpVoucherPrice(long price) {
        String priceText = StringUtils.getPriceComma(price)+getString(R.string.currency);
        mTextPrice.setText(priceText);
        mTextTotalPrice.setText(priceText);
    }

    /**
     * Loads the available vouchers and preselects the first. A non-200 status, or a 200 with no
     * vouchers, shows the server message and closes the screen on confirm.
     */
    private void bindGetVouchers() {
        new ApiRequestManager.ApiRequestBuilder<AutoPaymentGroup>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<AutoPaymentGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getDragupVouchers();
                    }

                    @Override
                    public void success(AutoPaymentGroup element) throws Exception {
                        if(element.status == 200
                                && CollectionUtils.isNotEmpty(element.data.vouchers)){
                            mPaymentElement = element.data;
                            // Preselects the first voucher, so the price views and
                            // mSelectedVoucher are set before any purchase tap.
                            setUpVoucher(element.data.vouchers.get(0));
                        } else {
                            DialogUtil
                                    .showDialog(AutoPaymentActivity.this
                                            , null
                                            , element.message
                                            , getString(R.string.confirm)
                                            , (dialog, which) ->
                                            AutoPaymentActivity.this.finish());
                        }
                    }

                    @Override
                    public void fail(Throwable t) {
                        // A transport failure closes the screen without a message.
                        finish();
                    }
                })
                .build()
                .start();
    }

    /**
     * Adds adUID, voucherIdx and requestTime to the given map, which both callers take from the
     * controller, then posts the repeat purchase. Both mPaymentElement and mSelectedVoucher must
     * be set, so a successful voucher load has to come first. On status 200 it opens the
     * completion screen with request code 40010, and its return finishes this activity; other
     * statuses take no action in this callback.
     */
    private void bindPostVouchers(final Map<String, Object> params) {
        params.put("adUID", mPaymentElement.adUID);
        params.put("voucherIdx", mSelectedVoucher.voucherIdx);
        params.put("requestTime", mPaymentElement.requestTime);

        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.postDragUpVoucherPaymentRepeat(params);
                    }

                    @Override
                    public void success(BaseElement item) throws Exception {
                        if(item.status == 200){
                            IntentBuilder.getBuilder(AutoPaymentActivity.this, AutoPaymentCompleteActivity.class)
                                    .withRequestCode(40010)
                                    .startActivity();
                        }
                    }

                    @Override
                    public void fail(Throwable t) {

                    }
                })
                .build()
                .start();
    }

    /**
     * Stops when the controller's validate fails. An account payment stores the chosen bank index
     * for checkPassword, shows the progress dialog and re-fetches banks. Any other payment posts
     * at once, without the password step.
     */
    @OnClick(R.id.btnPurchase)
    void onClickPurchase(){
        try {
            if(!mSelectController.validate()) return;

            if (mSelectController.isAccountPurchase()){
                mPaymentBankIdx = mSelectController.getSelectedPaymentBankIdx();
                showProgress();
                bindBankAccount();
            } else {
                bindPostVouchers(mSelectController.getParameters());
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Bank index captured at purchase time and passed on to SecurityKeyboardActivity.
     */
    private String mPaymentBankIdx;
    /**
     * Re-fetches banks just before paying. A non-empty list leads to password entry (40002); an
     * empty one leads to account management (40007), whose OK result reloads banks and the
     * password state. hideProgress runs on both success and failure to close the dialog opened in
     * onClickPurchase, and a non-200 status only closes it.
     */
    private void bindBankAccount() throws Exception{
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getPaymentBanks();
                    }

                    @Override
                    public void success(BaseElement baseElement) throws Exception {
                        if(baseElement != null && baseElement.status == 200) {
                            PaymentElement data = (PaymentElement) baseElement;
                            if(CollectionUtils.isNotEmpty(data.list)){
                                checkPassword(data.list);
                            } else {
                                checkShowFirstPageAndMove();
                            }
                        }

                        hideProgress();
                    }

                    @Override
                    public void fail(Throwable t) {
                        hideProgress();
                    }
                })
                .build()
                .start();
    }

    /**
     * Opens the keyboard in mode 1 with the sale price as a string and the selected bank index;
     * its OK result returns PAYMENT_HASHID to onActivityResult. Needs mSelectedVoucher to be set.
     * The PAYMENT_BANKS extra ends up holding the controller's list, because the second put under
     * the same key replaces the first.
     */
    private void checkPassword(List<BankElement> banks){
        Intent intent = new Intent(this, SecurityKeyboardActivity.class);
        intent.putParcelableArrayListExtra("PAYMENT_BANKS", (ArrayList) banks);
        intent.putExtra("PAYMENT_PRICE", String.valueOf(mSelectedVoucher.salePrice));
        intent.putExtra("PAYMENT_BANK_IDX", mPaymentBankIdx);
        intent.putParcelableArrayListExtra("PAYMENT_BANKS", mSelectController.getList());
        intent.putExtra("PASSWORD_MODE", 1);
        startActivityForResult(intent, 40002);
    }

    /**
     * Opens account management in PAYMENT_MODE 1 when no bank is registered; it does the same as
     * onAccountAdd.
     */
    private void checkShowFirstPageAndMove(){
        Intent intent = new Intent(this, SimplePayManageActivity.class);
        intent.putExtra("PAYMENT_MODE", 1);
        startActivityForResult(intent, 40007);
    }

    /**
     * Creates a new dialog only when none is showing, so a second tap while one is visible keeps
     * the existing one.
     */
    private void showProgress() {
        if(mProgressDialog == null
                || !mProgressDialog.isShowing()){
            mProgressDialog = ProgressUtil.createProgressDialog(this);
        }
    }

    /**
     * Dismisses only a dialog that is showing, so calling it twice, or before showProgress, has no
     * effect.
     */
    private void hideProgress() {
        if(mProgressDialog != null
                && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onAccountAdd() {
        Intent intent = new Intent(this, SimplePayManageActivity.class);
        intent.putExtra("PAYMENT_MODE", 1);
        startActivityForResult(intent, 40007);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate until onDestroy, so events arrive even while another screen is
        // on top.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus delivers AddAccountCompleteEvent here on the main thread, by its method-name
     * convention; it triggers the same refresh as a 40007 OK result.
     */
    public void onEventMainThread(AddAccountCompleteEvent event){
        try {
            bindBankAccountList();
            bindHasPassword();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
}
