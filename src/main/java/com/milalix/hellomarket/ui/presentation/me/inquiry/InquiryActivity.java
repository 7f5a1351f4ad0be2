/*
 * Hosts the inquiry screens as two tabs in a view pager: history first, then write. Intent extras
 * read in setUp set the starting tab, the mode, the fixed categories and the item index. The mode
 * picks which write fragment is used and, for deal support, the toolbar title. While resumed, the
 * activity listens for tab-move events. Activity results for any request other than 1001 are
 * forwarded to the page currently on screen.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.InquiryTabMoveEvent;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.Log;

public class InquiryActivity extends BaseHellomarketLoginActivity {

    /**
     * DEAL_SUPPORT has no initializer, so it is 0. The tab indexes match the order in
     * getPagerItems: history at 0, write at 1.
     */
    public static int INQUIRY = 1;
    public static int DEAL_SUPPORT;
    public static int INQUIRY_WRITE_TAB = 1;
    public static int INQUIRY_LIST_TAB = 0;

    private String mItemIdx;
    private String mCategoryId;
    private String mChildCategoryId;
    private int mInquiryMode;
    private int mCurrentTab = 0;
    private FragmentPagerItemAdapter mAdapter;

    @BindView(R.id.smartTabLayout)
    SmartTabLayout mSmartTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_inquiry);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_toolbar_tab;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // Missing extras fall back to tab 0 and INQUIRY mode, and missing strings stay null.
        mCurrentTab = getIntent().getIntExtra("TAB_NUMBER", 0);
        mCategoryId = getIntent().getStringExtra("CATEGORY_ID");
        mChildCategoryId = getIntent().getStringExtra("CHILD_CATEGORY_ID");
        mInquiryMode = getIntent().getIntExtra("INQUIRY_MODE", INQUIRY);
        mItemIdx = getIntent().getStringExtra("ITEM_IDX");
    }

    @Override
    protected void setUpLayout() throws Throwable {

        // Only DEAL_SUPPORT changes the title, while getPagerItems uses the payment write fragment
        // for every mode other than INQUIRY.
        if (mInquiryMode == DEAL_SUPPORT) {
            getToolbar().setTitle(R.string.title_hellopay_inquiry);
        }

        setUpViewPager();
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause, so tab-move events arrive only
        // while the screen is in the foreground.
        EventBusUtil.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBusUtil.unRegister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for request 1001 are not forwarded to the current page
        if (1001 == requestCode) {
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        // FragmentPagerAdapter adds its pages under the tag "android:switcher:<pager
        // id>:<position>". Rebuilding that tag finds the fragment for the current tab, for example
        // position 1 for the write page.
        Fragment f = fm.findFragmentByTag("android:switcher:" + mViewPager.getId() + ":" + mViewPager.getCurrentItem());
        f.onActivityResult(requestCode, resultCode, data);
    }

    private void setUpViewPager() {
        mAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), getPagerItems());
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Hides the keyboard on every page switch so it does not stay open over the other
                // tab.
                AndroidUtils.hideKeyboard(InquiryActivity.this);
            }
        });

        // Posting delays attaching the tabs and jumping to the start tab until the tab layout has
        // run its queue. The null checks cover the bound views being cleared by the time the
        // runnable runs.
        mSmartTabLayout.post(() -> {
            if (mSmartTabLayout != null && mViewPager != null) {
                mSmartTabLayout.setViewPager(mViewPager);
                mViewPager.setCurrentItem(mCurrentTab);
            }
        });
    }

    /**
     * The event bus calls this on the main thread. event.tabPosition selects the page directly,
     * for example INQUIRY_LIST_TAB (0) for history, and any exception is logged.
     */
    public void onEventMainThread(InquiryTabMoveEvent event) {
        if (event != null) {
            try {
                mViewPager.setCurrentItem(event.tabPosition);
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }
    }

    /**
     * Both modes get the same history page. In INQUIRY mode the write page is
     * InquiryWriteFragment; otherwise it is HellopayInquiryWriteFragment, which also receives the
     * item index.
     */
    private FragmentPagerItems getPagerItems() {
        if (mInquiryMode == INQUIRY) {
            return FragmentPagerItems.with(this)
                    .add(R.string.inquiry_history, InquiryHistoryFragment.class, BaseInquiryWriteFragment.setArguments(mInquiryMode, mCategoryId,  mChildCategoryId))
                    .add(R.string.do_inquiry, InquiryWriteFragment.class, BaseInquiryWriteFragment.setArguments(mInquiryMode, mCategoryId, mChildCategoryId)).create();
        } else {
            return FragmentPagerItems.with(this)
                    .add(R.string.inquiry_history, InquiryHistoryFragment.class, BaseInquiryWriteFragment.setArguments(mInquiryMode, mCategoryId,  mChildCategoryId))
                    .add(R.string.do_inquiry, HellopayInquiryWriteFragment.class, BaseInquiryWriteFragment.setArguments(mInquiryMode, mCategoryId,  mChildCategoryId, mItemIdx)).create();
        }
    }
}
