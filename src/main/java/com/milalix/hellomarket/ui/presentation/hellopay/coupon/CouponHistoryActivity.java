/*
 * Shows the signed-in user's coupons in two swipeable tabs, each a CouponListFragment: the first
 * gets USED_LIST false for held coupons, and the second gets USED_LIST true for used ones.
 * setUpLayout builds the pager adapter from the tab labels and argument bundles. doBackground
 * later attaches the tab strip to that pager by posting to a Handler. The options menu adds an
 * information item that opens a dot dialog listing the coupon_warring strings.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.coupon;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Log;

import java.util.Arrays;

/**
 * 쿠폰사용내역
 */
public class CouponHistoryActivity extends BaseHellomarketLoginActivity {

    @BindView(R.id.smartTabLayout)
    SmartTabLayout mSmartTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Holds both tab fragments and is built once in setUpLayout.
     */
    private FragmentPagerItemAdapter mAdapter;

    /**
     * Reads no intent data or saved state; all setup happens in setUpLayout.
     */
    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {

        return ToolbarOption.getDefaultToolbarOption(R.string.title_coupon);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_toolbar_tab;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Tab order matters: index 0 is held coupons and index 1 is used coupons, with the two
        // string labels given in the same order.
        mAdapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(R.string.tab_has_coupon, CouponListFragment.class, getArgument(false))
                        .add(R.string.tab_used_coupon, CouponListFragment.class, getArgument(true))
                        .create());

        mViewPager.setAdapter(mAdapter);
    }

    /**
     * Builds the bundle that CouponListFragment reads back under the same "USED_LIST" key, so the
     * key string must match on both sides.
     */
    private Bundle getArgument(boolean isUsedList) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("USED_LIST", isUsedList);

        return arguments;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_coupon, menu);
        menu.findItem(R.id.menuInformation).setOnMenuItemClickListener(item -> {
            DialogUtil.showDotDialog(CouponHistoryActivity.this,
                    getString(R.string.warring), null, Arrays.asList(getResources().getStringArray(R.array.coupon_warring)));
            // Returning false leaves the click unconsumed, so normal menu handling still runs
            // after the dialog is shown.
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void doBackground() throws Throwable {
        // The tab strip is bound in a posted message rather than directly, so it runs after the
        // current message finishes. The isFinishing check skips binding if the activity is closing
        // by then, and any exception is only logged.
        new Handler().post(() -> {
            try {

                if (!isFinishing()) {
                    mSmartTabLayout.setViewPager(mViewPager);
                }
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        });
    }
}
