/*
 * Hosts HellopayHistoryFragment full screen for one deal type and status. It reads both values
 * from the launching intent in setUp, sets the toolbar title by type in setUpLayout, then places
 * the fragment in layoutFragment with the same type and status.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.os.Bundle;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.base.Transition;

public class HellopayOpenHistoryActivity extends BaseHellomarketLoginActivity {
    private int mDealType; //1. buying, otherwise selling
    private String mDealStatus;


    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // A missing type defaults to 1, meaning buying, and that value is passed on, so the
        // fragment's own default of 0 is not used on this path.
        mDealType = getIntent().getIntExtra("HELLOPAY_TYPE", 1);
        mDealStatus = getIntent().getStringExtra("HELLOPAY_STATUS");
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_fragment_wrapper;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption();
    }

    @Override
    protected void setUpLayout() throws Throwable {
        if (mDealType == 1) {
            getToolbar().setTitle(R.string.title_buying_hellopay);
        } else {
            getToolbar().setTitle(R.string.title_selling_hellopay);
        }
        // The fragment receives the same type and status, so the title and the list describe the
        // same side.
        startFragment(Transition.NO_TRANSITION, R.id.layoutFragment, HellopayHistoryFragment.newInstance(mDealType, mDealStatus));
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() closes the activity on a single back press, whatever the base class's back
        // handling did.
        finish();
    }
}
