/*
 * Shows the detail screen for one Hellopay order. The order id, item index and mode come from the
 * launching intent. bindHellopay fetches the order and passes it to an OrderBasicInfoController
 * and a new HellopayDetailRecAdapter, and the toolbar title follows the mode. Mode 1 is buy and 0
 * is sell, while 3 is turned into one of them from the fetched order's type before any view is
 * filled. The order is reloaded when a HelloPayRefreshEventBus event arrives or when a started
 * activity returns OK. A delivery address change runs through the address dialog, then
 * onAddressSelected, then a PUT of the chosen entry.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.eventbus.HelloPayRefreshEventBus;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.AddressBookElement;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.AddressBookGroup;
import com.milalix.hellomarket.core.net.model.group.OrderGroup;
import com.milalix.hellomarket.ui.component.adapter.HellopayDetailRecAdapter;
import com.milalix.hellomarket.ui.controller.hellopay.OrderBasicInfoController;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.me.inquiry.InquiryActivity;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 결제현황> 구매/판매 상세 리스트
 *
 */
public class HellopayOrderViewActivity extends BaseHellomarketLoginActivity implements OrderBasicInfoController.OnAddressSelectListener {

    @BindView(R.id.layoutRoot)
    View mLayoutRoot;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layoutInquiry)
    View mLayoutInquiry;

    /**
     * Passed to the inquiry screen. When the intent gives none, it is filled from the first order
     * item's link after the order loads.
     */
    private String mItemIdx;
    /**
     * Every order request here uses this id: the fetch, the delivery change, the adapter and the
     * controller.
     */
    private String mOrderId;
    /**
     * 1 means buy, 0 means sell and 3 means undecided until the order's type is known. The intent
     * default is 1.
     */
    private int mMode;
    /**
     * Holds the order summary views and the address list. It is created in setUp, and every later
     * method here calls it without a null check.
     */
    private OrderBasicInfoController mController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister in onDestroy. Without it,
        // HelloPayRefreshEventBus posts never reach onEventMainThread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mItemIdx = getIntent().getStringExtra("ITEM_IDX");
        mOrderId = getIntent().getStringExtra("ORDER_ID");
        mMode = getIntent().getIntExtra("HELLOPAY_MODE", 1);
        // The controller gets the raw mode, which may be 3. success later hands it the resolved
        // value through setOrderMode.
        mController = new OrderBasicInfoController(this, mOrderId, mMode);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_buy_detail);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_hellopay_order_view;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void doBackground() throws Throwable {
        bindInfo();
    }

    private void bindInfo() {
        bindHellopay();
        setTitle();

        // The inquiry area is shown as soon as the request is started, not after it succeeds.
        mLayoutInquiry.setVisibility(View.VISIBLE);
    }

    /**
     * Mode 1 also gives the controller the seller label, and mode 0 changes only the toolbar. Any
     * other value, such as 3 before the order arrives, keeps the buy title set by setUpToolbar.
     */
    private void setTitle() {
        // 1: 구매, 0: 판매
        if (1 == mMode) {
            setToolbarTitle(getString(R.string.title_buy_detail));
            mController.setUserTitle(getString(R.string.seller));
        } else if (0 == mMode) {
            setToolbarTitle(getString(R.string.title_sell_detail));
        }
    }

    /**
     * This runs on the first load, on refresh events and on activity results. Each successful call
     * builds a new adapter from fresh data instead of updating the old one.
     */
    private void bindHellopay() {
        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getOrderInfo(mOrderId);
                    }

                    @Override
                    public void success(BaseElement response) {
                        // A null or non-200 response returns early, so the root layout stays as it
                        // was and no list is built.
                        if (response == null || response.status != 200) return;
                        OrderGroup orderElement = (OrderGroup) response;
                        // 모드가 정해지지 않은 경우 주문 타입으로 구매/판매 결정
                        if (3 == mMode) {
                            // A type equal to the lowercased name of DealKind.SELL gives mode 0.
                            // Any other type, including null, gives mode 1.
                            if (Define.DealKind.SELL.name().toLowerCase().equals(orderElement.data.order.type)) {
                                mMode = 0;
                            } else {
                                mMode = 1;
                            }

                            // process and setHellopayList both read the mode, so it is settled and
                            // the title redrawn before they run.
                            mController.setOrderMode(mMode);
                            setTitle();
                        }

                        mController.process(orderElement);

                        // The root layout is made visible only after a response has passed the
                        // status check.
                        mLayoutRoot.setVisibility(View.VISIBLE);
                        setHellopayList(orderElement);

                        // The fallback runs only while mItemIdx is empty, so a value from the
                        // intent or an earlier load is kept.
                        if (StringUtils.isEmpty(mItemIdx)) {
                            if (orderElement.data != null && CollectionUtils.isNotEmpty(orderElement.data.items)) {
                                String linkUrl = orderElement.data.items.get(0).linkUrl;
                                mItemIdx = UrlSchemeManager.getIdxFromLink(linkUrl);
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
     * The nickname shown is the other party's: the seller when mode is 1, the buyer for any other
     * mode.
     */
    private void setHellopayList(OrderGroup orderElement) {
        HellopayDetailRecAdapter adapter = new HellopayDetailRecAdapter(this, orderElement, mOrderId, mMode);

        if (1 == mMode) {
            adapter.setNickName(orderElement.data.seller.nick);
        } else {
            adapter.setNickName(orderElement.data.buyer.nick);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Sets this activity's own result to OK with POSITION 0 in the extras.
     */
    private void setRefreshResult(int position) {
        Intent intent = new Intent();
        intent.putExtra("POSITION", position);
        setResult(RESULT_OK, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result changes nothing.
        if (RESULT_OK != resultCode)
            return;

        switch (requestCode) {
            case 11000: //결제 후 갱신 -> 리스트 , 상세 모두 갱신하기 위해
            // Both codes reload the order and also set this screen's OK result through
            // setRefreshResult.
            case 20001:
                bindHellopay();
                setRefreshResult(0);
                break;
            // The returned intent goes to the controller's address list, and the order is not
            // reloaded.
            case 10013:
                mController.addAddressList(data);
                break;
            // Any other OK result reloads the order without setting a result.
            default:
                bindHellopay();
                break;
        }
    }

    /**
     * EventBus delivers this on the main thread. No request is started once the activity is
     * finishing.
     */
    public void onEventMainThread(HelloPayRefreshEventBus bus) {
        if (!isFinishing()) {
            bindHellopay();
        }
    }

    /**
     * Sends the chosen address-book entry as this order's delivery address, with zipcode sent
     * under the key "post".
     */
    private void bindModifyAddressBookList(AddressBookElement element) {
        final Map<String, Object> param = new HashMap<>();
        param.put("name", element.name);
        param.put("phoneNumber", element.phoneNumber);
        param.put("post", element.zipcode);
        // A non-empty address1 wins. For example, an empty address1 with addr1 set sends addr1.
        if (!StringUtils.isEmpty(element.address1)) {
            param.put("address1", element.address1);
        } else {
            param.put("address1", element.addr1);
        }
        param.put("address2", element.addr2);

        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.putOrderDelivery(mOrderId, param);
                    }

                    @Override
                    public void success(BaseElement response) {
                        if (response.status != 200) return;

                        // The controller shows the new address only after the server answers with
                        // status 200.
                        mController.setUpAddress(element);

                        ToastUtil.showToast(R.string.alert_address_modified);
                    }

                    @Override
                    public void fail(Throwable t) {
                    }
                })
                .build()
                .start();
    }

    /**
     * Used when the controller has no list to show. It fetches the address book and opens the
     * dialog with this activity as listener, which leads to onAddressSelected.
     */
    private void bindGetAddressBookList() {

        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getAddressBook();
                    }

                    @Override
                    public void success(BaseElement response) {
                        AddressBookGroup addressBookGroup = (AddressBookGroup) response;

                        mController.showAddressDialog(addressBookGroup.list, HellopayOrderViewActivity.this);
                    }

                    @Override
                    public void fail(Throwable t) {
                    }
                })
                .build()
                .start();
    }

    @Override
    public void onAddressSelected(AddressBookElement element) {
        bindModifyAddressBookList(element);
    }


    @OnClick(R.id.btnModifyAddress)
    void onModifyAddress() {
        // Uses the list the controller already holds when canShowAddressDialog is true, and
        // otherwise fetches the list first.
        if (mController.canShowAddressDialog()) {
            mController.showAddressDialog(HellopayOrderViewActivity.this);
        } else {
            bindGetAddressBookList();
        }
    }

    @OnClick(R.id.textDoInquiry)
    void onInquiryClick() {
        // Any mode other than 1, including 0, sends "Sell" as the category.
        String inquiryLabel = 1 == mMode ? "Buy" : "Sell";

        IntentBuilder.getBuilder(this, InquiryActivity.class)
                .withParams("TAB_NUMBER", InquiryActivity.INQUIRY_WRITE_TAB)
                .withParams("INQUIRY_MODE", InquiryActivity.DEAL_SUPPORT)
                .withParams("CATEGORY_ID", inquiryLabel)
                .withParams("ITEM_IDX", mItemIdx)
                .startActivity();
    }
}
