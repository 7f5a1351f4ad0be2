package com.milalix.hellomarket.ui.presentation.base;

import android.app.Activity;
import android.content.Intent;

import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.Log;

/**
 * 로그인 여부를 판단하여 로그인 페이지로 이동 시킨 후 비지니스 로직을 처리하기 위한 클래스
 *
 */
public abstract class BaseHellomarketLoginActivity extends BaseHelloMarketActivity {

    private boolean mIsLogin = false;

    /**
     * 시작시 로그인 체크 및 로그인 페이지 이동을 함.
     * 이동 후 onActivityResult에서 처리.
     *
     */
    @Override
    public void onAttachedToWindow() {

        mIsLogin = AccountUtil.checkLogin();
        if (!mIsLogin) {

            // Request code 1001 is matched in onActivityResult. The superclass hook is skipped
            // while not logged in.
            AccountUtil.goLoginForResult(this, 1001);

        } else {

            super.onAttachedToWindow();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 로그인, 로그아웃의 경우 callback.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {

            // After a successful login, setUpLayout and doBackground run here instead.
            try {

                setUpLayout();
                doBackground();

            } catch (Throwable th) {

                Log.e(th.getMessage(), th);
            }

        } else if(requestCode == 1001) {

            // Any other result for request 1001, such as a cancelled login, closes this screen.
            finish();
        }

    }
}
