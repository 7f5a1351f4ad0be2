/*
 * Shows one payment-support inquiry thread, loaded by a support index taken from the launching
 * intent. It lists the thread's messages, adds an order header and, when the server allows it, a
 * rating footer. bindInquiryView is the single loading path, used for the first load,
 * pull-to-refresh, error retry, the event-bus refresh event and an activity result with request
 * code 5001. Its success callback stores mInquiryElement, which onInquiryAgain later reads to
 * build the follow-up inquiry intent. A rating is posted through bindInquiryRating and reloads the
 * thread on success.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.eventbus.InquiryReplyRefreshEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.HellopayInquiryMessageElement;
import com.milalix.hellomarket.core.net.model.HellopayInquiryViewElement;
import com.milalix.hellomarket.core.net.model.group.HellopayInquiryViewGroup;
import com.milalix.hellomarket.ui.component.adapter.HellopayInquiryViewRecAdapter;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class HellopayInquiryViewActivity extends BaseHellomarketLoginActivity implements SwipeRefreshLayout.OnRefreshListener, SuperRecyclerView.OnErrorListener {
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;
    @BindView(R.id.layoutOrderNumber)
    View mLayoutOrderNumber;
    @BindView(R.id.textOrderNumber)
    TextView mTextOrderNumber;
    @BindView(R.id.textOrderDate)
    TextView mTextOrderDate;
    @BindView(R.id.btnInquiryAgain)
    Button mBtnInquiryAgain;
    /**
     * Read from the SUPPORT_IDX extra; it is passed to the adapter and sent with every load and
     * rating request.
     */
    private String mSupportIdx;
    private HellopayInquiryViewRecAdapter mAdapter;
    /**
     * Null until the first successful load, so onInquiryAgain does nothing before then.
     */
    private HellopayInquiryViewElement mInquiryElement;
    /**
     * Set only by onActivityResult and consumed by the next request, which waits once before it is
     * sent.
     */
    private boolean mNeedDelay;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_hellopay_inquiry_view;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mSupportIdx = getIntent().getStringExtra("SUPPORT_IDX");

        // Registration lets onEventMainThread receive InquiryReplyRefreshEvent; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_inquiry_view);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mAdapter = new HellopayInquiryViewRecAdapter(this, mSupportIdx);
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setOnErrorListener(this);
    }

    @Override
    protected void doBackground() throws Throwable {
        // The first load shows no progress indicator and no result message.
        bindInquiryView(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        try {
            if (mSuperRecyclerView != null) {
                mSuperRecyclerView.initPageController();
            }
            // REFRESH makes the success callback clear the adapter before adding the reloaded
            // messages; TOAST shows the result message.
            bindInquiryView(SuperRecyclerView.ListActionType.REFRESH, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onErrorRetry() {
        // Retry uses DEFAULT, so the adapter is not cleared before the messages are added.
        bindInquiryView(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
    }

    /**
     * The header is rebuilt only when the response has an item; any existing header is removed
     * first, so repeated loads do not stack headers.
     */
    private void setUpOrder(HellopayInquiryViewElement element) {
        if (element.item != null) {
            View view = LayoutInflater.from(HellopayInquiryViewActivity.this).inflate(R.layout.widget_hellopay_item, null);
            ImageView imgItem = view.findViewById(R.id.imgItem);
            TextView textStatus = view.findViewById(R.id.textStatus);
            TextView textItemTitle = view.findViewById(R.id.textItemTitle);
            TextView textItemPrice = view.findViewById(R.id.textItemPrice);
            mAdapter.removeHeaderView();
            GlideUtil.getListRequestBuilder(this, R.drawable.img_default_thumbnail_279x279).load(element.item.imageUrl).into(imgItem);
            textItemTitle.setText(element.item.title);
            // The price text is the comma-formatted price followed by the currency string.
            textItemPrice.setText(StringUtils.getPriceComma(element.item.price) + getString(R.string.currency));

            // memberType must be non-null whenever item is present, because it is dereferenced
            // here. Code Sell selects seller order states; any other code selects buyer order
            // states.
            if ("Sell".equals(element.memberType.code)) {
                Define.SellerOrderState sellerOrderState = Define.SellerOrderState.getSellerOrderState(element.item.status);
                // A negative state position shows the status in pink; otherwise it is
                // yellow-green.
                if (sellerOrderState.getPosition() < 0) {
                    textStatus.setTextColor(ContextCompat.getColor(this, R.color.light_pink));
                } else {
                    textStatus.setTextColor(ContextCompat.getColor(this, R.color.yellow_green));
                }
                textStatus.setText(sellerOrderState.getName());
            } else {
                Define.BuyerOrderState buyerOrderState = Define.BuyerOrderState.getBuyerOrderState(element.item.status);

                // For buyers, cancel-complete and refund-complete are also pink, even when their
                // position is not negative.
                if (buyerOrderState == Define.BuyerOrderState.CANCEL_COMPLETE || buyerOrderState == Define.BuyerOrderState.REFUND_COMPLETE || buyerOrderState.getPosition() < 0) {
                    textStatus.setTextColor(ContextCompat.getColor(this, R.color.light_pink));
                } else {
                    textStatus.setTextColor(ContextCompat.getColor(this, R.color.yellow_green));
                }
                textStatus.setText(buyerOrderState.getName());
            }

            mAdapter.addHeaderView(view);
        }

        // This only ever makes the order-number row visible; nothing here hides it again.
        if (element.deal != null) {
            mLayoutOrderNumber.setVisibility(View.VISIBLE);
            mTextOrderDate.setText(element.deal.orderDate);
            mTextOrderNumber.setText(element.deal.orderId);
        }
    }

    private void bindInquiryView(SuperRecyclerView.ListActionType listActionType, ApiRequestManager.ApiRequestBuilder.ResultMessageType message) {
        try {
            new ApiRequestManager.ApiRequestBuilder<HellopayInquiryViewGroup>(this).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE).setResultMessageType(message).setRestRequest(new ApiRequestManager.RestRequest<HellopayInquiryViewGroup>() {
                @Override
                public Call<?> call(ApiService service) {
                    try {
                        // After a 5001 result, the request waits one second once, then clears the
                        // flag so later loads send at once.
                        if (mNeedDelay) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                Log.e(e.getMessage(), e);
                            }
                            mNeedDelay = false;
                        }
                        return service.getSupportEscrow(mSupportIdx);
                    } catch (Exception e) {
                        Log.e(e.getMessage(), e);
                    }
                    // Reached when building the call throws; null is returned in place of a call.
                    return null;
                }

                @Override
                public void success(HellopayInquiryViewGroup results) throws Exception {
                    // Only a refresh clears the list; a default load or a retry adds to what is
                    // already shown.
                    if (listActionType.equals(SuperRecyclerView.ListActionType.REFRESH)) {
                        mAdapter.clear();
                    }

                    mInquiryElement = results.data;
                    // Picks the first message posted by the current user, or null if there is
                    // none; results.list must be non-null.
                    HellopayInquiryMessageElement element = Observable.fromIterable(results.list).filter(msg -> AndroidUtils.isMine(msg.member.memberIdx)).blockingFirst(null);

                    if (element != null) {
                        // Copies the thread's member type and category onto that message before
                        // the messages go into the adapter.
                        element.memberType = mInquiryElement.memberType;
                        element.category = mInquiryElement.category;
                    }

                    mAdapter.addAll(results.list);

                    setUpOrder(mInquiryElement);

                    // The follow-up button shows only when the authority is present and allows
                    // messaging.
                    if (mInquiryElement.authority != null && mInquiryElement.authority.canMessage) {
                        mBtnInquiryAgain.setVisibility(View.VISIBLE);
                    } else {
                        mBtnInquiryAgain.setVisibility(View.GONE);
                    }

                    // The rating footer is set up when rating is allowed; otherwise any footer is
                    // removed.
                    if (mInquiryElement.authority != null && mInquiryElement.authority.canRating) {
                        setUpRating();
                    } else {
                        mAdapter.removeFooterView();
                    }

                    // Type code 02 or 03 selects the system-inquiry title; the button label is the
                    // same in both branches.
                    if (mInquiryElement.type != null && ("03".equals(mInquiryElement.type.code) || "02".equals(mInquiryElement.type.code))) {
                        mBtnInquiryAgain.setText(R.string.do_inquiry_again);
                        getSupportActionBar().setTitle(R.string.title_inquiry_system_view);
                    } else {
                        mBtnInquiryAgain.setText(R.string.do_inquiry_again);
                        getSupportActionBar().setTitle(R.string.title_inquiry_view);
                    }

                    // Posting the scroll runs it after the adapter changes. For example, with one
                    // header and a basic item count of 5, it scrolls to position 6.
                    mSuperRecyclerView.post(() -> {
                        try {
                            // The view may be gone by the time the posted task runs.
                            if (mSuperRecyclerView == null || mSuperRecyclerView.getRecyclerView() == null) {
                                return;
                            }
                            mSuperRecyclerView.getRecyclerView().getLayoutManager().scrollToPosition(mAdapter.getBasicItemCount() + mAdapter.getHeaderCount());
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                    });
                }

                @Override
                public void fail(Throwable e) {
                    if (mSuperRecyclerView != null) {
                        // Passes the action type that failed to the list's error handling; this
                        // activity is registered as its retry listener.
                        mSuperRecyclerView.onError(listActionType);
                    }
                }
            }).build().start();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Sends a GOOD or BAD rating for this support index, with a modal progress indicator and toast
     * messages.
     */
    private void bindInquiryRating(String rating) {
        try {
            Map<String, String> param = new HashMap<>();
            param.put("rating", rating);
            param.put("supportIdx", mSupportIdx);

            new ApiRequestManager.ApiRequestBuilder<BaseElement>(this).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST).setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                @Override
                public Call<?> call(ApiService service) {
                    try {
                        return service.postSupportRating(new java.util.HashMap<>(param));
                    } catch (Exception e) {
                        Log.e(e.getMessage(), e);
                    }
                    return null;
                }

                @Override
                public void success(BaseElement result) throws Exception {
                    // Only status 200 counts as success: the footer is removed, a thank-you toast
                    // is shown, and a full refresh reloads the thread.
                    if (result.status == 200) {
                        mAdapter.removeFooterView();

                        ToastUtil.showToast(R.string.alert_thanks_your_opinion);
                        onRefresh();
                    }
                }

                @Override
                public void fail(Throwable e) {

                }
            }).build().start();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    private void setUpRating() {
        // Builds the rating footer; each of its two buttons sends one fixed rating value.
        View view = LayoutInflater.from(this).inflate(R.layout.footer_support_rating, null);

        view.findViewById(R.id.btnHelpful).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                bindInquiryRating("GOOD");
            }
        });

        view.findViewById(R.id.btnNo).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                bindInquiryRating("BAD");
            }
        });

        mAdapter.addFooterView(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5001 with RESULT_OK triggers a reload, and that reload is delayed once
        // through mNeedDelay.
        if (requestCode == 5001 && resultCode == Activity.RESULT_OK) {
            mNeedDelay = true;
            onRefresh();
        }
    }

    /**
     * Receives InquiryReplyRefreshEvent on the main thread; it reloads the thread and hides the
     * keyboard.
     */
    public void onEventMainThread(InquiryReplyRefreshEvent event) {
        try {
            onRefresh();
            AndroidUtils.hideKeyboard(this);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @OnClick(R.id.btnInquiryAgain)
    void onInquiryAgain() {
        // Returns before the first load and whenever the thread has no category.
        if (mInquiryElement == null || mInquiryElement.category == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        // memberType is dereferenced without a check, so it must be present whenever category is.
        list.add(mInquiryElement.memberType.name);
        list.add(mInquiryElement.category.name);

        // The type code is passed as null when the thread has no type.
        IntentBuilder builder = IntentBuilder.getBuilder(this, InquiryAgainActivity.class)
                .withParams("SUPPORT_IDX", mSupportIdx)
                .withParams("INQUIRY_TYPE", mInquiryElement.type != null ? mInquiryElement.type.code : null)
                .withParams("INQUIRY_CATEGORY", (Serializable) list)
                .withParams("INQUIRY_ITEM", mInquiryElement.item)
                .withParams("TYPE", 1)
                .withParams("INQUIRY_TITLE", mInquiryElement.title);

        if (mInquiryElement != null && mInquiryElement.deal != null) {
            builder.withParams("INQUIRY_DATE", mInquiryElement.deal.orderDate);
        }

        builder.startActivity();
    }
}
