/*
 * Lets a user confirm a direct deal: once the agreement box is ticked, confirm posts
 * postDealDirect for the order and item taken from the intent. setUp reads the extras, and
 * setUpLayout shows an HTML-formatted message. The checkbox handler enables the confirm button,
 * and the request's success callback closes the screen with RESULT_OK only when the server answers
 * 200.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;

import retrofit2.Call;

public class EtcDeliverySellerActivity extends BaseHelloMarketActivity {

    @BindView(R.id.textSubTitle)
    TextView mTextSubTitle;

    @BindView(R.id.chkAgree)
    CheckBox mChkAgree;

    @BindView(R.id.btnConfirm)
    Button mBtnConfirm;

    /**
     * Read in setUp and sent unchanged with postDealDirect; each is null when its extra is
     * missing.
     */
    private String mItemIdx;
    private String mOrderId;


    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mItemIdx = getIntent().getStringExtra("ITEM_IDX");
        mOrderId = getIntent().getStringExtra("ORDER_ID");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_etc_delivery);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_etc_delivery_seller;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // fromHtml renders the markup inside the string resource, so formatting in the text is
        // shown rather than printed.
        mTextSubTitle.setText(AndroidUtils.fromHtml(getString(R.string.etc_delivery_message1)));
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    private void bindPostDealDirect() {
        // start() is used here rather than synchronizeStart, so the outcome is handled in the
        // success and fail callbacks instead of being returned. A modal progress is requested and
        // result messages are shown as a toast.
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.postDealDirect(mOrderId, mItemIdx);
                    }

                    @Override
                    public void success(BaseElement response) throws Exception {
                        // Any other status keeps the screen open, and showing the message is left
                        // to the TOAST result-message type.
                        if (response.status == 200) {
                            setResult(Activity.RESULT_OK, getIntent());
                            finish();
                        }
                    }

                    @Override
                    public void fail(Throwable tr) {

                    }
                }).build().start();
    }

    //view
    @OnCheckedChanged(R.id.chkAgree)
    void onCheckChanged(boolean isChecked) {
        // Confirm is enabled exactly when the box is ticked, and that enabled state is the only
        // check before onConfirm runs.
        mBtnConfirm.setEnabled(isChecked);
    }

    @OnClick(R.id.btnCancel)
    void onCancel() {
        // Finishes without setResult, so the caller receives the default RESULT_CANCELED.
        finish();
    }

    @OnClick(R.id.btnConfirm)
    void onConfirm() {
        bindPostDealDirect();
    }
}
