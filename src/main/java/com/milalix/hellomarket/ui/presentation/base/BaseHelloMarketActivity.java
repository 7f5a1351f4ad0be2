/*
 * A base activity that runs a fixed setup order for subclasses. onCreate sets the layout from
 * setUpContentView, binds views with ButterKnife, configures the app bar and toolbar, then calls
 * setUp and reads the login-check flag. When the window attaches, setUpLayout and doBackground
 * run, unless a login check is requested and no account is logged in; then login opens with
 * request code 1014, and onActivityResult either resumes the sequence or finishes. The class also
 * clears the keyboard, Glide memory and bindings across lifecycle stages and offers fragment and
 * dialog helpers.
 */
package com.milalix.hellomarket.ui.presentation.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.treasuredata.android.TreasureData;
import com.milalix.hellomarket.Initializer;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.component.view.CustomAppBar;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.Log;

public abstract class BaseHelloMarketActivity extends AppCompatActivity {

    /**
     * Decides whether onAttachedToWindow demands a logged-in account; onCreate overwrites the
     * initial true with the WITH_LOGIN_CHECK extra (false when absent), and a successful login
     * clears it for the retry.
     */
    private boolean mIsCheckLogin = true;

    private Unbinder mButterKnifeUnbinder;

    /**
     * These three bindings are optional, so a layout may hold any subset of toolbar, customToolbar
     * and appBarCustom; absent views leave the field null.
     */
    @BindView(R.id.toolbar)
    @Nullable
    Toolbar mToolbar;

    @BindView(R.id.customToolbar)
    @Nullable
    ViewGroup mCustomToolbar;

    @BindView(R.id.appBarCustom)
    @Nullable
    CustomAppBar mCustomAppBar;

    /**
     * Kept so subclasses can read it later through getSavedInstanceState; it is null on a first
     * launch.
     */
    private Bundle mSavedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every step, super.onCreate included, sits in one try, so a Throwable is only logged and
        // the steps after the failing one are skipped while the activity stays open.
        try {
            super.onCreate(savedInstanceState);

            Initializer.getInstance().init(this);

            int resourceId = setUpContentView();

            // A result of zero or less skips the layout, the binding and all toolbar setup,
            // leaving the bound fields and the unbinder null.
            if (resourceId > 0) {
                setContentView(resourceId);

                // Binding must follow setContentView so the views it looks up already exist in the
                // window.
                mButterKnifeUnbinder = ButterKnife.bind(this);

                if (mCustomAppBar != null) {
                    setCustomAppBar(mCustomAppBar);
                }

                // Toolbar options are asked for after binding; a null answer falls back to
                // ToolbarOption.getDefaultToolbarOption().
                ToolbarOption toolbarOption = setUpToolbar(savedInstanceState);
                setToolbar(toolbarOption == null ? ToolbarOption.getDefaultToolbarOption() : toolbarOption);
            }

            mSavedInstanceState = savedInstanceState;
            // setUp runs after the views are bound, but before the login flag is read, so during
            // setUp mIsCheckLogin still holds its initial true.
            setUp(savedInstanceState);

            Intent intent = getIntent();

            mIsCheckLogin = intent.getBooleanExtra("WITH_LOGIN_CHECK", false);

            //Analytics
            AnalyticsManager.onCreate(this);
        } catch (Throwable t) {
            Log.e(t.getMessage(), t);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Runs on window attach and again when onActivityResult calls it; with the extra set to
        // true and no login, goLogin opens with 1014, and after RESULT_OK the flag is false, so
        // this branch runs setUpLayout and doBackground.
        if (mIsCheckLogin && !AccountUtil.checkLogin()) {
            // 1014: 로그인 요청 코드
            AccountUtil.goLogin(this, 1014);
        } else {
            try {
                setUpLayout();
                doBackground();
            } catch (Throwable t) {
                Log.e(t.getMessage(), t);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1014 is handled here; other codes are left to subclasses after super.
        if (requestCode == 1014) {
            if (resultCode == RESULT_OK) {
                // Clearing the flag before calling onAttachedToWindow stops it from redirecting to
                // login again even if checkLogin still returns false.
                mIsCheckLogin = false;

                //로그인 재시도
                onAttachedToWindow();
            } else {
                // Any result other than RESULT_OK closes the activity, so setUpLayout and
                // doBackground never run for it.
                finish();
            }
        }
    }

    /**
     * 일시정지 시 소프트 키보드를 숨긴다
     */
    @Override
    protected void onPause() {
        try {
            super.onPause();

            // Hiding happens after super.onPause, and any exception from either call is logged
            // rather than thrown.
            AndroidUtils.hideSoftKeyboard(this);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    protected void onStop() {
        try {
            // Clears Glide's process-wide memory cache on every stop, before super.onStop runs.
            Glide.get(this).clearMemory();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        try {
            // The unbinder is null when no layout was bound, such as when setUpContentView
            // returned zero or less.
            if (mButterKnifeUnbinder != null) {
                mButterKnifeUnbinder.unbind();
            }

            // Flushes queued TreasureData events each time an activity of this type is destroyed.
            TreasureData.sharedInstance().uploadEvents();

            //Analytics
            AnalyticsManager.onDestroy(this);

            super.onDestroy();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The home or up button finishes the activity through finishAfterTransition so any
            // shared-element exit transition can play.
            case android.R.id.home:
                ActivityCompat.finishAfterTransition(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns the layout resource id; zero or less means this class sets no content view.
     */
    protected abstract int setUpContentView() throws Throwable;

    /**
     * Called once from onCreate, after binding and toolbar setup.
     */
    protected abstract void setUp(Bundle savedInstanceState) throws Throwable;

    /**
     * Called from onAttachedToWindow only after the login check passes, then followed by
     * doBackground.
     */
    protected abstract void setUpLayout() throws Throwable;

    protected abstract void doBackground() throws Throwable;

    /**
     * May return null to get the default toolbar options.
     */
    protected abstract ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable;

    protected Bundle getSavedInstanceState() {
        return mSavedInstanceState;
    }

    protected Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * By default the app bar's left first button, showing the close icon, triggers onBackPressed;
     * subclasses can override to change it.
     */
    protected void setCustomAppBar(CustomAppBar appBar) {
        appBar.setLeftFirstButton(R.drawable.ico_appbar_close, view -> onBackPressed());
    }

    /**
     * A bound toolbar wins; the custom toolbar is set up only when no toolbar is bound, and
     * nothing happens when neither exists.
     */
    private void setToolbar(ToolbarOption toolbarOption) {
        if (getToolbar() != null) {
            setSupportActionBar(mToolbar);

            // The logo takes precedence, so the close icon replaces the up indicator only when no
            // logo is shown.
            if (toolbarOption.isShowLogo()) {
                getSupportActionBar().setLogo(R.drawable.ico_actionbar_logo);
            } else if (toolbarOption.isShowCloseButton()) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ico_actionbar_close);
            }

            getSupportActionBar().setDisplayUseLogoEnabled(toolbarOption.isShowLogo());
            getSupportActionBar().setDisplayShowTitleEnabled(toolbarOption.isShowTitle());
            // for Custom back Icon
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            if (toolbarOption.isShowTitle()) {
                getSupportActionBar().setTitle(toolbarOption.getTitle());
            }

            // Hiding the icon also turns off the up button enabled just above, so the close
            // indicator is not shown either.
            if (!toolbarOption.isShowIcon()) {
                // Toolbar Icon 제거
                getSupportActionBar().setIcon(null);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }

            if (toolbarOption.isShowing()) {
                getSupportActionBar().show();
            } else {
                getSupportActionBar().hide();
            }
        } else if (mCustomToolbar != null) {
            // Looks up the title and close views inside the custom toolbar's own layout.
            TextView imgTitle = mCustomToolbar.findViewById(R.id.textTitle);
            ImageView imgClose = mCustomToolbar.findViewById(R.id.imgClose);

            if (toolbarOption.isShowTitle()) {
                imgTitle.setText(toolbarOption.getTitle());
            }

            if (toolbarOption.isShowing()) {
                mCustomToolbar.setVisibility(View.VISIBLE);
            } else {
                mCustomToolbar.setVisibility(View.GONE);
            }

            // The close view acts as back; SingleClickListener handles the click through
            // onSingleClick.
            imgClose.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    BaseHelloMarketActivity.this.onBackPressed();
                }
            });
        }
    }

    /**
     * Does nothing when no toolbar is bound, including for activities that only use the custom
     * toolbar.
     */
    public void setToolbarTitle(String title) {
        if (null != mToolbar) {
            mToolbar.setTitle(title);
        }
    }

    public void setToolbarTitle(int titleRes) {
        setToolbarTitle(getString(titleRes));
    }

    /**
     * The tag argument is only set as the fragment's tag; this transaction is not added to the
     * back stack.
     */
    protected void replaceFragment(Fragment fragment, int containerViewId, String addToBackStackTag) {
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();

        trans.replace(containerViewId, fragment, addToBackStackTag);
        // commitAllowingStateLoss lets the commit run after state is saved, at the cost of the
        // change possibly not being restored.
        trans.commitAllowingStateLoss();
    }

    protected void startDialogFragment(DialogFragment df) {
        try {
            // The dialog is tagged with its simple class name; show failures are logged instead of
            // thrown.
            df.show(getSupportFragmentManager(), df.getClass().getSimpleName());
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    protected void startFragment(Fragment fragment) {
        // Focus and keyboard are cleared before the fragment is added into the content root with
        // no animation.
        AndroidUtils.clearFocus(getWindow());
        AndroidUtils.hideSoftKeyboard(this);

        startFragment(Transition.NO_TRANSITION, fragment);
    }

    protected void startFragment(Transition transition, Fragment fragment) {
        startFragment(transition, 0, fragment);
    }

    protected void startFragment(Transition transition, int containerViewId, Fragment fragment) {
        // No transaction is started once the activity is finishing or destroyed.
        if (isFinishing()) {
            return;
        }

        if (isDestroyed()) {
            return;
        }

        // Zero or less picks android.R.id.content; for example startFragment(FADE_IN, f) passes 0
        // and so replaces the activity's root content.
        if (containerViewId <= 0) {
            containerViewId = android.R.id.content;
        }

        try {
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();

            // Each call pushes the transaction, so back pops to what was shown before.
            trans.addToBackStack(null);

            // NO_TRANSITION and any value not listed set no animation; the slide cases also set
            // pop animations for the return.
            switch (transition) {
                case FADE_IN:
                    trans.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                case SLIDE_UP:
                    trans.setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top, R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
                    break;
                case SLIDE_RIGHT:
                    trans.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                    break;
            }

            // Tagging with the simple class name lets later lookups by tag find the most recent
            // fragment of that class.
            trans.replace(containerViewId, fragment, fragment.getClass().getSimpleName());
            trans.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
}
