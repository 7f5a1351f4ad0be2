/*
 * Shows an item's impression and click statistics as two swipeable chart pages with tabs, an
 * update-time label and an optional ads explanation. After construction, setUpData must be called
 * with the data. It stores the element, which the adapter reads when pages are instantiated,
 * builds the pager through setUpLayout, and then attaches the tabs. Each chart is tagged
 * "count_view" plus its position so the page listener and the visibility check can find it. The
 * first page animates when it is created, and a chart animates again when its page is selected or,
 * once only, when the pager first becomes fully visible.
 */
package com.milalix.hellomarket.ui.controller.item;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.InsightElement;
import com.milalix.hellomarket.core.net.model.ItemInsightElement;
import com.milalix.hellomarket.ui.component.pager.WrapInsideViewPager;
import com.milalix.hellomarket.ui.component.view.ChartView;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DateTimeUtils;
import com.milalix.hellomarket.utils.DisplayUtil;

import io.reactivex.Observable;

import java.util.List;

public class ItemInsightCountController {

    @BindView(R.id.smartTabLayout)
    SmartTabLayout mSmartTabLayout;

    @BindView(R.id.viewPager)
    WrapInsideViewPager mViewPager;

    @BindView(R.id.textDayTime)
    TextView mTextDayTime;

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    @BindView(R.id.layoutExplain)
    View mLayoutExplain;

    /**
     * Set the first time the pager is seen fully on screen and never reset, so isInScreen starts
     * an animation at most once per controller.
     */
    private boolean isAnimated;
    private Context mContext;
    private ItemInsightElement mItemInsightElement;
    private CountViewAdapter mAdapter;

    /**
     * Binding happens immediately, so the activity's content view must already be set and must
     * contain every bound id.
     */
    public ItemInsightCountController(Activity activity) {
        ButterKnife.bind(this, activity);
        mContext = activity;
    }

    public void setUpData(ItemInsightElement itemInsightElement){
        this.mItemInsightElement = itemInsightElement;
        mViewPager.setPagingEnabled(true);
        setUpLayout();
        // Posting defers the visibility check until after the pager has been laid out, so it
        // compares measured sizes.
        mViewPager.post(this::isInScreen);
        // The tabs are attached after setUpLayout has set the adapter, because the tab strip
        // builds its tabs from the adapter's count and page titles.
        mSmartTabLayout.setViewPager(mViewPager);

        // When impressions is null or empty, this block is skipped and the explanation keeps
        // whatever visibility it already had.
        if(CollectionUtils.isNotEmpty(mItemInsightElement.impressions)) {
            // any() stops at the first impression entry with a non-empty ads list, and blockingGet
            // returns at once because the source is an in-memory list; for example, entries whose
            // ads are [] and [x] give true and show the explanation.
            Boolean hasAd = Observable.fromIterable(mItemInsightElement.impressions)
                    .any(adsInsights -> CollectionUtils.isNotEmpty(adsInsights.ads))
                    .blockingGet();

            if(hasAd != null && hasAd) {
                mLayoutExplain.setVisibility(View.VISIBLE);
            } else {
                mLayoutExplain.setVisibility(View.GONE);
            }
        }
    }

    public void setUpLayout() {
        // Converts updatedTime from the first date pattern to the second for the label.
        mTextDayTime.setText(DateTimeUtils.translateTimeToStrFromTo(mItemInsightElement.updatedTime,
                "yyyy-MM-dd'T'HH:mm:ss"
                , "yyyy.MM.dd. HH\uc2dc \uae30\uc900 "));

        // A new adapter is created on each call; its pages read mItemInsightElement, so setUpData
        // must store the element before this runs.
        mAdapter = new CountViewAdapter();
        mViewPager.setAdapter(mAdapter);

        // Every scroll of the outer scroll view re-checks whether the pager has become fully
        // visible.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> isInScreen());

        mViewPager.getViewTreeObserver().addOnScrollChangedListener(mScrollChangeListener);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The tag matches the one set in instantiateItem; the lookup returns null if that
                // page has not been created, so nothing animates.
                ChartView chartView = mViewPager.findViewWithTag("count_view" + i);
                if(chartView != null) {
                    chartView.startAnimation();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Removes itself the first time any scroll change is reported in the pager's view tree, and
     * does no other work.
     */
    ViewTreeObserver.OnScrollChangedListener mScrollChangeListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            mViewPager.getViewTreeObserver().removeOnScrollChangedListener(mScrollChangeListener);
        }
    };

    // Starts the chart animation once the pager is fully visible on screen
    private void isInScreen() {
        if(isAnimated) {
            return;
        }

        // Example: a pager 600 px tall with only its top 420 px on screen gives a visible height
        // of 420, so nothing happens; once the whole pager is in view the height is 600 and the
        // current page's chart animates.
        Rect scrollBounds = new Rect();
        mViewPager.getGlobalVisibleRect(scrollBounds);
        int scrollHeight = scrollBounds.bottom - scrollBounds.top;

        if (scrollHeight == mViewPager.getHeight()) {
            isAnimated = true;
            ChartView chartView = mViewPager.findViewWithTag("count_view" + mViewPager.getCurrentItem());
            if(chartView != null){
                chartView.startAnimation();
            }
        }
    }



    class CountViewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Fixed at two pages: position 0 charts impressions and position 1 charts clicks.
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page object is the ChartView itself, so identity comparison is enough.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ChartView chartView = new ChartView(mContext);
            // The chart's own height is set to 140 dp, while the slot it gets in the container is
            // 242 dp tall.
            chartView.setHeight(DisplayUtil.PixelFromDP(mContext, 140));
            chartView.setUpData(getItem(position));
            container.addView(chartView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.PixelFromDP(mContext, 242)));
            chartView.setTag("count_view" + position);

            // The first page animates as soon as it is built, regardless of the visibility check.
            if (position == 0) {
                chartView.startAnimation();
            }

            return chartView;
        }

        private List<InsightElement> getItem(int position) {
            // Returns null before setUpData has stored the element; any position other than 0 maps
            // to clicks.
            if (mItemInsightElement != null) {
                if (position == 0) {
                    return mItemInsightElement.impressions;
                } else {
                    return mItemInsightElement.clicks;
                }
            }

            return null;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return mContext.getString(R.string.show_count);
            } else {
                return mContext.getString(R.string.click_count);
            }
        }
    }
}
