/*
 * Shows toasts through one shared Toast field and handles a press-twice-to-quit prompt. The
 * overloads without a Context take the application context from HelloMarketApplication, do nothing
 * when it has no instance, and pass to the two showToast methods that take a Context. The
 * resource-id version skips showing when the visible toast already has the same text. The quit
 * prompt works with mFinishFlag and a Handler, which clears the flag 2000 ms after the first call.
 */
package com.milalix.hellomarket.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.utils.extension.ToastExtensionsKt;

public class ToastUtil {
    /**
     * Passed as the last argument to createToast for the quit prompt.
     */
    private static final int MARGIN_90 = 90;
    /**
     * True from the first showReallyQuitApplication call until the handler clears it 2000 ms
     * later; while it is true, the next call finishes the activity.
     */
    private static boolean mFinishFlag;
    /**
     * The most recently created toast; each showToast call that gets past its checks replaces it.
     */
    public static Toast mToast;

    /**
     * Short duration; does nothing if the application instance is null.
     */
    public static void showToast(int resId) {
        if (HelloMarketApplication.getInstance() == null) {
            return;
        }
        showToast(HelloMarketApplication.getInstance().getApplicationContext(), resId, false);
    }

    public static void showToast(String string) {
        if (HelloMarketApplication.getInstance() == null) {
            return;
        }
        showToast(HelloMarketApplication.getInstance().getApplicationContext(), string, false);
    }

    public static void showToast(String str, boolean isUseLongDuration) {
        if (HelloMarketApplication.getInstance() == null) {
            return;
        }
        showToast(HelloMarketApplication.getInstance().getApplicationContext(), str, isUseLongDuration);
    }

    /**
     * Same as showToast(int) but with Toast.LENGTH_LONG.
     */
    public static void showLongToast(int stringId) {
        if (HelloMarketApplication.getInstance() == null) {
            return;
        }
        showToast(HelloMarketApplication.getInstance().getApplicationContext(), stringId, true);
    }

    public static void showLongToast(String str) {
        if (HelloMarketApplication.getInstance() == null) {
            return;
        }
        showToast(HelloMarketApplication.getInstance().getApplicationContext(), str, true);
    }

    public static void showToast(Context context, int resId, boolean isUseLongDuration) {

        // The duplicate check applies only while the previous toast has a view that is on screen.
        if (mToast != null && mToast.getView() != null && mToast.getView().isShown()) {

            // When the on-screen toast already shows this resource's text, return instead of
            // stacking an identical toast.
            if (context.getResources().getText(resId).equals(((TextView) mToast.getView().findViewById(android.R.id.message)).getText())) {
                return;
            }
        }
        mToast = Toast.makeText(context, resId, isUseLongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        mToast.show();
    }

    public static void showToast(Context context, String text, boolean isUseLongDuration) {
        // A null string shows nothing and leaves mToast unchanged.
        if (text == null) {
            return;
        }
        if (mToast != null && mToast.getView() != null && mToast.getView().isShown()) {

            TextView textView = mToast.getView().findViewById(android.R.id.message);
        }
        mToast = Toast.makeText(context, text, isUseLongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        mToast.show();
    }

    public static void showReallyQuitApplication(Activity activity) {
        // First call: show the prompt, arm the flag and schedule message 0 to disarm it after 2000
        // ms. A second call inside that window finishes the activity.
        if (!mFinishFlag) {
            ToastExtensionsKt.createToast(activity, activity.getResources().getString(R.string.alert_confirm_quit), 2000, MARGIN_90).show();
            mFinishFlag = true;
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            activity.finish();
        }
    }

    /**
     * Created when the class loads, so it binds to the looper of the thread that first uses
     * ToastUtil. Message what 0 is the only case handled.
     */
    private static Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mFinishFlag = false;
                    break;
            }
        }
    };

}
