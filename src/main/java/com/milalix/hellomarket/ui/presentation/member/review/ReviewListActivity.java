/*
 * Shows a paged list of reviews and, when the launching intent names a review, scrolls that review
 * to the top of the list and briefly flashes its background. The base-class hooks split the work:
 * setUp creates the adapter and reads the target review, setUpLayout wires that adapter and the
 * listeners into the recycler view, and doBackground loads the first page. Refresh, load-more and
 * both retry callbacks all go through bindData with a different action type. Only REFRESH clears
 * the adapter first; every other type appends. The target review index is cleared when its
 * highlight starts, so later pages do not scroll or flash again.
 */
package com.milalix.hellomarket.ui.presentation.member.review;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.group.ReviewGroup;
import com.milalix.hellomarket.ui.component.adapter.ProfileReviewRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ReviewListActivity extends BaseHelloMarketActivity implements
	SwipeRefreshLayout.OnRefreshListener,
	SuperRecyclerView.OnErrorListener,
	OnMoreListener {

	@BindView(R.id.superRecyclerView)
	SuperRecyclerView mSuperRecyclerView;

	private ProfileReviewRecAdapter mAdapter;
	private LinearLayoutManager mLayoutManager;
	/**
	 * Index of the review to scroll to and highlight; null when absent from the intent or after
	 * the highlight has started.
	 */
	private String mReviewIdx;

	@Override
	protected void setUp(Bundle savedInstanceState) throws Throwable {
		mAdapter = new ProfileReviewRecAdapter(this, 1);
		if (getIntent() != null) {
			// A missing extra leaves this null, so no scroll or highlight happens.
			mReviewIdx = getIntent().getStringExtra("REVIEW_IDX");
		}
	}

	@Override
	protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
		return ToolbarOption.getCenterTitle(R.string.title_hellopay_review);
	}

	@Override
	protected void setUpLayout() throws Throwable {
		mLayoutManager = new LinearLayoutManager(this);
		mSuperRecyclerView.setLayoutManager(mLayoutManager);
		mSuperRecyclerView.setAdapter(mAdapter);
		mSuperRecyclerView.setRefreshListener(this);
		mSuperRecyclerView.setHasFixedSize(true);
		mSuperRecyclerView.setOnErrorListener(this);
		mSuperRecyclerView.setOnMoreListener(this);
		// The divider spacing is 10 dp, converted to pixels for this device.
		mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this, 0, DisplayUtil.PixelFromDP(this, 10)));
	}

	@Override
	protected void doBackground() throws Throwable {
		bindData(SuperRecyclerView.ListActionType.DEFAULT);
	}

	/**
	 * The request shows no progress and no result message, so failures are silent to the user; the
	 * action type only decides whether existing rows are cleared.
	 */
	private void bindData(final SuperRecyclerView.ListActionType listActionType) {
		new ApiRequestManager.ApiRequestBuilder<>(this)
			.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
			.setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
			.setRestRequest(new ApiRequestManager.RestRequest<ReviewGroup>() {
				@Override
				public Call<?> call(ApiService apiService) {
					// If building the call throws, the exception is logged and null is returned to
					// the request manager.
					Call<?> call = null;
					try {
						call = apiService.getReviewList(getParam());
					}catch(Exception ex) {
						Log.e(ex.getMessage(), ex);
					}
					return call;
				}

				@Override
				public void success(ReviewGroup courseGroup) throws Exception {
					// A null result or any status other than 200 leaves the list untouched, and
					// fail does nothing either.
					if (courseGroup != null && courseGroup.status == 200) {
						// A refresh replaces the list with the reloaded page; DEFAULT, MORE and
						// MORE_RETRY append the page to what is already shown.
						if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
							mAdapter.clear();
						}
						mAdapter.addAll(courseGroup.list);

						if (StringUtils.isNotEmpty(mReviewIdx)) {
							// The check below treats -1 as "not in the rows loaded so far", so a
							// review on a later page is not highlighted until that page arrives.
							final int position = mAdapter.getPosition(mReviewIdx);
							if (position > -1) {
								// The scroll is posted 300 ms after the rows are added, and the
								// highlight 300 ms after that.
								mSuperRecyclerView.postDelayed(() -> {
                                    try {
                                        LinearSmoothScroller scroller = new LinearSmoothScroller(ReviewListActivity.this) {
                                            @Override
                                            protected int getVerticalSnapPreference() {
                                                // SNAP_TO_START aligns the target row's top with the
                                                // list's top instead of scrolling only until it
                                                // becomes visible.
                                                return SNAP_TO_START;
                                            }
                                        };
                                        scroller.setTargetPosition(position);
                                        mLayoutManager.startSmoothScroll(scroller);
                                    } catch (Exception ex) {
                                        Log.e(ex.getMessage(), ex);

                                    }
                                }, 300);

                                mSuperRecyclerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // This returns null if the row is not laid out by
                                            // then; getAnimator then gives an animator with no
                                            // values or listener, so no color is applied.
                                            View view = mLayoutManager.findViewByPosition(position);
                                            startHightlightAnimation(view);
                                        } catch (Exception ex) {
                                            Log.e(ex.getMessage(), ex);

                                        }
                                    }
                                }, 600);
							}
						}
					}
				}

				@Override
				public void fail(Throwable e) {
					//do nothing
				}
			})
			.build()
			.start();
	}

	/**
	 * Clearing mReviewIdx first stops later loads from repeating the scroll and flash. The flash
	 * fades white to very_light_blue over 800 ms, then back to white over another 800 ms, for
	 * about 1.6 s in total.
	 */
	private void startHightlightAnimation(View view) throws Exception {
		mReviewIdx = null;
		final ValueAnimator animator = getAnimator(view, Color.WHITE, ContextCompat.getColor(this, R.color.very_light_blue));
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// The return animator is started only when the first one ends, so the two fades
				// run one after the other.
				getAnimator(view, ContextCompat.getColor(ReviewListActivity.this, R.color.very_light_blue), Color.WHITE).start();
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});
		animator.start();
	}

	/**
	 * Builds a background-color animator for view; with a null view it returns a bare animator
	 * that changes nothing.
	 */
	private ValueAnimator getAnimator(final View view, int startColor, int endColor) {
		ValueAnimator animator = new ValueAnimator();

		if (view != null) {
			animator.setIntValues(startColor, endColor);
			// ArgbEvaluator blends each color channel separately, so the fade passes through true
			// in-between colors rather than raw integer values.
			animator.setEvaluator(new ArgbEvaluator());
			animator.addUpdateListener(animation -> view.setBackgroundColor((Integer)animation.getAnimatedValue()));
			animator.setDuration(800);
		}
		return animator;
	}

	/**
	 * Builds the query from the page and limit the recycler view reports at call time.
	 */
	private Map<String, Object> getParam(){
		Map<String, Object> param = new HashMap<>();
		param.put("page", mSuperRecyclerView.getPage());
		param.put("limit", mSuperRecyclerView.getLimit());
		return param;
	}

	@Override
	public void onRefresh() {
		if(mSuperRecyclerView != null) {
			// The page controller is reset before bindData, so getParam reads the reset page for
			// the refresh request.
			mSuperRecyclerView.initPageController();
		}
		bindData(SuperRecyclerView.ListActionType.REFRESH);
	}

	@Override
	public void onMoreAsked(int i, int i1, int i2) {
		// The count and position arguments are ignored; paging relies on the recycler view's own
		// page state.
		bindData(SuperRecyclerView.ListActionType.MORE);
	}

	@Override
	public void onMoreRetry() {
		bindData(SuperRecyclerView.ListActionType.MORE_RETRY);
	}

	@Override
	public void onErrorRetry() {
		// An error retry uses the same MORE_RETRY type as a load-more retry, so it appends.
		bindData(SuperRecyclerView.ListActionType.MORE_RETRY);
	}

	@Override
	protected int setUpContentView() throws Throwable {
		return R.layout.activity_reivew_list;
	}
}
