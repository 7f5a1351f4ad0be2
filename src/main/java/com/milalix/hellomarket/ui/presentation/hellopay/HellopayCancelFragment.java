/*
 * A dialog for cancelling a deal on one order item, or for the survey after a deal is already
 * cancelled. It fetches cancel reasons from the server, shows them as radio buttons next to a
 * free-text field, and on confirm can cancel the payment and then post the chosen reason. setUp
 * reads the newInstance arguments, setUpLayout picks the title, and doBackground starts the reason
 * fetch. Confirm runs bindCancel, whose bind step chains blocking requests and whose complete or
 * error step reports the result. mPaymentCanceled is kept across confirm clicks, so a retry after
 * a failed reason post does not cancel the payment a second time.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.HelloPayRefreshEventBus;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.HellopayCancelElement;
import com.milalix.hellomarket.core.net.model.TypeElement;
import com.milalix.hellomarket.core.net.model.group.HellopayCancelGroup;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketDialogFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.uploader.ContinuousProcessor;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ProgressUtil;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class HellopayCancelFragment extends BaseHelloMarketDialogFragment {

    @BindView(R.id.textFragmentTitle)
    TextView mTextTitle;
    @BindView(R.id.textReasonDate)
    TextView mTextReasonDate;
    @BindView(R.id.textItemTitle)
    TextView mTextItemTitle;
    @BindView(R.id.editReason)
    EditText mEditReason;
    @BindView(R.id.radGroup)
    RadioGroup mRadReason;
    @BindView(R.id.btnConfirm)
    Button mBtnConfirm;
    @BindView(R.id.viewDividerTop)
    View mViewDivider;

    /**
     * Stays -1 when the two-argument newInstance is used. Any negative value means survey mode,
     * with the "canceled" title and a completion toast. A value of 1 makes confirm cancel the
     * payment before posting the reason.
     */
    public int mCancelType;

    public String mOrderId;
    public String mItemIdx;
    private ProgressDialog mDialog;
    /**
     * Becomes true once the payment cancel returns status 200 and is never reset. Later confirms
     * skip that request, and failure paths still post a refresh because the order state has
     * already changed.
     */
    private boolean mPaymentCanceled;

    /**
     * Set by the checked listener of a radio button. It stays null until the user picks one, and
     * while null no "type" parameter is sent.
     */
    public TypeElement mSelectedType;
    public List<TypeElement> mTypeList;

    /**
     * CANCEL_TYPE is left out here, so setUp falls back to -1 and the dialog opens in survey mode.
     */
    public static HellopayCancelFragment newInstance(String itemIdx, String orderId) {
        HellopayCancelFragment fragment = new HellopayCancelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ITEM_IDX", itemIdx);
        bundle.putString("ORDER_ID", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static HellopayCancelFragment newInstance(String itemIdx, String orderId, int type) {
        HellopayCancelFragment fragment = new HellopayCancelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ITEM_IDX", itemIdx);
        bundle.putString("ORDER_ID", orderId);
        bundle.putInt("CANCEL_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each setStyle call sets both style and theme, so the later STYLE_NO_FRAME call is the
        // one in effect.
        setStyle(STYLE_NO_TITLE, R.style.Theme_HelloMarket_Translucent);
        setStyle(STYLE_NO_FRAME, R.style.Theme_HelloMarket_Translucent);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mOrderId = getArguments().getString("ORDER_ID");
        mItemIdx = getArguments().getString("ITEM_IDX");
        // The -1 default marks survey mode for instances built without a type.
        mCancelType = getArguments().getInt("CANCEL_TYPE", -1);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOptionWithCloseButton();
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
        mViewDivider.setVisibility(View.GONE);
        // Negative means the deal is already cancelled and only the survey is shown. Zero or above
        // means the user is about to cancel.
        if (mCancelType < 0) {
            mTextTitle.setText(R.string.deal_canceled_title);
        } else {
            mTextTitle.setText(R.string.deal_cancel_title);
        }
    }

    @Override
    protected void doBackground() throws Throwable {
       bindGetCancelReason();
    }

    /**
     * Runs the cancel as one chain. Example with type 1 on the first click: the payment cancel
     * returns 200, so mPaymentCanceled is set. If the reason post then returns a non-200 status,
     * complete shows its message and posts a refresh. A second click skips the payment cancel and
     * retries only the reason post.
     */
    private void bindCancel() {
        mDialog = ProgressUtil.createProgressDialog(getActivity());
        ContinuousProcessor.Builder<BaseElement> builder = new ContinuousProcessor.Builder<>(getActivity());
        builder.setListener(new ContinuousProcessor.ContinuousProcessorListener<BaseElement>() {
            @Override
            public BaseElement bind() throws Exception {
                BaseElement basicData = new BaseElement();
                // Starts at 200 so that when no payment cancel is needed, the check below still
                // lets the reason post run.
                basicData.status = 200;
                if (mCancelType == 1 && !mPaymentCanceled) {
                    basicData = bindPaymentCancel();
                    mPaymentCanceled = basicData.status == 200;
                }
                if (basicData.status == 200) {
                    // The reason is posted only if a type is selected or text was entered.
                    // Otherwise the default or payment result is returned, so confirming with
                    // nothing filled in just closes the dialog.
                    if (mSelectedType != null || StringUtils.isNotEmpty(mEditReason.getText().toString())) {
                        basicData = bindPostCancelReason();
                    }
                }
                // Holds the result for one second before complete runs.
                Thread.sleep(1000);
                return basicData;
            }

            @Override
            public void complete(BaseElement data) throws Exception {
                dismissDialog();
                // On success, survey mode also shows a completion toast, then a refresh event is
                // posted and the dialog closes.
                if (data.status == 200) {
                    if (mCancelType < 0) {
                        ToastUtil.showToast(R.string.alert_complete_cancel_survey);
                    }
                    EventBusUtil.post(new HelloPayRefreshEventBus());
                    dismiss();
                } else {
                    if (mPaymentCanceled) {
                        EventBusUtil.post(new HelloPayRefreshEventBus());
                    }
                    ToastUtil.showToast(data.message);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissDialog();
                Log.e(e.getMessage(), e);
                if (mPaymentCanceled) {
                    EventBusUtil.post(new HelloPayRefreshEventBus());
                }
                ToastUtil.showToast(R.string.error_network);
            }
        }).build().doProcess();
    }

    /**
     * The fetch and the cancel share mDialog. The field is cleared only when the dialog was
     * showing.
     */
    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Loads the reasons for this order and item. Progress is handled through mDialog and
     * ProgressType is NONE; result messages are shown as toasts. A non-200 status closes the
     * dialog, and an empty type list leaves the radio group empty.
     */
    private void bindGetCancelReason() {
        mDialog = ProgressUtil.createProgressDialog(getActivity());
        final ApiRequestManager.ApiRequestBuilder<HellopayCancelGroup>  builder = new ApiRequestManager.ApiRequestBuilder<>(getActivity());
        builder.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<HellopayCancelGroup>() {
                    @Override
                    public Call<?> call(ApiService api) {
                        return api.getEscrowCancelSurvey(mOrderId, mItemIdx);
                    }

                    @Override
                    public void success(HellopayCancelGroup data) {
                        try {
                            dismissDialog();
                            if (data.status == 200) {
                                if (CollectionUtils.isNotEmpty(data.data.types)) {
                                    setUpCancel(data.data);
                                }
                            } else {
                                // The dialog closes when the reason fetch returns a non-200
                                // status.
                                dismiss();
                            }

                        } catch (Exception ex) {
                            Log.e(ex.getMessage(), ex);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        dismissDialog();
                    }
                }).build().start();
    }

    /**
     * Sends the selected type code and/or the entered text. bindCancel only calls this when at
     * least one of them is present. bind reads the status of the value returned by
     * synchronizeStart; the success callback only reads it.
     */
    private BaseElement bindPostCancelReason() {
        final Map<String, Object> params = new HashMap<>();
        if (mSelectedType != null) {
            params.put("type", mSelectedType.code);
        }
        if (StringUtils.isNotEmpty(mEditReason.getText().toString())) {
            params.put("text", mEditReason.getText().toString());
        }
        final ApiRequestManager.ApiRequestBuilder<HellopayCancelGroup>  builder = new ApiRequestManager.ApiRequestBuilder<>(getActivity());
        return builder.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<HellopayCancelGroup>() {
                    @Override
                    public Call<?> call(ApiService api) {
                        return api.postEscrowCancelSurvey(mOrderId, mItemIdx, params);
                    }

                    @Override
                    public void success(HellopayCancelGroup data) {
                        try {
                            int status = data.status;
                        } catch (Exception ex) {
                            Log.e(ex.getMessage(), ex);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                    }
                }).build().synchronizeStart();
    }

    /**
     * Cancels the payment through the HTTPS host with no message display. The caller checks the
     * returned status.
     */
    private BaseElement bindPaymentCancel() {
        final ApiRequestManager.ApiRequestBuilder<BaseElement>  builder = new ApiRequestManager.ApiRequestBuilder<>(getActivity());
        return builder.setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService api) {
                        return api.postDealCancel(mOrderId, mItemIdx);
                    }

                    @Override
                    public void success(BaseElement data) throws Exception {
                    }

                    @Override
                    public void fail(Throwable e) {
                    }
                }).build().synchronizeStart();
    }

    /**
     * The expiry line and item title appear only in survey mode when the server sends an expiry
     * date. Type 1 always falls to the else branch and shows the fixed subtitle. Other types of
     * zero or above show neither.
     */
    private void setUpCancel(HellopayCancelElement data) {
        setUpRadioButtons(data.types);
        if (StringUtils.isNotEmpty(data.expireDate) && mCancelType < 0) {
            mTextReasonDate.setVisibility(View.VISIBLE);
            mTextReasonDate.setText(getString(R.string.cancel_survey_expire_date, data.expireDate));
            if (data.item != null && StringUtils.isNotEmpty(data.item.title)) {
                mTextItemTitle.setText(getString(R.string.deal_item, data.item.title));
                mTextItemTitle.setVisibility(View.VISIBLE);
            }
        } else if (mCancelType == 1) {
            mTextItemTitle.setVisibility(View.VISIBLE);
            mTextItemTitle.setText(R.string.deal_cancel_sub_title);
        }
    }

    /**
     * The id counter lives in the anonymous Consumer, so it carries across elements. Three types
     * get ids 100, 101 and 102.
     */
    private void setUpRadioButtons(List<TypeElement> list) {
        mTypeList = list;
        Observable.fromIterable(list).forEach(new Consumer<TypeElement>() {
            int id = 100;

            @Override
            public void accept(final TypeElement typeElement) throws Exception {
                try {
                    // Inflated with a null parent; the RadioGroup supplies the layout when addView
                    // is called.
                    RadioButton radioButton = (RadioButton)LayoutInflater.from(getActivity()).inflate(R.layout.widget_radio_button, null);
                    radioButton.setText(typeElement.name);
                    // Each listener holds its own element, so checking a button stores exactly
                    // that type.
                    radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            mSelectedType = typeElement;
                        }
                    });
                    // Each button gets its own id so the RadioGroup can keep a single selection.
                    radioButton.setId(id);
                    mRadReason.addView(radioButton);
                    id++;
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                }
            }
        });
    }

    @OnClick(R.id.btnConfirm)
    void onConfirmClick() {
        // Each click starts a new chain; mPaymentCanceled prevents a second payment cancel.
        bindCancel();
    }

    @OnClick(R.id.btnCancel)
    void onCancelClick() {
        // Closes without sending any request.
        dismiss();
    }

    @OnClick(R.id.imgClose)
    void onCloseClick() {
        dismiss();
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.fragment_cancel_reason;
    }
}
