/*
 * Shows the account that a lookup found and offers two next steps, signing in or resetting the
 * password. setUp reads the account string from the launching intent, and setUpLayout puts it into
 * an HTML-formatted title. doBackground marks the result as RESULT_OK for the caller, so that
 * result is already set if the user leaves by pressing back. Sign-in starts the login screen and
 * finishes this one, while the password button opens the reset screen on top of it.
 */
package com.milalix.hellomarket.ui.presentation.me.account;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.auth.login.LoginActivity;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.IntentBuilder;

public class AccountViewActivity extends BaseHelloMarketActivity {

    /**
     * Used as the view type when the intent carries no ACCOUNT_VIEW_TYPE extra; it is public and
     * not final, so other code can change this default.
     */
    public static int VIEW_TYPE_MASK = 1;

    private String mAccount;
    private int mViewType;

    @BindView(R.id.textTitle)
    TextView mTextTitle;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_account_view;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mViewType = getIntent().getIntExtra("ACCOUNT_VIEW_TYPE", VIEW_TYPE_MASK);
        mAccount = getIntent().getStringExtra("ACCOUNT");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_find_account);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // If the ACCOUNT extra is missing, mAccount is null and the formatted message shows the
        // text "null".
        mTextTitle.setText(AndroidUtils.fromHtml(getString(R.string.view_account, mAccount)));
    }

    @Override
    protected void doBackground() throws Throwable {
        setResult(RESULT_OK);
    }

    @OnClick(R.id.btnSignIn)
    void onSignInClick() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing login screen in the task and removes the
        // activities above it, instead of stacking a second copy.
        IntentBuilder.getBuilder(this, LoginActivity.class)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startActivity();

        finish();
    }

    @OnClick(R.id.btnFindPassword)
    void onFindPasswordClick() {
        IntentBuilder.getBuilder(this, FindPasswordActivity.class).withRequestCode(1017).startActivity();
    }
}
