/*
 * Shows one page-loaded member list, either the followers or the followings of the member given in
 * its arguments. bindData sends the matching request, with paging values taken from the recycler
 * view. A refresh clears the list before adding the result, and every other load appends. Pull to
 * refresh, load more, retries and the empty-state button all route back into bindData. The hosting
 * activity reads mFollowType and getFollowingMembers to collect followed ids when it closes.
 */
package com.milalix.hellomarket.ui.presentation.me.profile;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.MemberListElement;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.ui.component.adapter.MemberRecAdapter;
import com.milalix.hellomarket.ui.component.layout.MemberDividerItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Objects;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 팔로워, 팔로잉 목록
 * */
public class FollowListFragment extends BaseHelloMarketFragment
        implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener,
        SuperRecyclerView.OnErrorListener, SuperRecyclerView.OnEmptyButtonListener {

    /**
     * These values are both the tab positions passed through arguments and the values of
     * mFollowType.
     */
    public static final int GET_FOLLOWER = 0;
    public static final int GET_FOLLOWING = 1;

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    private String mUserIdx;
    private MemberRecAdapter mAdapter;
    // 0: follower , 1: following
    public int mFollowType = 0;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // Bundle.getInt returns 0 for a missing key, so arguments built without POSITION give a
        // follower list.
        mFollowType = getArguments().getInt("POSITION");
        mUserIdx = getArguments().getString("MEMBER_IDX");
        mAdapter = new MemberRecAdapter(getActivity());
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.widget_super_recycler_view;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setOnMoreListener(this);
        mSuperRecyclerView.setRefreshListener(this);

        mSuperRecyclerView.addItemDecoration(
                new MemberDividerItemDecoration(getActivity(), DisplayUtil.PixelFromDP(11)));

        // The empty-state model matches the list type, so each tab shows its own empty message.
        if (mFollowType == GET_FOLLOWER) {
            mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyFollower());
        } else {
            mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyFollowing());
        }

        mSuperRecyclerView.setEmptyButtonListener(this);
    }

    @Override
    protected void doBackground() throws Throwable {
        // The first load shows no result message and uses the default list action.
        bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
    }

    @Override
    protected Toolbar getToolbar() {
        return super.getToolbar();
    }

    /**
     * type controls how the request's result message is shown. listActionType decides whether
     * success clears the adapter and which state the recycler view shows on error.
     */
    private void bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType type, SuperRecyclerView.ListActionType listActionType) {
        new ApiRequestManager.ApiRequestBuilder<MemberGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(type)
                .setRestRequest(new ApiRequestManager.RestRequest<MemberGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        // The endpoint is chosen at call time from mFollowType, and the parameters
                        // come from the recycler view's current paging state.
                        if (mFollowType == GET_FOLLOWER) {
                            return service.getFollowers(getParam());
                        } else {
                            return service.getFollowings(getParam());
                        }
                    }

                    @Override
                    public void success(MemberGroup container) {
                        // Only REFRESH clears the adapter first. DEFAULT, MORE and MORE_RETRY
                        // append, so page 2 follows page 1 in the list.
                        if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
                            mAdapter.clear();
                        }

                        mAdapter.addAll(container.list);
                    }

                    @Override
                    public void fail(Throwable e) {
                        // The view may already be unbound when a late failure arrives, so the
                        // error state is set only if it still exists.
                        if (Objects.isNotNull(mSuperRecyclerView))
                            mSuperRecyclerView.onError(listActionType);
                    }
                }).build().start();
    }

    /**
     * Page and limit come from the recycler view's page controller. startTime is sent only when
     * positive: a value of 0 leaves the key out, while a positive value is passed on as it is.
     */
    private Map<String, Object> getParam() {
        Map<String, Object> param = new HashMap<>();
        param.put("page", mSuperRecyclerView.getPage());
        param.put("limit", mSuperRecyclerView.getLimit());
        param.put("memberIdx", mUserIdx);

        if (mSuperRecyclerView.getStartTime() > 0) {
            param.put("startTime", mSuperRecyclerView.getStartTime());
        }

        return param;
    }

    /**
     * The keys written here must match the ones setUp reads: POSITION for the list type and
     * MEMBER_IDX for the member.
     */
    public static Bundle arguments(int position, String memberIdx) {
        Bundler bundler = new Bundler();
        bundler.putInt("POSITION", position);
        bundler.putString("MEMBER_IDX", memberIdx);

        return bundler.get();
    }

    /**
     * Returns an empty list if setUp has not yet created the adapter. Otherwise it keeps the
     * loaded items still marked as followed and maps them to their memberIdx. blockingGet finishes
     * synchronously on the calling thread. For example, items A (following), B (not following) and
     * C (following) give [A's idx, C's idx].
     */
    public List<String> getFollowingMembers() {
        List<String> ids = new ArrayList<>();

        if (mAdapter == null) {
            return ids;
        }

        // 팔로잉 중인 회원의 memberIdx 만 모은다.
        List<MemberListElement> items = Observable.fromIterable(mAdapter.getItems())
                .filter(i -> i.authority.isFollowing)
                .toList()
                .blockingGet();

        if (items.size() > 0) {
            ids = Observable.fromIterable(items)
                    .map(i -> i.identity.memberIdx)
                    .toList().blockingGet();
        }

        return ids;
    }

    /**
     * The page controller is reset before loading, so the request asks for the first page again.
     * The REFRESH action then replaces the old items.
     */
    @Override
    public void onRefresh() {
        if (Objects.isNotNull(mSuperRecyclerView))
            mSuperRecyclerView.initPageController();

        bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.REFRESH);
    }

    /**
     * The numbers passed in are not used, because the next page comes from the recycler view's own
     * page state.
     */
    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE);
    }

    @Override
    public void onMoreRetry() {
        bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE_RETRY);
    }

    /**
     * A retry after a failed first load repeats it with the DEFAULT action, which appends to the
     * list.
     */
    @Override
    public void onErrorRetry() {
        bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
    }

    @Override
    public void onEmptyButtonClick(SuperRecyclerView.OnEmptyButtonListener.Type type) {
        // Only the follower tab acts on the empty-state button: it opens home in a new task. The
        // following tab ignores the click.
        if (mFollowType == GET_FOLLOWER) {
            AndroidUtils.goHomeNewTask(getActivity());
        }

    }
}
