/*
 * A screen with two tabs, sell and buy, each showing a HellopayHistoryFragment inside a ViewPager
 * under a SmartTabLayout. setUp reads the starting tab from the intent, setUpLayout builds the
 * adapter, and doBackground connects the tabs and selects the starting page.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.os.Bundle;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.Log;

public class HellopayHistoryActivity extends BaseHellomarketLoginActivity {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.smartTabLayout)
    SmartTabLayout mSmartTabLayout;
    private FragmentPagerItemAdapter mAdapter;
    private int mCurrentPosition = 0;

    private long mSellPrice;
    private long mPrice;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // Defaults to the first tab, sell, when no TAB_NUMBER is given.
        mCurrentPosition = getIntent().getIntExtra("TAB_NUMBER", 0);
        mSellPrice = getIntent().getLongExtra("HELLOPAY_SELL_PRICE", -1);
        mPrice = getIntent().getLongExtra("PAYMENT_PRICE", -1);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_hellopay);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Page 0 is sell and page 1 is buy. Both get the "close" argument, and TAB_NUMBER indexes
        // this order.
        mAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(R.string.hellopay_sell, HellopayHistoryFragment.class, HellopayHistoryFragment.getArguments(0, "close"))
                        .add(R.string.hellopay_buy, HellopayHistoryFragment.class, HellopayHistoryFragment.getArguments(1, "close")).create());
        // A limit of 3 is above the two pages, so both fragments stay alive when the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mAdapter);
    }

    @Override
    protected void doBackground() throws Throwable {
        // The handler uses the current thread's looper, so the tab wiring runs after the work in
        // progress. It is skipped if the activity is already finishing.
        Handler handler = new Handler();
        handler.post(() -> {
            try {
                if (!isFinishing()) {
                    mSmartTabLayout.setViewPager(mViewPager);
                    mViewPager.setCurrentItem(mCurrentPosition);
                }
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        });
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_toolbar_tab;
    }
}
