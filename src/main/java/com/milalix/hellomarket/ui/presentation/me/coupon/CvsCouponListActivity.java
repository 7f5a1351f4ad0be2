/*
 * Shows the coupons the user can apply to one item and returns the chosen one, or none, to the
 * caller. Intent extras set the item, the target and any earlier choice. bindData loads the list
 * into the adapter, picks which coupon is checked, and adds a "don't use a coupon" header row. The
 * header click handler and the adapter's item listener both write mSelectedElement, and onSelect
 * sends that field back. Refresh and error-retry run the same load with a different list action
 * and message type.
 */
package com.milalix.hellomarket.ui.presentation.me.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ProgressType;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ResultMessageType;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.RestRequest;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.HasCouponElement;
import com.milalix.hellomarket.core.net.model.group.HasCouponGroup;
import com.milalix.hellomarket.ui.component.adapter.UseCouponListRecAdapter;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 편의점 쿠폰 선택화면
 */
public class CvsCouponListActivity extends BaseHellomarketLoginActivity implements SwipeRefreshLayout.OnRefreshListener,
        SuperRecyclerView.OnErrorListener {
    /** 아이템 Idx */
    private String mItemIdx;
    /**
     * Sent unchanged as the "target" request parameter; it may be null when the extra is absent.
     */
    private String mTarget;
    /** 선택된 쿠폰 */
    private HasCouponElement mSelectedElement;
    /** 쿠폰 선택 유무 */
    private boolean mIsSelected;
    /** 쿠폰 목록 Adapter */
    private UseCouponListRecAdapter mAdapter;

    /**
     * Assigned by CvsCouponListActivity_ViewBinding and set back to null by its unbind, so
     * callbacks that arrive late must check it.
     */
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_coupon_select;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // Every value read here comes from the launching intent; the keys must match what the
        // caller puts in.
        mItemIdx = getIntent().getStringExtra("ITEM_IDX");
        mTarget = getIntent().getStringExtra("TARGET");
        mSelectedElement = getIntent().getParcelableExtra("COUPON_ELEMENT");
        // Together with mSelectedElement, this decides whether the first load may check a coupon
        // on its own.
        mIsSelected = getIntent().getBooleanExtra("IS_SELECTED_COUPON", false);
        mAdapter = new UseCouponListRecAdapter(this);
        // An itemIdx extra that StringUtils.isEmpty reports as empty is replaced by "", so the
        // request never sends the raw extra in that case.
        if (StringUtils.isEmpty(mItemIdx)) {
            mItemIdx = "";
        }
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_coupon_select);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setRefreshListener(this);
        // The adapter, error listener, refresh listener and empty view are set before doBackground
        // starts the first load.
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyHasCoupon());
    }

    @Override
    protected void doBackground() throws Throwable {
        // The first load uses DEFAULT, so success appends to the still-empty adapter without
        // clearing it.
        bindData(ResultMessageType.TOAST, SuperRecyclerView.ListActionType.DEFAULT);
    }

    /**
     * 데이터 바인딩
     *
     * @param type           {@link ResultMessageType}
     * @param listActionType {@link SuperRecyclerView.ListActionType}
     */
    private void bindData(final ResultMessageType type, final SuperRecyclerView.ListActionType listActionType) {
        // A new map is built on each call and captured by the RestRequest below, so each reload
        // reads the current mItemIdx and mTarget. isClosed is always false here.
        final Map<String, Object> params = new HashMap<>();
        params.put("itemIdx", mItemIdx);
        params.put("target", mTarget);
        params.put("isClosed", false);
        new ApiRequestBuilder<HasCouponGroup>(this)
                .setProgressType(ProgressType.NONE)
                .setResultMessageType(type)
                .setRestRequest(new RestRequest<HasCouponGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        // If building the call throws, the exception is logged and null is
                        // returned instead of being rethrown.
                        try {
                            return apiService.getMeCoupons(params);
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                        return null;
                    }

                    @Override
                    public void success(HasCouponGroup response) throws Exception {
                        // Only a refresh clears the items and the old header. Without this, each
                        // pull-to-refresh would add the list again and stack a second header.
                        if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
                            mAdapter.clear();
                            mAdapter.removeHeaderView();
                        }
                        HasCouponElement result = null;
                        String selectIdx = null;
                        if (CollectionUtils.isNotEmpty(response.list)) {
                            // 선택된 쿠폰이 없을경우 가능한 쿠폰중 1순위 맨위쿠폰 선택
                            if (!mIsSelected && mSelectedElement == null) {
                                // blockingFirst(null) returns null when no element passes the
                                // filter. For example, with [A canUse=false, B canUse=true, C
                                // canUse=true] and no earlier choice, the result is B.
                                result = Observable.fromIterable(response.list)
                                        .filter((element) -> element.canUse)
                                        .blockingFirst(null);
                                // 선택된 쿠폰이 있으면 ID값으로 비교 후 가능한 쿠폰
                            } else if (mSelectedElement != null && StringUtils.isNotEmpty(mSelectedElement.couponIdx)) {
                                // The earlier choice is kept only if the same couponIdx comes back
                                // with canUse true. If it doesn't, nothing is checked and
                                // mSelectedElement is cleared. If
                                // mIsSelected is true and no element was passed, neither branch
                                // runs.
                                result = Observable.fromIterable(response.list)
                                        .filter((element) -> element.canUse && mSelectedElement.couponIdx.equals(element.couponIdx))
                                        .blockingFirst(null);
                                mSelectedElement = result;
                            }
                        }
                        // This covers the auto-pick branch, which does not assign mSelectedElement
                        // itself. When result is null, selectIdx stays null, so no row is checked
                        // and the header radio is checked.
                        if (result != null) {
                            selectIdx = result.couponIdx;
                            mSelectedElement = result;
                        }
                        // addAll has to run before addHedaer, because addHedaer only inserts the
                        // header when the adapter already has items.
                        mAdapter.addAll(response.list);
                        mAdapter.setSelectCoupon(selectIdx);
                        addHedaer(selectIdx);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // The view field is null once the bindings are cleared, so a failure that
                        // arrives after the screen is gone is dropped.
                        if (mSuperRecyclerView != null) {
                            mSuperRecyclerView.onError(listActionType);
                        }
                    }
                }).build().start();
    }

    /**
     * 쿠폰을 사용하지 않기위한 HeaderView
     *
     * @param selectIdx 선택된 쿠폰인덱스
     */
    private void addHedaer(String selectIdx) {
        // With no coupons there is no header, and the empty model set in setUpLayout is shown
        // instead.
        if (mAdapter.getBasicItemCount() > 0) {
            // The view is inflated with a null parent and then handed to the adapter as its
            // header.
            View headerView = getLayoutInflater().inflate(R.layout.adapter_dont_use_coupon, null);
            final RadioButton radioButton = headerView.findViewById(R.id.radCoupon);
            if (StringUtils.isEmpty(selectIdx)) {    // 선택된 쿠폰이 없을경우 체크
                radioButton.setChecked(true);
            }
            // Choosing the header unchecks every coupon row and clears the selection, so onSelect
            // then returns null.
            headerView.findViewById(R.id.layoutCoupon).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    mAdapter.clearChecked();
                    radioButton.setChecked(true);
                    mSelectedElement = null;

                }
            });
            // The listener is replaced on every load, and each new one is tied to the radio button
            // of the header added in that load.
            mAdapter.setOnItemSelectedListener((view, item, position) -> {
                radioButton.setChecked(false);
                mSelectedElement = (HasCouponElement) item;
            });
            mAdapter.addHeaderView(headerView);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh clears and reloads the list, and any failure is shown as a toast.
        bindData(ResultMessageType.TOAST, SuperRecyclerView.ListActionType.REFRESH);
    }

    @Override
    public void onErrorRetry() {
        // The retry reloads with DEFAULT and sets no result message.
        bindData(ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
    }

    @OnClick(R.id.btnSelect)
    void onSelect() {
        // The result goes back under the same COUPON_ELEMENT key that setUp reads, so the caller
        // can pass it in again next time.
        Intent intent = new Intent();
        // The value may be null (no coupon chosen) or may still be the element passed in when the
        // list came back empty.
        intent.putExtra("COUPON_ELEMENT", mSelectedElement);
        setResult(RESULT_OK, intent);
        finish();
    }
}
