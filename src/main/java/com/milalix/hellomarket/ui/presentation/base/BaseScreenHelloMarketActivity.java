/*
 * Template activity that calls subclass hooks in a fixed order. onCreate initializes the app, sets
 * the layout from setUpContentView, binds views, configures the toolbar from setUpToolbar and then
 * calls setUp; onAttachedToWindow later calls setUpLayout and doBackground. A Throwable from any
 * hook is logged and swallowed, so the rest of that method is skipped but the activity stays open.
 * On pause it hides the soft keyboard, on stop it clears Glide's memory cache, and on destroy it
 * unbinds views, uploads pending TreasureData events and notifies AnalyticsManager.
 */
package com.milalix.hellomarket.ui.presentation.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.treasuredata.android.TreasureData;
import com.milalix.hellomarket.Initializer;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.Log;

/**
 * 상속을 위한 기초 클래스
 */
public abstract class BaseScreenHelloMarketActivity extends AppCompatActivity {

    private Unbinder mButterKnifeUnbinder;
    private Bundle   mSavedInstanceState;

    @BindView(R.id.toolbar)
    @Nullable
    Toolbar mToolbar;

    /**
     * 데이터를 로드하여 보여주기 위한 작업등을 실행한다.
     *
     * @throws Throwable
     */
    protected abstract void doBackground() throws Throwable;

    /**
     * 액티비티 화면 설정을 위한 함수로, 콘텐츠 영역은 setUpContentView()에서 설정한다.
     *
     * @throws Throwable
     */
    protected abstract void setUp(Bundle savedInstanceState) throws Throwable;

    /**
     * 액티비티의 콘텐츠 영역을 설정한다.
     *
     * @return 설정할 xml id
     * @throws Throwable
     */
    protected abstract int setUpContentView() throws Throwable;

    /**
     * 화면을 구성하는 각 객체에 적절한 값을 셋팅한다. 레이아웃에 따른 이미지의 크기도 변경한다.
     *
     * @throws Throwable
     */
    protected abstract void setUpLayout() throws Throwable;

    /**
     * 액티비티의 상단 타이틀 설정을 위해 setUpLayout() 보다 우선 호출 된다.
     *
     * @param savedInstanceState
     * @return 화면을 설정하기 위한 객체를 반환한다.
     */
    protected abstract ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable;

    @Override
    protected void onCreate(Bundle savedInstanceState)    {

        try {

            super.onCreate(savedInstanceState);
            Initializer.getInstance().init(this);
            int nContentViewId = setUpContentView();
            // A non-positive id skips setContentView, view binding and toolbar setup, leaving
            // mToolbar and mButterKnifeUnbinder null; setUp still runs in that case.
            if (nContentViewId > 0){
                setContentView(nContentViewId);
                mButterKnifeUnbinder = ButterKnife.bind(this);

                ToolbarOption option = setUpToolbar(savedInstanceState);
                // A null option falls back to a shown toolbar with the title enabled and an empty
                // title.
                if (option == null) option = ToolbarOption.getDefaultToolbarOption();
                setToolbar(option);
            }
            mSavedInstanceState = savedInstanceState;
            setUp(savedInstanceState);
            // This is reached only if every earlier step succeeded, because the try block stops at
            // the first Throwable.
            AnalyticsManager.onCreate(this);
        } catch (Throwable th) {
            Log.e(th.getMessage(), th);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            //구성된 화면을 기반으로 설정된 데이터 정보로 나머지 화면의 값을 셋팅한다.
            setUpLayout();
            doBackground();
        } catch (Throwable th) {
            Log.e(th.getMessage(), th);
        }
    }


    @Override
    protected void onPause() {
        try {
            super.onPause();
            // 현재 포커스와 관련된 뷰의 softKeyboard 숨김 처리
            AndroidUtils.hideSoftKeyboard(this);

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    protected void onStop() {
        try {
            // The cache is cleared before super.onStop, and a failure here is logged so that
            // super.onStop still runs.
            Glide.get(this).clearMemory();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        try {
            // Null when onCreate set no layout or failed before binding.
            if(mButterKnifeUnbinder != null){
                mButterKnifeUnbinder.unbind();
            }
            //Flush event
            TreasureData.sharedInstance().uploadEvents();
            AnalyticsManager.onDestroy(this);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // The Up button finishes this activity, running exit transitions where the
                // platform supports them, instead of navigating to a parent screen.
                ActivityCompat.finishAfterTransition(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    protected Toolbar getToolbar() {
        return mToolbar;
    }

    private void setToolbar(ToolbarOption option) {
        if (getToolbar() != null) {
            setSupportActionBar(mToolbar);
            if (option.isShowLogo()) {
                getSupportActionBar().setLogo(R.drawable.ico_actionbar_logo);
            }

            getSupportActionBar().setDisplayUseLogoEnabled(option.isShowLogo());
            getSupportActionBar().setDisplayShowTitleEnabled(option.isShowTitle());
            // The Up arrow is enabled whatever the option says; its click is handled in
            // onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // With the default option the title is "", so the bar shows a blank title.
            if (option.isShowTitle()){
                getSupportActionBar().setTitle(option.getTitle());
            }

            if (option.isShowing()) {
                getSupportActionBar().show();
            } else {
                getSupportActionBar().hide();
            }
        }
    }


}
