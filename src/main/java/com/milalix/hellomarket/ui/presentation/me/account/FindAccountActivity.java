/*
 * Entry screen for recovering an account by phone verification. Its only action starts the mobile
 * certification screen with CI_ACCOUNT set to true. Any result coming back closes this screen. The
 * setup hooks are empty because the layout needs no data.
 */
package com.milalix.hellomarket.ui.presentation.me.account;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.IntentBuilder;

public class FindAccountActivity extends BaseHelloMarketActivity {

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_find_id;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_find_account);
    }

    @Override
    protected void setUpLayout() throws Throwable {

    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // finish runs for every request and result code, a cancel included, so returning from any
        // activity started here closes this screen.
        finish();
    }

    @OnClick(R.id.btnVerificationByPhone)
    void onVerificationByPHone() {
        IntentBuilder.getBuilder(this, MobileCertActivity.class).withParams("CI_ACCOUNT", Boolean.TRUE).startActivity();
    }
}
