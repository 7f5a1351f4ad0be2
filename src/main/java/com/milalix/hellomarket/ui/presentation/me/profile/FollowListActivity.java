/*
 * Shows one member's followers and followings as two swipeable tabs, titled with the member's
 * nickname. The intent supplies the member idx, the nickname, the starting tab and where the
 * screen was opened from. Each tab is a FollowListFragment for the same member. When the screen is
 * left by the back key or the home arrow, and it was opened from the home attention screen, the
 * ids the following tab still marks as followed are posted on the event bus. The listener can then
 * apply follow changes made here.
 */
package com.milalix.hellomarket.ui.presentation.me.profile;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.name.FragmentType;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.FollowingMemberEvent;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.Log;

import io.reactivex.Observable;

import java.util.List;

/**
 * 팔로잉, 팔로워
 * */
public class FollowListActivity extends BaseHelloMarketActivity {

    @BindView(R.id.smartTabLayout)
    SmartTabLayout mSmartTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private FragmentPagerItemAdapter mAdapter;
    private String mUserIdx, mNick, mFrom;

    /**
     * Holds the starting tab index: 0 is the follower tab and 1 the following tab. It is reset to
     * 0 once applied.
     */
    private int mFollowPosition = 0;

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_toolbar_tab;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // These values must be read before setUpLayout builds the tabs. Otherwise both fragments
        // get a null member idx in their arguments.
        if (getIntent() != null) {
            mUserIdx = getIntent().getStringExtra("MEMBER_IDX");
            mNick = getIntent().getStringExtra("MEMBER_NICK");
            mFollowPosition = getIntent().getIntExtra("FOLLOW_POSITION", 0);
            mFrom = getIntent().getStringExtra("FROM");
        }
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption();
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // The tab order gives follower index 0 and following index 1, which matches the
        // FOLLOW_POSITION values and the GET_FOLLOWER and GET_FOLLOWING constants.
        mAdapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(R.string.tab_follower, FollowListFragment.class, FollowListFragment.arguments(FollowListFragment.GET_FOLLOWER, mUserIdx))
                .add(R.string.tab_following, FollowListFragment.class, FollowListFragment.arguments(FollowListFragment.GET_FOLLOWING, mUserIdx))
                .create());

        mViewPager.setAdapter(mAdapter);

        // A Handler built with no looper posts to the current thread's queue. The tab strip hookup
        // and the jump to the starting tab therefore run on a later turn, after setUpLayout
        // returns. The jump is not animated, and resetting mFollowPosition keeps the position from
        // being reused.
        Handler handler = new Handler();
        handler.post(() -> {
            mSmartTabLayout.setViewPager(mViewPager);
            mViewPager.setCurrentItem(mFollowPosition, false);
            mFollowPosition = 0;
        });

        getSupportActionBar().setTitle(mNick);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            // The home arrow sends the followings too, then falls through to the default handling.
            case android.R.id.home:
                // 팔로잉 수정 반영
                sendFollowingMembers();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void sendFollowingMembers() {
        try {

            // The constant is compared against mFrom, so a null origin just skips the event.
            if (FragmentType.HOME_ATTENTION_FRAGMENT.getType().equals(mFrom)) {
                // fromIterable with no scheduler runs the filter and subscriber right away, on
                // this thread. The events are therefore posted before dispose and before the
                // screen closes.
                Observable.fromIterable(getSupportFragmentManager().getFragments())
                        .filter(f -> FollowListFragment.GET_FOLLOWING == ((FollowListFragment) f).mFollowType)
                        .subscribe(f -> {
                            List<String> ids = ((FollowListFragment) f).getFollowingMembers();
                            EventBusUtil.post(new FollowingMemberEvent(ids));
                        }, e -> Log.e(getClass().getSimpleName(), e.getMessage()))
                        .dispose();
            }
        } catch (Exception e) {
            // Any failure is only logged, so leaving the screen never fails because of this step.
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onBackPressed() {
        // 팔로잉 수정 반영
        sendFollowingMembers();
        // The followings are sent before super, while the fragments are still attached to the
        // manager.
        super.onBackPressed();
    }
}
