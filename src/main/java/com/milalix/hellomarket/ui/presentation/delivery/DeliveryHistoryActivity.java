/*
 * Shows the delivery history as two swipeable tabs, sent and received, each a
 * DeliveryHistoryFragment created with index 0 or 1. The tab to open comes from the "TAB_NUMBER"
 * intent extra. setUp reads that extra before setUpLayout builds the pager, and the selection is
 * applied after layout so that the tab strip follows it.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;

import java.util.ArrayList;
import java.util.List;

public class DeliveryHistoryActivity extends BaseHellomarketLoginActivity {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.smartTabLayout)
    SmartTabLayout mTabLayout;

    private int mTabNum = 0;
    private PagerAdapter mAdapter;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        if (getIntent() != null) {
            // Without the extra, mTabNum stays 0, so the sent tab opens first.
            mTabNum = getIntent().getIntExtra("TAB_NUMBER", 0);
        }
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_delivery_history);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_toolbar_tab;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // The order of addFragment calls sets the tab positions, so "TAB_NUMBER" 1 selects the
        // second fragment, the received tab.
        mAdapter = new PagerAdapter(getSupportFragmentManager());
        mAdapter.addFragment(DeliveryHistoryFragment.newInstance(0), getString(R.string.title_send_delivery));
        mAdapter.addFragment(DeliveryHistoryFragment.newInstance(1), getString(R.string.title_receive_delivery));

        mViewPager.setAdapter(mAdapter);
        // Selecting the tab is posted to run after the pager is laid out. The null check covers
        // the case where the views were unbound before it runs.
        mViewPager.post(() -> {
            if (mViewPager != null) {
                mViewPager.setCurrentItem(mTabNum);
            }
        });
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    /**
     * The adapter keeps fragments and titles in two parallel lists, so position n in getItem and
     * getPageTitle always refers to the same pair.
     */
    public class PagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleNames = new ArrayList<>();

        public PagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Each call adds to both lists at once, which keeps their sizes equal. getCount is the
         * fragment count.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleNames.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleNames.get(position);
        }
    }
}
