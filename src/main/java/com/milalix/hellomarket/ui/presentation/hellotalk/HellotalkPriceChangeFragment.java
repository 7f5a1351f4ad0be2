/*
 * Lets the user enter a new price for a chat item and sends it to the server. newInstance stores
 * the channel id, item index, current price and optional category id as arguments, and setUp reads
 * them back under the same keys. The presence of a category id switches the mode. With a category
 * id, the currency view is shown, the current price is displayed unchanged, and the entered number
 * is multiplied by 10000 before sending. Without one, input is limited to 11 characters and the
 * currency string is removed from the displayed price. On a 200 response a toast is shown and a
 * HellotalkSendItemEvent carrying the item index and the entered price is posted.
 */
package com.milalix.hellomarket.ui.presentation.hellotalk;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.HellotalkSendItemEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import io.github.hidroh.numericedittext.NumericEditText;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class HellotalkPriceChangeFragment extends BaseHelloMarketFragment {

    private String mPrice;
    private String mIdx;
    private String mChannelId;
    private String mCategoryId;

    @BindView(R.id.editChangedPrice)
    NumericEditText mEditChangedPrice;
    @BindView(R.id.textCurrency)
    TextView mTextCurrency;
    @BindView(R.id.textNowPrice)
    TextView mTextNowPrice;

    public static HellotalkPriceChangeFragment newInstance(String channelId, String idx, String price) {
        // Passes a null category id, which selects the mode without the multiplier.
        return newInstance( channelId, idx, price, null);
    }

    public static HellotalkPriceChangeFragment newInstance(String channelId, String idx, String price, String categoryId) {
        HellotalkPriceChangeFragment fragment = new HellotalkPriceChangeFragment();

        Bundle bundle = new Bundle();
        bundle.putString("CHANNEL_ID", channelId);
        bundle.putString("ITEM_IDX", idx);
        bundle.putString("PAYMENT_PRICE", price);
        bundle.putString("CATEGORY_ID", categoryId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.fragment_change_price;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mPrice = getArguments().getString("PAYMENT_PRICE");
        mIdx = getArguments().getString("ITEM_IDX");
        mChannelId = getArguments().getString("CHANNEL_ID");
        mCategoryId = getArguments().getString("CATEGORY_ID");
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
        // Category mode shows the currency view and leaves the current price text as it was passed
        // in.
        if(StringUtils.isNotEmpty(mCategoryId)) {
            mTextCurrency.setVisibility(View.VISIBLE);
            mTextNowPrice.setText(mPrice);

        } else {
            // Without a category, input is capped at 11 characters and the currency string is
            // removed from the current price before display.
            StringUtils.setLimitFilter(mEditChangedPrice, 11);
            mTextNowPrice.setText(mPrice.replace(getString(R.string.currency), ""));
        }
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen pauses, since the price field may still have
        // focus.
        AndroidUtils.hideKeyboard(getActivity());
    }

    @OnClick(R.id.btnChange)
    void onChanged() {

        int price = (int) mEditChangedPrice.getNumericValue();

        // An empty field or a value of zero is rejected with a toast and no request is made.
        if(StringUtils.isEmpty(mEditChangedPrice.getText().toString()) ||  price == 0) {
            ToastUtil.showToast(R.string.alert_price_check_again);
            return;
        }

        bindItemPriceEdit(price);
    }

    @OnClick(R.id.btnCancel)
    void onCancel() {
        finish();
    }

    private void bindItemPriceEdit(final int price) {
        final Map<String, Object> param = new HashMap<>();

        if(StringUtils.isNotEmpty(mCategoryId)) {
            // In category mode the entered number is scaled, so an input of 5 is sent as 50000.
            param.put("price", price * 10000);

        } else {
            param.put("price", price);
        }

        param.put("channelId", mChannelId);

        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.editItemPrice(mIdx, AndroidUtils.removeNullValueObject(param));
                    }

                    @Override
                    public void success(BaseElement baseElement) {
                        // Only a 200 status shows the toast and posts the event. The event carries
                        // the price as entered, for example 5, not the scaled value sent to the
                        // server.
                        if(baseElement.status == 200) {
                            ToastUtil.showToast(R.string.alert_conversation_price_edit);
                            EventBus.getDefault().post(new HellotalkSendItemEvent(mIdx, price));
                        }
                    }

                    @Override
                    public void fail(Throwable error) {}
                }).build().start();
    }
}
