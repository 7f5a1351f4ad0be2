/*
 * Shows one inquiry as a conversation. The id from the launching intent drives an inquiry-view
 * request whose result fills a recycler list, the toolbar title and the follow-up button. Loading
 * happens once in doBackground, again on pull-to-refresh and on error retry, and whenever an
 * InquiryReplyRefreshEvent is posted on the default EventBus, which this screen joins in setUp and
 * leaves in onDestroy. Inquiries whose target type is flagCheat get an extra first entry composed
 * on the device from the target's seller, bank and damage fields. The follow-up button passes the
 * loaded inquiry and its category names to InquiryAgainActivity.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.InquiryReplyRefreshEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.InquiryCategoryElement;
import com.milalix.hellomarket.core.net.model.InquiryElement;
import com.milalix.hellomarket.core.net.model.InquiryMessageElement;
import com.milalix.hellomarket.core.net.model.group.InquiryGroup;
import com.milalix.hellomarket.ui.component.adapter.InquiryViewRecAdapter;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import retrofit2.Call;

public class InquiryViewActivity extends BaseHellomarketLoginActivity implements SwipeRefreshLayout.OnRefreshListener, SuperRecyclerView.OnErrorListener {

    /**
     * The list supplies the refresh and error-retry callbacks that this activity registers for in
     * setUpLayout.
     */
    @BindView(R.id.superRecyclerView) SuperRecyclerView mSuperRecyclerView;
    /**
     * This button is shown or hidden on each successful load according to the inquiry's canMessage
     * flag.
     */
    @BindView(R.id.btnInquiryAgain) Button mBtnInquiryAgain;

    private InquiryViewRecAdapter mAdapter;
    /**
     * Read from the INQUIRY_IDX intent extra and sent unchanged on every load, so a missing extra
     * means each request is made with null.
     */
    private String mInquiryIdx;
    /**
     * Holds the last loaded inquiry; it stays null until the first successful response, and
     * onInquiryAgain checks for that.
     */
    private InquiryElement mInquiryElement;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_inquiry_view;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // The id must be read here, before doBackground runs the first request that uses it.
        mInquiryIdx = getIntent().getStringExtra("INQUIRY_IDX");
        // Registering here pairs with the unregister in onDestroy; without that unregister the
        // default bus would keep a reference to the finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption();
    }

    /**
     * The adapter must exist before any request returns, because success writes straight into
     * mAdapter.
     */
    @Override
    protected void setUpLayout() throws Throwable {

        mAdapter = new InquiryViewRecAdapter(this);
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setOnErrorListener(this);
    }

    @Override
    protected void doBackground() throws Throwable {
        // The first load uses DEFAULT with no result message, so the adapter is not cleared and no
        // toast is shown.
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
                // The list's page controller is re-initialised before the reload, and the REFRESH
                // type then clears the adapter once the response arrives.
                mSuperRecyclerView.initPageController();
            }
            // Unlike the first load, a manual refresh reports its result as a toast.
            bindInquiryView(SuperRecyclerView.ListActionType.REFRESH, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onErrorRetry() {
        // A retry from the list's error state repeats the first-load settings: DEFAULT with no
        // message.
        bindInquiryView(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
    }

    /**
     * Loads the inquiry with no progress dialog and uses listActionType for two things: REFRESH
     * clears the adapter before it is refilled, and the same value is passed to the list's onError
     * when the request fails.
     */
    private void bindInquiryView(final SuperRecyclerView.ListActionType listActionType,
                                 final ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType) {

        try {

            new ApiRequestManager.ApiRequestBuilder<InquiryGroup>(this)
                    .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                    .setResultMessageType(resultMessageType)
                    .setRestRequest(new ApiRequestManager.RestRequest<InquiryGroup>() {
                        @Override
                        public Call<?> call(ApiService apiService) {
                            try {
                                // If building the call throws, the error is logged and null is
                                // returned instead of a call.
                                return apiService.getInquiryView(mInquiryIdx);

                            } catch (Exception e) {
                                Log.e(e.getMessage(), e);
                            }
                            return null;
                        }

                        @Override
                        public void success(InquiryGroup inquiryGroup) throws Exception {

                            if (listActionType.equals(SuperRecyclerView.ListActionType.REFRESH)) {
                                mAdapter.clear();
                            }

                            // inquiryGroup.data is used without a null check, so a response
                            // without data ends success with an exception.
                            mInquiryElement = inquiryGroup.data;
                            mAdapter.setInquiry(mInquiryElement);
                            // For a flagCheat target, the composed message is added before the
                            // server messages, so it shows as the first entry.
                            if ("flagCheat".equals(mInquiryElement.targetType)) {
                                mAdapter.addItem(makeCheatMessage(mInquiryElement));
                            }
                            mAdapter.addAll(inquiryGroup.data.messages);

                            if (mInquiryElement.canMessage) {
                                mBtnInquiryAgain.setVisibility(View.VISIBLE);
                            } else {
                                mBtnInquiryAgain.setVisibility(View.GONE);
                            }

                            // Types 03 and 02 get the system-view toolbar title. Every other type
                            // gets the normal title. Both branches set the same button text.
                            if ("03".equals(mInquiryElement.type) || "02".equals(mInquiryElement.type)) {
                                mBtnInquiryAgain.setText(R.string.do_inquiry_again);
                                getSupportActionBar().setTitle(R.string.title_inquiry_system_view);
                            } else {
                                mBtnInquiryAgain.setText(R.string.do_inquiry_again);
                                getSupportActionBar().setTitle(R.string.title_inquiry_view);
                            }

                            // The scroll is posted so that it runs after the list has laid out the
                            // new items. Example: 1 header and 5 items scroll to position 6, the
                            // end of the list.
                            mSuperRecyclerView.post(() -> {
                                try {
                                    if (mSuperRecyclerView != null && mSuperRecyclerView.getRecyclerView() != null) {
                                        mSuperRecyclerView.getRecyclerView().getLayoutManager().scrollToPosition(mAdapter.getBasicItemCount() + mAdapter.getHeaderCount());
                                    }
                                } catch (Exception e) {
                                    Log.e(e.getMessage(), e);
                                }
                            });
                        }

                        @Override
                        public void fail(Throwable throwable) {
                            if (mSuperRecyclerView != null) {
                                // The list receives the same action type that the load was made
                                // with, so it can show the error for that kind of load.
                                mSuperRecyclerView.onError(listActionType);
                            }
                        }
                    })
                    .build().start();

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Builds a message element from the target of a flagCheat inquiry. The body is built from
     * string resources, including bold_text and html_newline, and the adapter displays it as the
     * first entry.
     */
    private InquiryMessageElement makeCheatMessage(InquiryElement inquiryElement) {
        InquiryMessageElement inquiryMessageElement = new InquiryMessageElement();
        // Takes its timestamp from the first server message, so messages must not be empty or
        // get(0) throws.
        inquiryMessageElement.timestamp = inquiryElement.messages.get(0).timestamp;
        inquiryMessageElement.memberIdx = inquiryElement.memberIdx;
        inquiryMessageElement.images = inquiryElement.target.images;
        StringBuilder message = new StringBuilder();

        // The seller block appears only when the target reports seller info, and each line inside
        // it appears only when its field is not blank.
        if (inquiryElement.target.hasSellerInfo()) {
            message.append(getString(R.string.bold_text, getResources().getString(R.string.seller_info)));
            message.append(getString(R.string.html_newline));
            if (StringUtils.isNotBlank(inquiryElement.target.memberNick)) {
                message.append(getString(R.string.nickname) + " ");
                message.append(inquiryElement.target.memberNick);
                message.append(getString(R.string.html_newline));
            }
            if (StringUtils.isNotBlank(inquiryElement.target.phoneNumber)) {
                message.append(getString(R.string.handphone_number) + " ");
                message.append(inquiryElement.target.phoneNumber);
                message.append(getString(R.string.html_newline));
            }
        }

        // The bank block starts with an extra newline so that it is separated from the seller
        // block above it.
        if (inquiryElement.target.hasBankInfo()) {
            message.append(getString(R.string.html_newline));
            message.append(getString(R.string.bold_text, getResources().getString(R.string.bank_account_info)));
            message.append(getString(R.string.html_newline));
            if (StringUtils.isNotBlank(inquiryElement.target.bankDepositor)) {
                message.append(getString(R.string.name) + " ");
                message.append(inquiryElement.target.bankDepositor);
                message.append(getString(R.string.html_newline));
            }
            if (StringUtils.isNotBlank(inquiryElement.target.bankName)) {
                message.append(getString(R.string.bank) + " ");
                message.append(inquiryElement.target.bankName);
                message.append(getString(R.string.html_newline));
            }
            if (StringUtils.isNotBlank(inquiryElement.target.bankAccountNumber)) {
                message.append(getString(R.string.account_number) + " ");
                message.append(inquiryElement.target.bankAccountNumber);
                message.append(getString(R.string.html_newline));
            }
        }

        // The damage heading is always written, even when none of the date, amount or item lines
        // below appear.
        message.append(getString(R.string.html_newline));
        message.append(getString(R.string.bold_text, getResources().getString(R.string.damage_content)));
        message.append(getString(R.string.html_newline));

        if (StringUtils.isNotBlank(inquiryElement.target.bankDate)) {
            message.append(getString(R.string.deposit_date) + " ");
            message.append(inquiryElement.target.bankDate);
            message.append(getString(R.string.html_newline));
        }

        // A zero or negative amount leaves out the damaged-price line. A positive amount is
        // formatted with StringUtils.getPriceComma and followed by the currency string.
        if (inquiryElement.target.amount > 0) {
            message.append(getString(R.string.damaged_price) + " ");
            message.append(StringUtils.getPriceComma(inquiryElement.target.amount) + getString(R.string.currency));
            message.append(getString(R.string.html_newline));
        }

        if (StringUtils.isNotBlank(inquiryElement.target.itemTitle)) {
            message.append(getString(R.string.item) + " ");
            message.append(inquiryElement.target.itemTitle);
            message.append(getString(R.string.html_newline));
        }

        // The free-text content always comes last, after a blank line.
        message.append(getString(R.string.html_newline));
        message.append(inquiryElement.target.content);

        inquiryMessageElement.message = message.toString();
        return inquiryMessageElement;
    }

    /**
     * EventBus delivers this event on the main thread because of the onEventMainThread method
     * name. It reloads as a user refresh would and then hides the soft keyboard.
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
        // This guard handles a click that arrives before the first load finishes, or an inquiry
        // that has no category list.
        if (mInquiryElement == null || mInquiryElement.category == null) {
            return;
        }

        // Category names are collected in the inquiry's own category order and passed to
        // InquiryAgainActivity together with the whole inquiry.
        ArrayList<String> categoriesName = new ArrayList<>();
        for (InquiryCategoryElement element : mInquiryElement.category) {
            categoriesName.add(element.name);
        }
        startActivity(InquiryAgainActivity.newInstance(this, categoriesName, mInquiryElement));
    }
}
