/*
 * Shows a ranked list of popular search keywords in one of two modes: a collapsed single row that
 * steps through the ranking on a timer, or an expanded pager of two-column grids holding ten
 * keywords each. setUpKeyowrds stores the list, fills the row and the pager, and starts the roll;
 * onDropDownClick and openPopularKeyowrd switch between the modes. The visibility of the pager
 * layout is the only record of the current mode, and isOpen reads it. The timer and the click
 * handler share mCurrentRanking, the zero-based index of the keyword in the main row. Tapping that
 * keyword saves it locally, opens the search result screen and sends two analytics events.
 */
package com.milalix.hellomarket.ui.controller.search;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.net.model.KeywordElement;
import com.milalix.hellomarket.model.item.SearchFilter;
import com.milalix.hellomarket.persistence.realm.RealmSearchItemKeywordManager;
import com.milalix.hellomarket.ui.component.adapter.SearchPopularRecAdapter;
import com.milalix.hellomarket.ui.component.animation.AnimationUtil;
import com.milalix.hellomarket.ui.component.pager.WrapInsideViewPager;
import com.milalix.hellomarket.ui.search.result.NewSearchResultActivity;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.viewpagerindicator.CirclePageIndicator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("NonConstantResourceId")
public class PopularKeywordController {

    /**
     * Outer container for the whole section; it is hidden when no keywords are supplied.
     */
    @BindView(R.id.layoutSimplePopularKeyword) View mLayoutSimplePopular;

    @BindView(R.id.textPopularKeywordTitle) TextView  mTextPopularKeywordTitle;

    /**
     * The main row and a second row: during a roll the second row slides up into place while the
     * main row slides out, and then the main row is refilled and reset.
     */
    @BindView(R.id.layoutPopular) View mLayoutPopular;
    @BindView(R.id.layoutPopularSub) View mLayoutPopularSub;

    @BindView(R.id.textPopularRanking) TextView mTextPopularRanking;
    @BindView(R.id.textPopularRankingSub) TextView mTextPopularRankingSub;

    @BindView(R.id.textPopularKeyword) TextView mTextPopularKeyword;
    @BindView(R.id.textPopularKeywordSub) TextView mTextPopularKeywordSub;

    @BindView(R.id.imgDropDown) ImageView mImgDropDown;

    @BindView(R.id.layoutPopularKeywordPager)
    View mLayoutPopularKeywordPager;

    @BindView(R.id.viewPagerPopularKeyword)
    WrapInsideViewPager mViewPagerPopularKeyword;

    @BindView(R.id.indicatorPopularKeyword)
    CirclePageIndicator mIndicator;
    /**
     * Set only by setUpKeyowrds; startAnimation and onKeywordClick return early while it is null.
     */
    private List<KeywordElement> mPopularKeywordList;
    /**
     * Zero-based index of the keyword in the main row; the number shown to the user is this value
     * plus one.
     */
    private int mCurrentRanking = 0;
    private boolean mIsEscrowOnly;
    private Context mContext;

    private RealmSearchItemKeywordManager mRealmManager;

    /**
     * Interval subscription that drives the roll; stopAnimation disposes it when the pager is
     * expanded.
     */
    private Disposable mAnimationDispoable;

    private String mViewType;
    private String mSortType;

    /**
     * The views must be bound first, because every later line uses the bound fields; the activity
     * is also the context for colors, dimensions, the keyword store and page inflation.
     */
    public PopularKeywordController(Activity activity, boolean escrowOnly, String viewType, String sortType) {
        ButterKnife.bind(this, activity);
        mIsEscrowOnly = escrowOnly;
        mContext = activity;
        mViewType = viewType;
        mSortType = sortType;

        mViewPagerPopularKeyword.setPagingEnabled(true);

        mIndicator.setFillColor(ContextCompat.getColor(mContext, R.color
                .hds_mint_05));
        mIndicator.setPageColor(ContextCompat.getColor(mContext, R.color
                .hds_coolgray_03));
        // Dots have a 4dp radius and no outline; the selected dot is filled with the fill color
        // and the others with the page color.
        mIndicator.setRadius(DisplayUtil.PixelFromDP(mContext, 4));
        mIndicator.setStrokeWidth(0.f);

        mRealmManager = new RealmSearchItemKeywordManager(activity);
    }

    /**
     * A null or empty list hides the whole section and leaves any earlier list, ranking and pager
     * in place.
     */
    public void setUpKeyowrds(List<KeywordElement> popularList) {
        if(null == popularList || popularList.isEmpty()){
            mLayoutSimplePopular.setVisibility(View.GONE);
            return;
        }

        mPopularKeywordList = popularList;
        mLayoutSimplePopular.setVisibility(View.VISIBLE);

        // Restarts at the top ranking. With one keyword, the second row's index wraps to (0 + 1) %
        // 1 = 0, so both rows show the same keyword while the second label reads 2.
        mCurrentRanking = 0;
        mTextPopularRanking.setText(String.valueOf(mCurrentRanking + 1));
        mTextPopularKeyword.setText(mPopularKeywordList.get(mCurrentRanking).keyword);

        mTextPopularRankingSub.setText(String.valueOf(mCurrentRanking + 2));
        mTextPopularKeywordSub
                .setText(mPopularKeywordList.get((mCurrentRanking + 1) % mPopularKeywordList.size()).keyword);

        // The second row stays hidden until a roll begins.
        mLayoutPopularSub.setVisibility(View.GONE);
        mViewPagerPopularKeyword.setAdapter(new PopularKeywordAdapter(popularList));

        mIndicator.setViewPager(mViewPagerPopularKeyword);

        // Takes effect only in collapsed mode; see startAnimation.
        startAnimation();
    }

    /**
     * Starts the roll only when the pager is collapsed and keywords exist; ticks are observed on
     * the main thread because each one changes views.
     */
    public void startAnimation() {
        if (!isOpen()) {
            if(CollectionUtils.isEmpty(mPopularKeywordList))
                return;

            // Rolls the displayed keyword to the next ranking every 3 seconds
            mAnimationDispoable = Observable.interval(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            try {
                                // Resets the index if it has run past the end, for example after a
                                // shorter list replaced a longer one.
                                if (mCurrentRanking >= mPopularKeywordList.size())
                                    mCurrentRanking = 0;

                                // Wraps to the top after the last keyword: with 5 keywords and
                                // index 4, nextRanking is (4 + 1) % 5 = 0, and the second row
                                // shows ranking 1.
                                final int nextRanking = (mCurrentRanking + 1) % mPopularKeywordList.size();
                                mTextPopularRankingSub.setText(String.valueOf(nextRanking + 1));
                                mTextPopularKeywordSub
                                        .setText(mPopularKeywordList.get(nextRanking).keyword);

                                mLayoutPopularSub.setVisibility(View.VISIBLE);

                                // The main row slides out while the second row slides in, both
                                // over 500 ms; the index advances only when the slide-out ends.
                                AnimationUtil.startAnimation(Techniques.SlideOutUp, mLayoutPopular, 500,
                                        new AnimationUtil.SimpleAnimatorListener() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                try {
                                                    mLayoutPopularSub.setVisibility(View.GONE);
                                                    mCurrentRanking = nextRanking;
                                                    mTextPopularRanking.setText(String.valueOf(mCurrentRanking + 1));
                                                    mTextPopularKeyword
                                                            .setText(mPopularKeywordList.get(mCurrentRanking).keyword);
                                                    // Removes the slide-out offset and fade so the
                                                    // refilled main row sits back in place above the
                                                    // hidden second row.
                                                    mLayoutPopular.setAlpha(1);
                                                    mLayoutPopular.setTranslationY(0);
                                                } catch (Exception e) {
                                                    Log.e("PopularKeywordController", e.getMessage(), e);
                                                }
                                            }
                                        });

                                AnimationUtil.startAnimation(Techniques.SlideInUp, mLayoutPopularSub, 500);
                            } catch (Exception e) {
                                Log.e("PopularKeywordController", e.getMessage(), e);
                            }
                        }
                    }).subscribe();
        }
    }

    /**
     * Leaves the field set; a later startAnimation replaces it.
     */
    public void stopAnimation(){
        if(null != mAnimationDispoable){
            mAnimationDispoable.dispose();
        }
    }


    /**
     * Expanded mode is signalled only by the pager layout being visible.
     */
    private boolean isOpen(){
        return mLayoutPopularKeywordPager.getVisibility() == View.VISIBLE;
    }


    /**
     * Toggles between the modes; taps on the title and on the drop-down area both come here.
     */
    @OnClick({R.id.layoutDropDown, R.id.textPopularKeywordTitle})
    void onDropDownClick(){

        // Collapsing: the title becomes a small white label on a rounded background, the indicator
        // is hidden, the rolling row comes back and the timer restarts.
        if(isOpen()){
            mLayoutPopularKeywordPager.setVisibility(View.GONE);
            mImgDropDown.setImageResource(R.drawable.ico_dropdown_arrow_default_open);

            mTextPopularKeywordTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            mTextPopularKeywordTitle.setPadding(DisplayUtil.PixelFromDP(mContext, 10), DisplayUtil.PixelFromDP(mContext, 2), DisplayUtil.PixelFromDP(mContext, 10), DisplayUtil.PixelFromDP(mContext, 3));
            mTextPopularKeywordTitle.setTextColor(Color.WHITE);

            mTextPopularKeywordTitle.setBackgroundResource(R.drawable.hds_round_mint05_radius12);
            mTextPopularKeywordTitle.setTypeface(null, Typeface.NORMAL);

            mIndicator.setVisibility(View.GONE);
            mLayoutPopular.setVisibility(View.VISIBLE);

            startAnimation();
        }else{
            // Expanding: the title becomes bold, black and 15sp with no background, the pager and
            // indicator are shown, and the rolling row is hidden while the timer stops.
            mTextPopularKeywordTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTextPopularKeywordTitle.setTextColor(Color.BLACK);
            mTextPopularKeywordTitle.setPadding(0, 0, DisplayUtil.PixelFromDP(mContext, 5), 0);

            mTextPopularKeywordTitle.setBackground(null);
            mTextPopularKeywordTitle.setTypeface(null, Typeface.BOLD);

            mLayoutPopularKeywordPager.setVisibility(View.VISIBLE);
            mImgDropDown.setImageResource(R.drawable.ico_dropdown_arrow_default_close);

            mIndicator.setVisibility(View.VISIBLE);
            mLayoutPopular.setVisibility(View.GONE);

            stopAnimation();
        }
    }

    /**
     * Forces expanded mode with the same steps as the expanding branch of onDropDownClick,
     * whatever the current mode is.
     */
    public void openPopularKeyowrd(){
        mTextPopularKeywordTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTextPopularKeywordTitle.setTextColor(Color.BLACK);
        mTextPopularKeywordTitle.setPadding(0, 0, DisplayUtil.PixelFromDP(mContext, 5), 0);

        mTextPopularKeywordTitle.setBackground(null);
        mTextPopularKeywordTitle.setTypeface(null, Typeface.BOLD);

        mLayoutPopularKeywordPager.setVisibility(View.VISIBLE);
        mImgDropDown.setImageResource(R.drawable.ico_dropdown_arrow_default_close);

        mIndicator.setVisibility(View.VISIBLE);
        mLayoutPopular.setVisibility(View.GONE);

        stopAnimation();
    }


    @OnClick(R.id.textPopularKeyword)
    void onKeywordClick(){

        // Ignores taps before a list is set, or when the index is outside the list.
        if(null == mPopularKeywordList || mCurrentRanking < 0 || mCurrentRanking >= mPopularKeywordList.size())
            return;

        SearchFilter filter = new SearchFilter();
        filter.keyword = mPopularKeywordList.get(mCurrentRanking).keyword;
        filter.isEscrowOnly = mIsEscrowOnly;

        // Saves the keyword to the local search history before leaving the screen.
        mRealmManager.insertKeyword(filter.keyword);

        // Opens the results with the filter and the view and sort types given at construction, and
        // finishes the current activity.
        IntentBuilder.getBuilder(mContext, NewSearchResultActivity.class)
                .withParams("SEARCH_FILTER", filter)
                .withParams("EXTRA_ITEM_VIEW_TYPE", mViewType)
                .withParams("EXTRA_ITEM_SORT_TYPE", mSortType)
                .withFinish(true)
                .startActivity();

        sendPopularEvent();
        sendSearchTryEvent();

    }

    private void sendPopularEvent(){
        AnalyticsManager.getBuilder()
                .setEvent(AnalyticsManager.E.SEARCH_POPULAR)
                .sendEvent();
    }

    private void sendSearchTryEvent(){
        AnalyticsManager.getBuilder()
                .setEvent(AnalyticsManager.E.SEARCH_TRY)
                .setParam(AnalyticsManager.P.Key.EVENT_LOCATION,
                AnalyticsManager.P.Value.SEARCH_SCREEN)
                .sendEvent();
    }

    /**
     * Splits the keyword list into pages of ten, each shown as a two-column grid.
     */
    class PopularKeywordAdapter extends PagerAdapter {

        private List<KeywordElement> mElements;
        public PopularKeywordAdapter(List<KeywordElement> popularKeywordList) {
            mElements = popularKeywordList;
        }

        @Override
        public int getCount() {
            // With 25 keywords there are 25 / 10 = 2 pages, which cover indices 0 to 19.
            if(CollectionUtils.isEmpty(mElements))
                return 0;
            // Ten keywords per page; a partial last page is not shown
            return mElements.size() / 10;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent; it is attached to the container only after its grid is
            // filled.
            View pagerView = LayoutInflater.from(mContext).inflate(R.layout.adapter_popular_keyword, null);


            RecyclerView rv = null;
            try {
                rv = (RecyclerView) pagerView.findViewById(R.id.recyclerView);
                rv.setLayoutManager(new GridLayoutManager(mContext, 2));
                ViewCompat.setNestedScrollingEnabled(rv, false);
                rv.setHasFixedSize(true);
                SearchPopularRecAdapter adapter = new SearchPopularRecAdapter((Activity) mContext, mRealmManager, mViewType, mSortType);
                adapter.setIsEscrowOnly(mIsEscrowOnly);
                // Page 1 takes indices 10 to 19, and its starting index 10 is passed to the grid
                // adapter along with them.
                adapter.addAll(mElements.subList(position * 10, position * 10 + 10), position * 10);
                rv.setAdapter(adapter);

                container.addView(pagerView);
            } catch (OutOfMemoryError e) {
                // On OutOfMemoryError the warning is logged, a garbage collection is requested,
                // and the page view is still returned without being attached.
                Log.w("" + this, e.toString());
                System.gc();
            }

            return pagerView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
    }
}
