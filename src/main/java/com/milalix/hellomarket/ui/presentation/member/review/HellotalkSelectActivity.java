/*
 * Lists the chat channels tied to one item and lets the user pick one, returning that member's
 * index and nick to the caller. The item index arrives as the "ITEM_IDX" extra in setUp. The base
 * activity's hooks then wire the list in setUpLayout and start the first load in doBackground.
 * Every load, whether initial, refresh or retry, goes through bindTalkRoomList. Refresh, error
 * retry and row selection come back through the three listener interfaces this class implements,
 * and a non-200 response or a failed request closes the screen.
 */
package com.milalix.hellomarket.ui.presentation.member.review;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.HellotalkChannelElement;
import com.milalix.hellomarket.core.net.model.group.HellotalkChannelGroup;
import com.milalix.hellomarket.ui.component.adapter.BasicBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.HellotalkSelectorRecAdapter;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.DialogUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class HellotalkSelectActivity extends BaseHelloMarketActivity
        implements SwipeRefreshLayout.OnRefreshListener, SuperRecyclerView.OnErrorListener
        , BasicBottomSheetRecAdapter.OnSelectedListener{

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    /**
     * Built in setUp with this activity passed twice; the activity is also the OnSelectedListener
     * whose onSelected handles row taps.
     */
    private HellotalkSelectorRecAdapter mAdapter;
    /**
     * Read from the "ITEM_IDX" extra and passed unchanged to getItemSuspects on every load, so a
     * missing extra sends null.
     */
    private String mItemIdx;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mAdapter = new HellotalkSelectorRecAdapter(this, this);
        mItemIdx = getIntent().getStringExtra("ITEM_IDX");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOptionWithCloseButton(R.string.title_select_buyer);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_hellotalk_select;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void doBackground() throws Throwable {
        // The first load uses DEFAULT, so nothing is cleared, and NONE, so no result message is
        // shown.
        bindTalkRoomList(SuperRecyclerView.ListActionType.DEFAULT
                , ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
    }

    /**
     * Fetches the channel list with isAll=true and appends it to the adapter. With REFRESH the
     * adapter is cleared first, so a refresh replaces rows instead of duplicating them.
     * resultMessageType goes to the builder unchanged.
     */
    private void bindTalkRoomList(SuperRecyclerView.ListActionType actionType
            , ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType){
        Map<String, Object> mParams = new HashMap<String, Object >();
        mParams.put("isAll", true);
        new ApiRequestManager.ApiRequestBuilder<HellotalkChannelGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(resultMessageType)
                .setRestRequest(new ApiRequestManager.RestRequest<HellotalkChannelGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getItemSuspects(mItemIdx, mParams);
                    }

                    @Override
                    public void success(HellotalkChannelGroup data) throws Exception {
                        // Only status 200 fills the list; any other status closes the activity
                        // without setResult, so the caller gets RESULT_CANCELED.
                        if(data.status == 200){
                            if(SuperRecyclerView.ListActionType.REFRESH.equals(actionType)){
                                mAdapter.clear();
                            }
                            mAdapter.addAll(data.list);
                        }else{
                            finish();
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        finish();
                    }
                })
                .build()
                .start();
    }

    @Override
    public void onRefresh() {
        // Runs before the REFRESH load, which clears the adapter, so paging starts over together
        // with the rows.
        mSuperRecyclerView.initPageController();
        bindTalkRoomList(SuperRecyclerView.ListActionType.REFRESH
                , ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
    }

    @Override
    public void onErrorRetry() {
        // Retry keeps DEFAULT, so rows already shown are not cleared, but unlike the first load it
        // asks for TOAST messages.
        bindTalkRoomList(SuperRecyclerView.ListActionType.DEFAULT
                , ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
    }

    /**
     * Shows a confirmation with the value from realmGet$title() in the message. Only the lambda
     * passed as the dialog's click listener returns MEMBER_IDX and MEMBER_NICK with RESULT_OK and
     * closes the screen.
     */
    @Override
    public void onSelected(int position) {
        HellotalkChannelElement element = mAdapter.getItem(position);
        DialogUtil.showDialog(this, null, getString(R.string.alert_deal_with_member, element.realmGet$title())
                , getString(R.string.confirm), getString(R.string.cancel)
                , (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.putExtra("MEMBER_IDX", element.memberIdx);
                    intent.putExtra("MEMBER_NICK", element.realmGet$title());
                    setResult(RESULT_OK, intent);
                    finish();
                });
    }


}
