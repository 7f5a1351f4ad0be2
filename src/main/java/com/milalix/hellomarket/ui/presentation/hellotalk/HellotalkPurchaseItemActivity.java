/*
 * Lets a buyer request to buy an item, then sends the request to the server. It loads the item by
 * the ITEM_IDX extra and prefills the screen with a title built from the member nickname and item
 * title, the listed price, the used-type text and the delivery text. The complete menu and a
 * RESULT_OK activity result both post the edited title and price to the purchase endpoint for the
 * item and member. The loaded ItemViewElement is state shared by setUpItemData and its two
 * helpers. A failed or non-200 load closes the screen, and a post answered with status 200 closes
 * it too.
 */
package com.milalix.hellomarket.ui.presentation.hellotalk;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ItemInfoElement;
import com.milalix.hellomarket.core.net.model.ItemViewElement;
import com.milalix.hellomarket.core.net.model.group.ItemViewGroup;
import com.milalix.hellomarket.ui.controller.item.ItemPriceController;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 구매자 - 아이템 구매 요청 화면
 */
public class HellotalkPurchaseItemActivity extends BaseHelloMarketActivity {

    @BindView(R.id.layoutExtraInformation)
    LinearLayout mLayoutExtraInformation;
    @BindView(R.id.viewDivider)
    View mViewDivider;
    @BindView(R.id.editTitle)
    EditText mEditTitle;

    @BindView(R.id.editPrice)
    EditText mEditPrice;

    @BindView(R.id.textDeliveryPayer)
    TextView mTextDeliveryFee;
    @BindView(R.id.textUsedType)
    TextView mTextUsedType;

    /**
     * Holds the price the buyer sets: validate checks getItemPrice, and bindPostCloneItem sends
     * the same value as "price".
     */
    private ItemPriceController mItemPriceController;

    /**
     * Null until bindGetItem succeeds with status 200 and non-null data; setUpItemData,
     * setUpUsedType and setUpDeliveryFee all read it.
     */
    private ItemViewElement mItemViewElement;

    private String mItemIdx, mChildCategoryId;

    /**
     * Both come from intent extras: mNick is placed in the prefilled title, and mMemberIdx goes
     * into the purchase request.
     */
    private String mNick, mMemberIdx;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        //가격 세팅 컨트롤러.
        mItemPriceController = new ItemPriceController(this);
        mItemPriceController.showZero();
        // getStringExtra returns null for an absent extra, so these fields may be null and are
        // passed on to the requests unchanged.
        mItemIdx = getIntent().getStringExtra("ITEM_IDX");
        mNick = getIntent().getStringExtra("MEMBER_NICK");
        mMemberIdx = getIntent().getStringExtra("MEMBER_IDX");
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_hellotalk_purchase_item;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_hellotalk_purchase_item);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        //이모지 제한 체크.
        StringUtils.checkEmoji(mEditTitle, getResources().getInteger(R.integer.max_length_item_title));
    }

    @Override
    protected void doBackground() throws Throwable {
        bindGetItem();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.complete_menu, menu);
        // The post is sent only when validate passes. Returning false leaves the click unconsumed,
        // so normal menu handling continues after this listener.
        menu.findItem(R.id.menuComplete).setOnMenuItemClickListener(item -> {

            if (validate())
                bindPostCloneItem();

            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK sends the purchase request, whatever the requestCode, and this path does
        // not call validate.
        if (resultCode == RESULT_OK) {
            bindPostCloneItem();
        }
    }

    /**
     * 아이템을 불러온다.
     */
    private void bindGetItem() {
        new ApiRequestManager.ApiRequestBuilder<ItemViewGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<ItemViewGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getItem(mItemIdx);
                    }

                    @Override
                    public void success(ItemViewGroup group) {
                        // The item is shown only when the status is 200 and data is present;
                        // anything else, like a transport failure, closes the screen because there
                        // is nothing to show.
                        if (group.status == 200 && group.data != null) {
                            mItemViewElement = group.data;

                            if (CollectionUtils.isNotEmpty(mItemViewElement.categories)) {
                                Observable.fromIterable(mItemViewElement.categories)
                                        .forEach(element -> {
                                            // Categories are visited in order, and each one for
                                            // which getIntNumerals returns nonzero overwrites the
                                            // field, so the last qualifying category wins: with A
                                            // then B both qualifying, the result is B.
                                            if ((StringUtils.getIntNumerals(element.categoryId) != 0)) {
                                                mChildCategoryId = element.categoryId;
                                            }
                                        });
                            }

                            setUpItemData();
                        } else {
                            finish();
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
     * 복제(요청하기) 대상 아이템 정보를 서버로 전송한다.
     */
    private void bindPostCloneItem() {

        // The map is filled now, so the title and price sent are the ones on screen when the
        // request is started.
        final Map<String, Object> params = new HashMap<>();
        params.put("title", mEditTitle.getText().toString());
        params.put("price", mItemPriceController.getItemPrice());

        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setDelay(1000)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {

                        // If building the call throws, the exception is logged and null is
                        // returned instead of rethrowing.
                        try {
                            return apiService.postItemHellotalkPurchase(mItemIdx, mMemberIdx, params);
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }

                        return null;
                    }

                    @Override
                    public void success(BaseElement baseElement) {
                        // Only status 200 closes the screen; any other status leaves the form open
                        // so the buyer can try again.
                        if (baseElement.status == 200)
                            finish();
                    }

                    // A failure leaves the screen open with the entered values kept.
                    @Override
                    public void fail(Throwable t) {
                    }
                })
                .build().start();
    }

    private void setUpItemData() {
        try {
            // The price is set only when both property and price exist; otherwise the controller
            // keeps its earlier value.
            if (mItemViewElement.property != null && mItemViewElement.property.price != null)
                mItemPriceController.setItemPrice(mItemViewElement.property.price.amount);

            mEditTitle.setText(getString(R.string.hellotalk_purchase_item_title, mNick, mItemViewElement.title));
            // Both helpers read property without checking it; if property is null, the exception
            // lands in the catch below, and the delivery text and cursor step are skipped.
            setUpUsedType();
            setUpDeliveryFee();

            // Posted so the cursor moves after the text change has been processed, placing it at
            // the end: for a 20-character title, the selection goes to index 20.
            mEditTitle.post(() -> mEditTitle.setSelection(mEditTitle.getText().length()));
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * 사용감 정보 셋팅
     */
    private void setUpUsedType() {
        // Made visible even when usedType is null; in that case the view keeps the text it already
        // had.
        mTextUsedType.setVisibility(View.VISIBLE);

        final ItemInfoElement usedType = mItemViewElement.property.usedType;
        if (usedType == null)
            return;

        mTextUsedType.setText(usedType.name);
    }


    private void setUpDeliveryFee() {
        if (mItemViewElement.property.hasDeliveryFee)
            mTextDeliveryFee.setText(R.string.free_delivery);
        else
            mTextDeliveryFee.setText(R.string.no_delivery_fee);

        mTextDeliveryFee.setVisibility(View.VISIBLE);
    }


    private boolean validate() {
        // The checks stop at the first failure, so an empty title shows only the title toast even
        // if the price is also zero.
        if (StringUtils.isEmpty(mEditTitle.getText().toString())) {
            ToastUtil.showToast(R.string.hint_please_input_title);
            return false;
        }

        // Any price of zero or less fails: a price of 0 shows the sell-price toast and no request
        // is sent.
        if (mItemPriceController.getItemPrice() <= 0) {
            ToastUtil.showToast(R.string.alert_please_input_sell_price);
            return false;
        }

        return true;
    }
}
