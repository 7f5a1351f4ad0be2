// Stand-in for com.malinskiy.superrecyclerview.SuperRecyclerView as the app's fork of it is called
// (the served 1.1.4 lacks the fork's members and is built on the Support Library). A FrameLayout
// holding a RecyclerView inside a SwipeRefreshLayout, with a progress view (until the first data
// arrives), an empty view (from an EmptyDataModel, with up to two buttons), an error view with a
// retry button, a "more" progress / retry at the bottom, an optional scroll-to-top button, and the
// page controller the screens read their page/limit/startTime from. When the list is scrolled near
// its end and the last page came back full (limit items), the page is advanced and the
// OnMoreListener is asked for more. Views are built in code; no attributes are read.
package com.malinskiy.superrecyclerview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.swipe.HeaderFooter;

public class SuperRecyclerView extends FrameLayout {

    /** Why a list is being loaded. */
    public enum ListActionType {
        DEFAULT, REFRESH, MORE, MORE_RETRY
    }

    /** Told when the retry button of the error view is pressed. */
    public interface OnErrorListener {
        void onErrorRetry();
    }

    /** Told when a button of the empty view is pressed. */
    public interface OnEmptyButtonListener {
        enum Type {
            BUTTON1, BUTTON2
        }

        void onEmptyButtonClick(Type type);
    }

    /** What the empty view shows: an image, a title, a subtitle and up to two buttons. */
    public static class EmptyDataModel {
        public int mEmptyImgId;
        public String mEmptyTitle;
        public String mEmptySubTitle;
        public String mEmptyButton1;
        public String mEmptyButton2;
        /** With setResizeEmpty(true): the empty view starts below this view of the screen. */
        public int mEmptyResizeRootViewId;
    }

    private static final int DEFAULT_LIMIT = 20;
    private static final int ITEM_LEFT_TO_LOAD_MORE = 10;

    private final RecyclerView mRecycler;
    private final SwipeRefreshLayout mInnerSwipeRefresh;
    private SwipeRefreshLayout mSwipeRefresh;
    private final ProgressBar mProgress;
    private final LinearLayout mEmptyView;
    private final ImageView mEmptyImage;
    private final TextView mEmptyTitle;
    private final TextView mEmptySubTitle;
    private final Button mEmptyButton1;
    private final Button mEmptyButton2;
    private final LinearLayout mErrorView;
    private final ProgressBar mMoreProgress;
    private final Button mMoreRetry;
    private final ImageButton mTopButton;

    private RecyclerView.Adapter<?> mAdapter;
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener;
    private OnMoreListener mOnMoreListener;
    private OnErrorListener mOnErrorListener;
    private OnEmptyButtonListener mOnEmptyButtonListener;
    private EmptyDataModel mEmptyModel;
    private boolean mHasEmptyContent;
    private boolean mResizeEmpty;
    private boolean mTopButtonVisible;

    private int mPage;
    private int mLimit = DEFAULT_LIMIT;
    private long mStartTime;
    private boolean mCanMore;
    private boolean mMoreWithoutCount;
    private boolean mLoadingMore;
    private int mCountBeforeMore;

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            update();
        }
    };

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub hands attrs only to FrameLayout and builds its progress, empty and more-progress
     * views in code. The public SuperRecyclerView reads its layout, empty, progress,
     * more-progress, padding and clip-to-padding attributes from attrs and inflates those views
     * from them.
     */
    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int dp = Math.round(context.getResources().getDisplayMetrics().density);

        mInnerSwipeRefresh = new SwipeRefreshLayout(context);
        mInnerSwipeRefresh.setEnabled(false);
        mSwipeRefresh = mInnerSwipeRefresh;
        mRecycler = new RecyclerView(context);
        mRecycler.setClipToPadding(false);
        mInnerSwipeRefresh.addView(mRecycler, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mInnerSwipeRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mEmptyView = new LinearLayout(context);
        mEmptyView.setOrientation(LinearLayout.VERTICAL);
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyView.setPadding(16 * dp, 16 * dp, 16 * dp, 16 * dp);
        mEmptyImage = new ImageView(context);
        mEmptyTitle = centeredText(context, 16);
        mEmptySubTitle = centeredText(context, 13);
        mEmptyButton1 = new Button(context);
        mEmptyButton2 = new Button(context);
        mEmptyButton1.setOnClickListener(v -> emptyButtonClicked(OnEmptyButtonListener.Type.BUTTON1));
        mEmptyButton2.setOnClickListener(v -> emptyButtonClicked(OnEmptyButtonListener.Type.BUTTON2));
        for (View view : new View[]{mEmptyImage, mEmptyTitle, mEmptySubTitle, mEmptyButton1, mEmptyButton2}) {
            view.setVisibility(GONE);
            mEmptyView.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        mEmptyView.setVisibility(GONE);
        addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mProgress = new ProgressBar(context);

        mErrorView = new LinearLayout(context);
        mErrorView.setOrientation(LinearLayout.VERTICAL);
        mErrorView.setGravity(Gravity.CENTER);
        mErrorView.addView(centeredText(context, 15, "Could not load the list."));
        Button retry = new Button(context);
        retry.setText("Retry");
        retry.setOnClickListener(v -> {
            hideErrorView();
            mProgress.setVisibility(VISIBLE);
            if (mOnErrorListener != null) {
                mOnErrorListener.onErrorRetry();
            }
        });
        mErrorView.addView(retry);
        mErrorView.setVisibility(GONE);
        addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mMoreProgress = new ProgressBar(context);
        mMoreProgress.setVisibility(GONE);
        addView(mMoreProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        mMoreRetry = new Button(context);
        mMoreRetry.setText("Retry");
        mMoreRetry.setVisibility(GONE);
        mMoreRetry.setOnClickListener(v -> {
            mMoreRetry.setVisibility(GONE);
            mLoadingMore = true;
            mMoreProgress.setVisibility(VISIBLE);
            if (mOnMoreListener != null) {
                mOnMoreListener.onMoreRetry();
            }
        });
        addView(mMoreRetry, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        mTopButton = new ImageButton(context);
        mTopButton.setImageResource(android.R.drawable.arrow_up_float);
        mTopButton.setVisibility(GONE);
        mTopButton.setOnClickListener(v -> mRecycler.scrollToPosition(0));
        LayoutParams topParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        topParams.setMargins(0, 0, 16 * dp, 16 * dp);
        addView(mTopButton, topParams);

        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mTopButton.setVisibility(mTopButtonVisible && recyclerView.computeVerticalScrollOffset() > recyclerView.getHeight() ? VISIBLE : GONE);
                checkMore();
            }
        });

        initPageController();
    }

    private static TextView centeredText(Context context, int sp) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(sp);
        return text;
    }

    private static TextView centeredText(Context context, int sp, String value) {
        TextView text = centeredText(context, sp);
        text.setText(value);
        return text;
    }

    // ---------------------------------------------------------------- the list

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecycler.getLayoutManager();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mRecycler.setHasFixedSize(hasFixedSize);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecycler.addItemDecoration(decoration);
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecycler.removeItemDecoration(decoration);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        mAdapter = adapter;
        mRecycler.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            if (adapter instanceof HeaderFooter) {
                ((HeaderFooter) adapter).setRecyclerView(mRecycler);
            }
            if (basicItemCount() > 0) {
                update();
            }
        }
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return mAdapter;
    }

    /** Sets padding on the list and on the empty, error and progress views inside this one. */
    public void setInsideViewPadding(int left, int top, int right, int bottom) {
        mRecycler.setPadding(left, top, right, bottom);
        mEmptyView.setPadding(left, top, right, bottom);
        mErrorView.setPadding(left, top, right, bottom);
    }

    // ---------------------------------------------------------------- refresh

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mRefreshListener = listener;
        mSwipeRefresh.setEnabled(true);
        mSwipeRefresh.setOnRefreshListener(listener);
    }

    /** Uses the screen's own SwipeRefreshLayout instead of the one inside this view. */
    public void setResfreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        mInnerSwipeRefresh.setEnabled(false);
        mInnerSwipeRefresh.setOnRefreshListener(null);
        mSwipeRefresh = swipeRefreshLayout;
        if (mRefreshListener != null) {
            mSwipeRefresh.setOnRefreshListener(mRefreshListener);
        }
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return mSwipeRefresh;
    }

    // ---------------------------------------------------------------- page controller

    /** Back to the first page: page 1, no start time, more loading allowed again. */
    public void initPageController() {
        mPage = 1;
        mStartTime = 0;
        mCanMore = true;
        mLoadingMore = false;
        mCountBeforeMore = 0;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getLimit() {
        return mLimit;
    }

    public void setLimit(int limit) {
        mLimit = limit;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    /** Whether scrolling to the end may ask for another page. */
    public void setCanMore(boolean canMore) {
        mCanMore = canMore;
    }

    /** When true, more is asked for even if the last page came back with fewer than limit items. */
    public void setMoreWithoutCount(boolean moreWithoutCount) {
        mMoreWithoutCount = moreWithoutCount;
    }

    public void setupMoreListener(OnMoreListener listener) {
        mOnMoreListener = listener;
    }

    public void setOnMoreListener(OnMoreListener listener) {
        mOnMoreListener = listener;
    }

    private void checkMore() {
        RecyclerView.LayoutManager manager = mRecycler.getLayoutManager();
        if (mOnMoreListener == null || !mCanMore || mLoadingMore || manager == null
                || mMoreRetry.getVisibility() == VISIBLE) {
            return;
        }
        int basicCount = basicItemCount();
        if (basicCount == 0 || (!mMoreWithoutCount && basicCount - mCountBeforeMore < mLimit)) {
            return;
        }
        int lastVisible = lastVisiblePosition(manager);
        int total = manager.getItemCount();
        if (lastVisible >= 0 && total - lastVisible <= ITEM_LEFT_TO_LOAD_MORE) {
            mLoadingMore = true;
            mCountBeforeMore = basicCount;
            mPage++;
            showMoreProgress();
            mOnMoreListener.onMoreAsked(total, ITEM_LEFT_TO_LOAD_MORE, lastVisible);
        }
    }

    private static int lastVisiblePosition(RecyclerView.LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) { // GridLayoutManager too
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return -1;
    }

    public void showMoreProgress() {
        mMoreProgress.setVisibility(VISIBLE);
    }

    public void hideMoreProgress() {
        mMoreProgress.setVisibility(GONE);
    }

    public View getMoreProgress() {
        return mMoreProgress;
    }

    // ---------------------------------------------------------------- states

    public void hideProgress() {
        mProgress.setVisibility(GONE);
    }

    public void showRecycler() {
        mProgress.setVisibility(GONE);
        mSwipeRefresh.setVisibility(VISIBLE);
        mRecycler.setVisibility(VISIBLE);
    }

    /**
     * A load failed. For a first load or refresh the error view (with its retry button) is shown
     * when there is nothing listed; for a "more" load the retry button at the bottom is shown.
     */
    public void onError(ListActionType type) {
        mProgress.setVisibility(GONE);
        mMoreProgress.setVisibility(GONE);
        mSwipeRefresh.setRefreshing(false);
        mLoadingMore = false;
        if (type == ListActionType.MORE || type == ListActionType.MORE_RETRY) {
            mMoreRetry.setVisibility(VISIBLE);
        } else if (basicItemCount() == 0) {
            mEmptyView.setVisibility(GONE);
            mErrorView.setVisibility(VISIBLE);
        }
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void hideErrorView() {
        mErrorView.setVisibility(GONE);
    }

    // ---------------------------------------------------------------- empty view

    public void setEmptyModel(EmptyDataModel model) {
        mEmptyModel = model;
        mHasEmptyContent = model != null;
        if (model == null) {
            return;
        }
        show(mEmptyTitle, model.mEmptyTitle);
        show(mEmptySubTitle, model.mEmptySubTitle);
        show(mEmptyButton1, model.mEmptyButton1);
        show(mEmptyButton2, model.mEmptyButton2);
        if (model.mEmptyImgId != 0) {
            mEmptyImage.setImageResource(model.mEmptyImgId);
            mEmptyImage.setVisibility(VISIBLE);
        } else {
            mEmptyImage.setVisibility(GONE);
        }
    }

    /** Sets the empty view's title from HTML text. */
    public void setEmptyHtmlText(String html) {
        mHasEmptyContent = true;
        show(mEmptyTitle, html == null ? null : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text != null && text.length() > 0 ? VISIBLE : GONE);
    }

    public void setEmptyButtonListener(OnEmptyButtonListener listener) {
        mOnEmptyButtonListener = listener;
    }

    private void emptyButtonClicked(OnEmptyButtonListener.Type type) {
        if (mOnEmptyButtonListener != null) {
            mOnEmptyButtonListener.onEmptyButtonClick(type);
        }
    }

    /** With true, the empty view starts below the model's mEmptyResizeRootViewId view of the screen. */
    public void setResizeEmpty(boolean resizeEmpty) {
        mResizeEmpty = resizeEmpty;
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public void showEmptyView() {
        if (mResizeEmpty && mEmptyModel != null && mEmptyModel.mEmptyResizeRootViewId != 0) {
            View root = getRootView().findViewById(mEmptyModel.mEmptyResizeRootViewId);
            if (root != null && root != this) {
                ((LayoutParams) mEmptyView.getLayoutParams()).topMargin = root.getHeight();
                mEmptyView.requestLayout();
            }
        }
        mErrorView.setVisibility(GONE);
        mEmptyView.setVisibility(VISIBLE);
    }

    public void hideEmptyView() {
        mEmptyView.setVisibility(GONE);
    }

    // ---------------------------------------------------------------- scroll-to-top button

    public void setTopButtonVisible(boolean visible) {
        mTopButtonVisible = visible;
        if (!visible) {
            mTopButton.setVisibility(GONE);
        }
    }

    public void setTopButtonBottomMargin(int bottomMargin) {
        ((LayoutParams) mTopButton.getLayoutParams()).bottomMargin = bottomMargin;
        mTopButton.requestLayout();
    }

    // ---------------------------------------------------------------- adapter changes

    private int basicItemCount() {
        if (mAdapter == null) {
            return 0;
        }
        return mAdapter instanceof HeaderFooter ? ((HeaderFooter) mAdapter).getBasicItemCount() : mAdapter.getItemCount();
    }

    /** Data arrived or changed: loading states end, and the empty view follows the item count. */
    private void update() {
        mProgress.setVisibility(GONE);
        mMoreProgress.setVisibility(GONE);
        mMoreRetry.setVisibility(GONE);
        mErrorView.setVisibility(GONE);
        mLoadingMore = false;
        mSwipeRefresh.setRefreshing(false);
        if (basicItemCount() == 0 && mHasEmptyContent) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }
}
