/*
 * Shows a member's received reviews in a paged, pull-to-refresh list under a header driven by
 * ProfileRecommendController, and can jump to and flash a single review. setUp reads the intent
 * extras and creates the adapter and header controller, setUpLayout wires them into the list, and
 * doBackground loads the first page, fetching the member profile first when no reputation data
 * came with the intent. Every list load goes through bindData, whose action type decides whether
 * the adapter is cleared before the page is added; page and limit come from the list's own page
 * controller. A REVIEW_IDX extra is sent with requests until that row has been scrolled to and
 * highlighted, then it is cleared.
 */
package com.milalix.hellomarket.ui.presentation.member;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ReputationElement;
import com.milalix.hellomarket.core.net.model.ReviewReplyElement;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.core.net.model.group.ReviewGroup;
import com.milalix.hellomarket.ui.component.adapter.ProfileReviewRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.controller.profile.ProfileRecommendController;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 맴버 리뷰 확인 activity
 */
public class MemberReviewActivity extends BaseHelloMarketActivity implements SwipeRefreshLayout.OnRefreshListener, SuperRecyclerView.OnErrorListener, OnMoreListener, ProfileReviewRecAdapter.OnReviewActionListener {

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    @BindView(R.id.viewStubRecommend)
    ViewStub mViewStubRecommend;

    @BindView(R.id.appBar)
    AppBarLayout mAppbarLayout;

    private ProfileReviewRecAdapter mAdapter;

    private LinearLayoutManager mLayoutManager;
    /**
     * Member whose reviews are requested; it is the path value for getReviews and getMember.
     */
    private String mMemberIdx;
    /**
     * Defaults to 0 when the intent has no RECOMMEND_COUNT extra, and is passed to the header as
     * the review rate.
     */
    private int mReviewCount;
    /**
     * Review to jump to; while non-empty it is sent as reviewIdx on every page request, and
     * startHighlightAnimation resets it to null.
     */
    private String mReviewIdx;
    private String mScore;
    /**
     * When this arrives with the intent the header is filled from it and bindGetMe is skipped.
     */
    private ReputationElement mReviewCountElement;
    private ProfileRecommendController mRecommendController;

    private String from;
    private String fromMethod;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_member_review;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mMemberIdx = getIntent().getStringExtra("MEMBER_IDX");
        mReviewCountElement = getIntent().getParcelableExtra("RECOMMEND");
        mReviewCount = getIntent().getIntExtra("RECOMMEND_COUNT", 0);
        mReviewIdx = getIntent().getStringExtra("REVIEW_IDX");
        mScore = getIntent().getStringExtra("SCORE");
        // The stub is inflated here, so the binding must already be in place, and the header
        // controller must exist before setUpLayout calls its setters.
        mRecommendController = new ProfileRecommendController(this, mViewStubRecommend.inflate());
        // The adapter is created here rather than in setUpLayout, which assumes it already exists
        // when attaching it to the list.
        mAdapter = new ProfileReviewRecAdapter(this);
        mAdapter.setOnReviewActionListener(this);
        from = getIntent().getStringExtra("FROM");
        fromMethod = getIntent().getStringExtra("FROM_METHOD");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getCenterTitle(R.string.title_hellopay_review);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mLayoutManager = new LinearLayoutManager(this);
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyMemberReview());

        mSuperRecyclerView.setResizeEmpty(true);
        mSuperRecyclerView.setLayoutManager(mLayoutManager);
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setHasFixedSize(true);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setOnMoreListener(this);
        mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this, 0, DisplayUtil.PixelFromDP(this, 10)));

        // The header takes the intent values as they are; a null element is later replaced by
        // setProfile once bindGetMe returns.
        mRecommendController.setRecommend(mReviewCountElement);
        mRecommendController.setReviewRate(mReviewCount);
        mRecommendController.setScore(mScore);

        // With a target review the app bar is collapsed immediately, without animation, so more of
        // the list is on screen before scrolling.
        if (StringUtils.isNotEmpty(mReviewIdx)) {
            mAppbarLayout.setExpanded(false, false);
        }
    }

    @Override
    protected void doBackground() throws Throwable {
        // Without reputation data the profile must be fetched; if there is also no member id,
        // neither request can run, so the screen shows a toast and loads nothing.
        if (mReviewCountElement == null) {
            if (StringUtils.isBlank(mMemberIdx)) {
                ToastUtil.showToast(getString(R.string.alert_cant_not_loading_member));
                return;
            } else {
                bindGetMe();
            }
        }

        // DEFAULT is neither REFRESH nor a retry, so success appends the first page without
        // clearing the adapter.
        bindData(SuperRecyclerView.ListActionType.DEFAULT);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                // Only results for request 6040 with RESULT_OK are handled: the returned reply is
                // stored on the row at the returned position and just that row is redrawn.
                case 6040:
                    int position = data.getExtras().getInt("COMMENT_REVIEW_POSITION");
                    ReviewReplyElement reply = data.getParcelableExtra("COMMENT_REVIEW_REPLY");
                    mAdapter.setReply(reply, position);
                    mAdapter.notifyItemChanged(position);
                    break;
            }
        }
    }

    // PRIVATE METHOD

    private void bindData(final SuperRecyclerView.ListActionType type) {
        // Request for one page of reviews; the caller's action type is captured so success knows
        // whether to replace or append.
        ApiRequestManager.RestRequest restRequest = new ApiRequestManager.RestRequest<ReviewGroup>() {

            @Override
            public Call<?> call(ApiService service) {
                // If building the call throws, the error is logged and null is returned as the
                // call.
                try {
                    return service.getReviews(mMemberIdx, getParam());
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                }
                return null;
            }

            @Override
            public void success(ReviewGroup result) {
                // Null results and any status other than 200 are ignored, so the list keeps its
                // current rows.
                if (result == null || result.status != 200) return;
                // Only REFRESH clears first; DEFAULT, MORE and MORE_RETRY all append, so a refresh
                // resets the page controller before calling this.
                if (SuperRecyclerView.ListActionType.REFRESH.equals(type)) {
                    mAdapter.clear();
                }
                mAdapter.addAll(result.list);

                // An empty first page swaps in the review empty model and pads its bottom by 260
                // dp before showing it.
                if (1 == result.result.page && CollectionUtils.isEmpty(result.list)) {
                    mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyHellopayReview());
                    mSuperRecyclerView.getEmptyView().setPadding(0, 0, 0, DisplayUtil.PixelFromDP(MemberReviewActivity.this, 260));
                    mSuperRecyclerView.showEmptyView();
                }

                if (StringUtils.isNotEmpty(mReviewIdx)) {
                    // A negative position means the target review is not among the loaded rows, so
                    // no scroll or highlight happens and mReviewIdx stays set for the next
                    // request.
                    final int position = mAdapter.getPosition(mReviewIdx);
                    if (position < 0) return;
                    mAppbarLayout.setExpanded(false);

                    // 지정된 리뷰로 스크롤한 뒤 강조 표시
                    mSuperRecyclerView.postDelayed(() -> {
                        try {
                            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(MemberReviewActivity.this) {
                                @Override
                                protected int getVerticalSnapPreference() {
                                    // SNAP_TO_START lines the target row up with the top of the
                                    // list instead of stopping as soon as it becomes visible.
                                    return LinearSmoothScroller.SNAP_TO_START;
                                }
                            };
                            smoothScroller.setTargetPosition(position);
                            mLayoutManager.startSmoothScroll(smoothScroller);
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                    }, 300);
                    mSuperRecyclerView.postDelayed(() -> {
                        try {
                            // findViewByPosition returns null if the row is not laid out yet;
                            // getAnimator then builds an animator without values, so nothing is
                            // recolored.
                            View view = mLayoutManager.findViewByPosition(position);
                            startHighlightAnimation(view);
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                    }, 600);
                }
            }

            @Override
            public void fail(Throwable throwable) {
            }
        };

        // No progress indicator and no result message for list loads, and fail is empty, so a
        // failed load leaves the list as it was.
        new ApiRequestManager.ApiRequestBuilder(MemberReviewActivity.this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(restRequest)
                .build().start();
    }


    /**
     * Clearing mReviewIdx first stops later pages and refreshes from sending reviewIdx and from
     * scrolling and flashing the row again.
     */
    private void startHighlightAnimation(final View view) {
        // clear
        mReviewIdx = null;
        // The row fades from white to very_light_blue, and the end listener fades it back,
        // 800 ms each way, 1.6 s in all.
        ValueAnimator animator = getAnimator(view, Color.WHITE, ContextCompat.getColor(this, R.color.very_light_blue));
        animator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}
            @Override public void onAnimationEnd(Animator animation) {
                getAnimator(view, ContextCompat.getColor(MemberReviewActivity.this, R.color.very_light_blue), Color.WHITE).start();
            }
            @Override public void onAnimationCancel(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}
        });
        animator.start();
    }

    /**
     * Builds an 800 ms ARGB color animation that sets the view's background on every frame; for a
     * null view only a bare animator is returned.
     */
    private ValueAnimator getAnimator(final View currentView, int startColor, int endColor) {
        ValueAnimator animator = new ValueAnimator();
        if (null != currentView) {
            animator.setIntValues(startColor, endColor);
            animator.setEvaluator(new ArgbEvaluator());
            animator.addUpdateListener(animation -> currentView.setBackgroundColor((Integer) animation.getAnimatedValue()));
            animator.setDuration(800);
        }
        return animator;
    }

    /**
     * API 전송 파라미터
     */
    private Map<String, Object> getParam() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", mSuperRecyclerView.getPage());
        params.put("limit", mSuperRecyclerView.getLimit());

        if (StringUtils.isNotEmpty(mReviewIdx)) {
            params.put("reviewIdx", mReviewIdx);
        }
        return params;
    }

    /**
     * 맴버정보 호출
     */
    private void bindGetMe() {
        ApiRequestManager.RestRequest restRequest = new ApiRequestManager.RestRequest<MemberGroup>() {
            @Override
            public Call<?> call(ApiService service) {
                return service.getMember(mMemberIdx);
            }

            @Override
            public void success(MemberGroup result) {
                if (result.status != 200) return;
                mRecommendController.setProfile(result.data);
            }

            @Override
            public void fail(Throwable throwable) {
            }
        };

        new ApiRequestManager.ApiRequestBuilder(MemberReviewActivity.this).setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(restRequest)
                .build().start();
    }


    /**
     * On status 200 the row at the position captured when deletion was requested is removed and
     * animated out; the result message is shown as a toast.
     */
    private void bindReviewDelete(String idx, final int position) {
        ApiRequestManager.RestRequest restRequest = new ApiRequestManager.RestRequest<BaseElement>() {
            @Override
            public Call<?> call(ApiService service) {
                return service.deleteReview(idx);
            }

            @Override
            public void success(BaseElement result) {
                if (result.status != 200) return;
                mAdapter.removeItem(position);
                mAdapter.notifyItemRemoved(position);
            }

            @Override
            public void fail(Throwable throwable) {
            }
        };

        new ApiRequestManager.ApiRequestBuilder(MemberReviewActivity.this).setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(restRequest)
                .build().start();
    }


    // DELEGATE
    @Override
    public void onRefresh() {
        if (mSuperRecyclerView != null) {
            // The page controller is reset before loading so the request asks for the first page
            // again, and REFRESH then clears the old rows.
            mSuperRecyclerView.initPageController();
        }
        bindData(SuperRecyclerView.ListActionType.REFRESH);
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // The listener's counts are not used; the next page number comes from the list's page
        // controller through getParam.
        bindData(SuperRecyclerView.ListActionType.MORE);
    }

    @Override
    public void onMoreRetry() {
        bindData(SuperRecyclerView.ListActionType.MORE_RETRY);
    }

    @Override
    public void onErrorRetry() {
        // An error retry reuses MORE_RETRY, so the reloaded page is appended rather than replacing
        // the list.
        bindData(SuperRecyclerView.ListActionType.MORE_RETRY);
    }

    @Override
    public void onRemoved(String reviewIdx, int position) {
        bindReviewDelete(reviewIdx, position);
    }


}
