/*
 * Offers zipcode search as two swipeable tabs, street address and address, each holding a
 * ZipcodeListFragment created with its own mode constant. setUpLayout replaces the navigation icon
 * with a close icon and fills the inner PagerAdapter. Only after that does it attach the adapter
 * to the ViewPager and the ViewPager to the SmartTabLayout, so the tab strip reads its titles from
 * the filled adapter.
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
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;

import java.util.ArrayList;
import java.util.List;

public class ZipcodeListActivity extends BaseHelloMarketActivity {
    @BindView(R.id.smartTabLayout)
    SmartTabLayout mTabLayout;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private PagerAdapter mAdapter;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_search_zipcode);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        getToolbar().setNavigationIcon(R.drawable.ico_actionbar_close);

        // Both fragments are added before setAdapter, because addFragment does not notify the
        // pager of additions made later.
        mAdapter = new PagerAdapter(getSupportFragmentManager());
        mAdapter.addFragment(ZipcodeListFragment.newInstance(ZipcodeListFragment.ZIPCODE_STREET_ADDRESS), getString(R.string.title_street_address));
        mAdapter.addFragment(ZipcodeListFragment.newInstance(ZipcodeListFragment.ZIPCODE_ADDRESS), getString(R.string.title_address));

        mViewPager.setAdapter(mAdapter);
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_toolbar_tab;
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFragment fills together, so index i
     * in one matches index i in the other; a position outside the list size throws
     * IndexOutOfBoundsException from get.
     */
    public class PagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleNames = new ArrayList<>();

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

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
