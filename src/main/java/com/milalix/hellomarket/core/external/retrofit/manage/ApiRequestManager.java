/*
 * Runs Retrofit requests described by a builder and sends each result to the caller's RestRequest.
 * The builder collects the call, host type, progress style, message style, owning activity or
 * fragment and delay, and build() wraps it in a manager. start and startItemEditActivity enqueue
 * the call with a progress dialog. trackingStart enqueues it quietly, and synchronizeStart blocks
 * on the calling thread. Each response is checked in a fixed order: HTTP error or empty body,
 * status 999, 426, any non-200 toast, 401, then success, which can be delayed. The progress dialog
 * lives on the builder, and results reach the caller only while isFinished is false, except where
 * noted.
 */
package com.milalix.hellomarket.core.external.retrofit.manage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.exception.DuplicateNetworkException;
import com.milalix.hellomarket.core.external.eventbus.ApiProgressBarEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.domain.base.entity.BaseEntity;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ProgressUtil;
import com.milalix.hellomarket.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * T is the response body type. The callbacks cast the body to BaseElement or BaseEntity, so a body
 * of another type throws and is reported as a network error.
 */
public class ApiRequestManager<T> {

    /**
     * Holds every setting and also the live progress dialog. Only build() sets it, so a manager
     * created with new and never given a builder throws on any start method.
     */
    private ApiRequestBuilder mBuilder;

    private void setApiRequestBuilder(ApiRequestBuilder builder) {
        this.mBuilder = builder;
    }

    public void start() {
        // When both checks hold, the request is dropped entirely: no progress, no call, no success
        // and no fail.
        if (AndroidUtils.isEmulator() && AndroidUtils.isRealServer()) {
            return;
        }

        showProgress();
        final ApiService client = RetrofitClient.getClient(mBuilder.mApiHostType).create(ApiService.class);
        // The RestRequest builds the Call. enqueue runs it off the main thread and, on Android,
        // Retrofit delivers these callbacks on the main thread by default.
        mBuilder.mRestRequest.call(client).enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response1) {
                // Set only when success is handed to deliverSuccessLater, which then takes over
                // dismissing the progress.
                boolean delayed = false;
                try {
                    final BaseElement element = (BaseElement) response1.body();

                    if (!response1.isSuccessful() || element == null) {
                        showToast(HelloMarketApplication.getInstance().getString(R.string.error_network), false);
                        mBuilder.mRestRequest.fail(new Exception(HelloMarketApplication.getInstance().getString(R.string.error_network)));
                        return;
                    }

                    // Status 999 always shows the server message as a long toast, whatever the
                    // message type, and returns before the generic toast below.
                    if (999 == element.status) {
                        showToast(element.message, true);

                        if (!mBuilder.isFinished()) {
                            mBuilder.mRestRequest.fail(new Exception(element.message));
                        }

                        return;
                    }

                    // Without an activity, a 426 falls through: it gets the non-200 toast and then
                    // reaches success.
                    if (426 == element.status) {
                        if (mBuilder.mActivity != null) {
                            // 강제 서버 업데이트
                            DialogUtil.showServerUpdateDialog(mBuilder.mActivity, element.message);
                            return;
                        }
                    }

                    // Any other non-200 status, 401 included, shows the server message for TOAST
                    // or LONG_TOAST; NONE and ALERT show nothing here.
                    if (element.status != 200) {
                        switch (mBuilder.mResultMessageType) {
                            case TOAST:
                            case LONG_TOAST:
                                showToast(element.message, mBuilder.mResultMessageType == ApiRequestBuilder.ResultMessageType.LONG_TOAST);
                                break;
                            case ALERT:
                                break;
                             default:
                                break;
                        }
                    }

                    // A 401 that is not handled here, because there is no activity or
                    // setIgnoreError was called, continues and is delivered as a success. The
                    // caller must then check the status itself.
                    if (401 == element.status) {
                        if (mBuilder.mActivity != null && !mBuilder.mIsIgnoreError) {
                            // http status 401 에러 의 경우 로그아웃 시킨다.
                            AccountUtil.tokenErrorLogout(mBuilder.mActivity, element.message);
                            return;
                        }
                    }

                    if (mBuilder.mDelay > 0) {
                        // mDelay is in milliseconds. For example, 500 holds the result for half a
                        // second before success runs, and the progress stays up until then.
                        delayed = true;
                        deliverSuccessLater(response1.body());
                        return;
                    }

                    // A finished screen gets neither success nor fail on this path.
                    if (!mBuilder.isFinished()) {
                        mBuilder.mRestRequest.success(response1.body());
                    }

                } catch (Throwable e) {
                    Log.e(e.getMessage(), e);
                    showToast(HelloMarketApplication.getInstance().getString(R.string.error_network), false);
                    if (!mBuilder.isFinished()) {
                        mBuilder.mRestRequest.fail(new Exception(HelloMarketApplication.getInstance().getString(R.string.error_network), e));
                    }
                } finally {
                    // Runs on every path, including the early returns, so the dialog is always
                    // dismissed. A delayed success dismisses it itself once it has run.
                    if (!delayed) {
                        hideProgress();
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable e) {
                Log.e(e.getMessage(), e);

                // A duplicate-request failure shows no toast and calls fail with an empty message,
                // even when the screen is finished.
                if (e instanceof DuplicateNetworkException) {
                    hideProgress();
                    mBuilder.mRestRequest.fail(new Exception("", e));
                    return;
                }

                // Only TOAST shows a toast here; LONG_TOAST, NONE and ALERT stay silent.
                switch (mBuilder.mResultMessageType) {
                    case TOAST:
                        showToast(HelloMarketApplication.getInstance().getString(R.string.error_network), false);
                        break;
                    case ALERT:
                        break;
                }

                if (!mBuilder.isFinished()) {
                    mBuilder.mRestRequest.fail(new Exception(HelloMarketApplication.getInstance().getString(R.string.error_network), e));
                }
                hideProgress();

            }
        });
    }


    /**
     * Same flow and status order as start, but the body is read as BaseEntity through its getters.
     */
    public void startItemEditActivity() {
        if (AndroidUtils.isEmulator() && AndroidUtils.isRealServer()) {
            return;
        }

        showProgress();
        final ApiService client = RetrofitClient.getClient(mBuilder.mApiHostType).create(ApiService.class);
        mBuilder.mRestRequest.call(client).enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                boolean delayed = false;
                try {
                    final BaseEntity element = (BaseEntity) response.body();

                    if (!response.isSuccessful() || element == null) {
                        showToast(HelloMarketApplication.getInstance().getString(R.string.error_network), false);
                        mBuilder.mRestRequest.fail(new Exception(HelloMarketApplication.getInstance().getString(R.string.error_network)));
                        return;
                    }

                    if (999 == element.getStatus()) {
                        showToast(element.getMessage(), true);

                        if (!mBuilder.isFinished()) {
                            mBuilder.mRestRequest.fail(new Exception(element.getMessage()));
                        }

                        return;
                    }

                    if (426 == element.getStatus()) {
                        if (mBuilder.mActivity != null) {
                            // 강제 서버 업데이트
                            DialogUtil.showServerUpdateDialog(mBuilder.mActivity, element.getMessage());
                            return;
                        }
                    }

                    if (element.getStatus() != 200) {
                        switch (mBuilder.mResultMessageType) {
                            case TOAST:
                            case LONG_TOAST:
                                showToast(element.getMessage(), mBuilder.mResultMessageType == ApiRequestBuilder.ResultMessageType.LONG_TOAST);
                                break;
                            case ALERT:
                                break;
                        }
                    }

                    if (401 == element.getStatus()) {
                        if (mBuilder.mActivity != null && !mBuilder.mIsIgnoreError) {
                            // http status 401 에러 의 경우 로그아웃 시킨다.
                            AccountUtil.tokenErrorLogout(mBuilder.mActivity, element.getMessage());
                            return;
                        }
                    }

                    // Same millisecond delay as in start, and the progress stays up until
                    // deliverSuccessLater dismisses it.
                    if (mBuilder.mDelay > 0) {
                        delayed = true;
                        deliverSuccessLater(response.body());
                        return;
                    }

                    if (!mBuilder.isFinished()) {
                        mBuilder.mRestRequest.success(response.body());
                    }

                } catch (Throwable e) {
                    Log.e(e.getMessage(), e);

                    showToast(HelloMarketApplication.getInstance().getString(R.string.error_network), false);
                    if (!mBuilder.isFinished()) {
                        mBuilder.mRestRequest.fail(new Exception(HelloMarketApplication.getInstance().getString(R.string.error_network), e));
                    }
                } finally {
                    if (!delayed) {
                        hideProgress();
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable e) {
                Log.e(e.getMessage(), e);

                if (e instanceof DuplicateNetworkException) {
                    hideProgress();
                    mBuilder.mRestRequest.fail(new Exception("", e));
                    return;
                }

                switch (mBuilder.mResultMessageType) {
                    case TOAST:
                        showToast(HelloMarketApplication.getInstance().getString(R.string.error_network), false);
                        break;
                    case ALERT:
                        break;
                }

                if (!mBuilder.isFinished()) {
                    mBuilder.mRestRequest.fail(new Exception(HelloMarketApplication.getInstance().getString(R.string.error_network), e));
                }
                hideProgress();
            }
        });
    }


    /**
     * Shows no progress and no toast while handling a response, and ignores mDelay. A 426 or 401
     * with an activity becomes a plain fail instead of the update dialog or logout. A transport
     * failure still toasts for TOAST.
     */
    public void trackingStart() {
        if (AndroidUtils.isEmulator() && AndroidUtils.isRealServer()) {
            return;
        }

        final ApiService client = RetrofitClient.getClient(mBuilder.mApiHostType).create(ApiService.class);
        mBuilder.mRestRequest.call(client).enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response1) {
                try {
                    final BaseElement element = (BaseElement) response1.body();

                    if (!response1.isSuccessful() || element == null) {
                        mBuilder.mRestRequest.fail(new Exception(HelloMarketApplication.getInstance().getString(R.string.error_network)));
                        return;
                    }

                    if (999 == element.status) {
                        if (!mBuilder.isFinished()) {
                            mBuilder.mRestRequest.fail(new Exception(element.message));
                        }

                        return;
                    }

                    if (426 == element.status) {
                        if (mBuilder.mActivity != null) {
                            mBuilder.mRestRequest.fail(new Exception(element.message));
                            return;
                        }
                    }

                    if (401 == element.status) {
                        if (mBuilder.mActivity != null && !mBuilder.mIsIgnoreError) {
                            mBuilder.mRestRequest.fail(new Exception(element.message));
                            return;
                        }
                    }

                    // Unlike start, success is called here without the isFinished check, so it
                    // runs even after the screen is gone.
                    mBuilder.mRestRequest.success(response1.body());
                } catch (Throwable e) {
                    Log.e(e.getMessage(), e);
                    if (!mBuilder.isFinished()) {
                        mBuilder.mRestRequest.fail(new Exception(HelloMarketApplication.getInstance().getString(R.string.error_network), e));
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable e) {
                Log.e(e.getMessage(), e);

                if (e instanceof DuplicateNetworkException) {
                    hideProgress();
                    mBuilder.mRestRequest.fail(new Exception("", e));
                    return;
                }

                switch (mBuilder.mResultMessageType) {
                    case TOAST:
                        showToast(HelloMarketApplication.getInstance().getString(R.string.error_network), false);
                        break;
                    case ALERT:
                        break;
                }

                if (!mBuilder.isFinished()) {
                    mBuilder.mRestRequest.fail(new Exception(HelloMarketApplication.getInstance().getString(R.string.error_network), e));
                }
                hideProgress();
            }
        });
    }

    /**
     * Blocks on execute, so it has to run off the main thread; UI work is posted there through
     * showToast and runOnUiThread. Returns null when the emulator check stops it or the body is
     * empty, the body otherwise, and a new empty BaseElement when anything throws.
     */
    public BaseElement synchronizeStart() {
        try {
            if (AndroidUtils.isEmulator() && AndroidUtils.isRealServer()) {
                return null;
            }

            ApiService client = RetrofitClient.getClient(mBuilder.mApiHostType).create(ApiService.class);

            // execute throws on I/O failure. For an HTTP error code Retrofit leaves body null, so
            // that case takes the null branch below.
            Object body = mBuilder.mRestRequest.call(client).execute().body();
            BaseElement element = (BaseElement) body;

            if (element == null) {
                if (!mBuilder.isFinished()) {
                    mBuilder.mRestRequest.fail(new Exception(HelloMarketApplication.getInstance().getString(R.string.error_network)));
                }
                return element;
            }

            if (999 == element.status) {
                showToast(element.message, true);
                if (!mBuilder.isFinished()) {
                    mBuilder.mRestRequest.fail(new Exception(element.message));
                }

                return element;
            }

            // Only TOAST shows a short toast here; LONG_TOAST, NONE and ALERT stay silent.
            if (element.status != 200) {
                switch (mBuilder.mResultMessageType) {
                    case TOAST:
                        showToast(element.message, false);
                        break;
                    case ALERT:
                        break;
                    default:
                        break;
                }
            }

            if (999 == element.status) {
                showToast(element.message, true);
                return element;
            }

            if (401 == element.status) {
                if (mBuilder.mActivity != null && !mBuilder.mIsIgnoreError) {
                    // Logout touches the UI, so it is posted to the activity's main thread, and
                    // this method returns without waiting for it.
                    mBuilder.mActivity.runOnUiThread(() -> {
                        try {
                            AccountUtil.tokenErrorLogout(mBuilder.mActivity, element.message);
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }

                    });

                    return element;
                }
            }

            // Unlike the asynchronous paths, the delay here blocks the calling thread for mDelay
            // milliseconds before success.
            if (mBuilder.mDelay > 0) {
                Thread.sleep(mBuilder.mDelay);
            }

            if (!mBuilder.isFinished()) {
                // success runs on the calling thread, not on the main thread.
                mBuilder.mRestRequest.success(body);
            }
            return element;
        } catch (DuplicateNetworkException e) {
            mBuilder.mRestRequest.fail(new Exception(HelloMarketApplication.getInstance().getString(R.string.error_network), e));
            return new BaseElement();
        } catch (Throwable e) {
            Log.e(e.getMessage(), e);
            showToast(HelloMarketApplication.getInstance().getString(R.string.error_network), false);
            if (!mBuilder.isFinished()) {
                mBuilder.mRestRequest.fail(new Exception(HelloMarketApplication.getInstance().getString(R.string.error_network), e));
            }

            return new BaseElement();
        } finally {
            // For non-modal progress, every exit unregisters from the event bus, as hideProgress
            // does on the asynchronous paths.
            if (mBuilder.mProgressType == ApiRequestBuilder.ProgressType.NON_MODAL_PROGRESS) {
                EventBusUtil.unRegister(this);
            }
        }
    }

    /**
     * The toast is posted to the main looper, so this works from the background thread that
     * synchronizeStart runs on.
     */
    private void showToast(final String message, final boolean isLongToast) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> ToastUtil.showToast(message, isLongToast));

    }

    /**
     * Delivers success on the main thread after mDelay milliseconds. It checks isFinished again at
     * that moment because the screen may have closed in the meantime. The progress is dismissed
     * only after success or fail has run.
     */
    private void deliverSuccessLater(final Object body) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                if (!mBuilder.isFinished()) {
                    mBuilder.mRestRequest.success(body);
                }
            } catch (Throwable e) {
                Log.e(e.getMessage(), e);
                showToast(HelloMarketApplication.getInstance().getString(R.string.error_network), false);
                if (!mBuilder.isFinished()) {
                    mBuilder.mRestRequest.fail(new Exception(HelloMarketApplication.getInstance().getString(R.string.error_network), e));
                }
            } finally {
                hideProgress();
            }
        }, mBuilder.mDelay);
    }

    /**
     * Keeps one dialog per builder: if the stored dialog is still showing, nothing new is created.
     * With no activity, or a finishing one, nothing is shown and nothing is registered.
     */
    private void showProgress() {
        try {
            if (mBuilder.isHasProgress()) {
                if (mBuilder.mProgressbar != null && mBuilder.mProgressbar.isShowing()) {
                    return;
                }

                if (mBuilder.mActivity != null) {
                    if (mBuilder.mActivity != null && mBuilder.mActivity.isFinishing()) {
                        return;
                    }

                    // Stored on the builder so that hideProgress and bus events can reach the
                    // dialog later.
                    mBuilder.mProgressbar = ProgressUtil.createProgressDialog(mBuilder.mActivity);

                    // Non-modal mode keeps the screen undimmed and passes touches outside the
                    // dialog to the window behind. The cancelable setting is applied only in this
                    // mode.
                    if (mBuilder.mProgressType == ApiRequestBuilder.ProgressType.NON_MODAL_PROGRESS) {
                        mBuilder.mProgressbar.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        //WindowManager 레벨에서 새로운 윈도우가 띄워지는것 처럼 하기 위함
                        mBuilder.mProgressbar.setCancelable(mBuilder.isCancelable());
                        mBuilder.mProgressbar.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                        // Registering here is what lets ApiProgressBarEvent reach
                        // onEventMainThread; hideProgress undoes it.
                        EventBusUtil.register(this);
                    }

                    mBuilder.mProgressbar.show();
                }
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }


    /**
     * Called through the event bus while registered. ADD shows the dialog again, REMOVE hides it
     * but keeps it, and RESET drops it. With no stored dialog, events are ignored.
     */
    public void onEventMainThread(ApiProgressBarEvent messageEvent) {
        try {
            if (mBuilder.mProgressbar != null) {
                switch (messageEvent.getOperation()) {
                    case ADD:
                        mBuilder.mProgressbar.show();
                        break;
                    case REMOVE:
                        mBuilder.mProgressbar.dismiss();
                        break;
                    // After RESET the field is null, so the next showProgress builds a new dialog
                    // and hideProgress has nothing to dismiss.
                    case RESET:
                        mBuilder.mProgressbar.dismiss();
                        mBuilder.mProgressbar = null;
                        break;
                    default:
                        break;
                }
            }

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Does nothing to the dialog when none is stored. Clearing the field lets the next
     * showProgress create a new one.
     */
    private void hideProgress() {
        try {
            if (mBuilder.mProgressType == ApiRequestBuilder.ProgressType.NON_MODAL_PROGRESS) {
                EventBusUtil.unRegister(this);
            }
            if (mBuilder.mProgressbar != null) {
                mBuilder.mProgressbar.dismiss();
                mBuilder.mProgressbar = null;
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }


    /**
     * Supplied by the caller. call builds the Retrofit Call from the service, and success gets the
     * body; anything success throws is caught and sent to fail. fail gets an Exception carrying
     * the network error string, the server message, or an empty message for duplicates.
     */
    public interface RestRequest<T> {
        Call<?> call(ApiService service);

        void success(T result) throws Throwable;

        void fail(Throwable e);
    }

    /**
     * The enclosing manager reads these fields directly. Defaults are no progress, TOAST messages,
     * the APP host, cancelable, zero delay, and errors and finishing not ignored.
     */
    public static class ApiRequestBuilder<T> {

        private boolean hasProgress;
        private ProgressType mProgressType;
        private ProgressDialog mProgressbar;
        private ResultMessageType mResultMessageType;
        private RestRequest mRestRequest;
        private BaseHelloMarketFragment mFragment;
        private Activity mActivity;
        private boolean mIsCancelable;
        private boolean mIsIgnoreFinish;
        private boolean mIsIgnoreError;
        private long mDelay;
        private RetrofitClient.ApiHostType mApiHostType;

        public ApiRequestBuilder() {
            hasProgress = false;
            mResultMessageType = ResultMessageType.TOAST;
            mApiHostType = RetrofitClient.ApiHostType.APP;
            mIsCancelable = true;
        }

        /**
         * The activity is taken from the fragment once, at construction. If the fragment is not
         * yet attached, mActivity stays null and isFinished reports true.
         */
        public ApiRequestBuilder(BaseHelloMarketFragment fragment) {
            this();
            this.mFragment = fragment;
            if (fragment != null) {
                this.mActivity = fragment.getActivity();
            }
        }

        public ApiRequestBuilder(Activity activity) {
            this();
            this.mActivity = activity;
        }

        public boolean isHasProgress() {
            return hasProgress;
        }

        public boolean isCancelable() {
            return mIsCancelable;
        }

        /**
         * Results are delivered only while this returns false. With no activity, it is always true
         * unless ignoreFinish was set. An activity destroyed to be made again (a turned phone) is
         * not finishing, so it counts as finished too.
         */
        public boolean isFinished() {
            if (mIsIgnoreFinish) return false;

            if (mActivity == null) return true;

            if (mActivity.isFinishing() || mActivity.isDestroyed())
                return true;

            // With a fragment, the activity checks come first, and then the fragment must still be
            // added, not detached and not being removed.
            if (mFragment != null) {
                return mFragment.isDetached() || mFragment.isRemoving() || !mFragment.isAdded();
            }

            return false;
        }

        /**
         * The delay is in milliseconds; zero or a negative value delivers success immediately.
         */
        public ApiRequestBuilder setDelay(long delay) {
            this.mDelay = delay;
            return this;
        }

        /**
         * Any type other than NONE turns progress on. NORMAL, MODAL_PROGRESS and INCREMENTAL all
         * show the same dimmed dialog, and only NON_MODAL_PROGRESS changes its window.
         */
        public ApiRequestBuilder setProgressType(ProgressType progressType) {
            mProgressType = progressType;
            if (mProgressType != ProgressType.NONE) {
                hasProgress = true;
            } else {
                hasProgress = false;
            }
            return this;
        }

        public ApiRequestBuilder setResultMessageType(ResultMessageType messageType) {
            mResultMessageType = messageType;
            return this;
        }

        public ApiRequestBuilder setRestRequest(RestRequest restRequest) {
            mRestRequest = restRequest;
            return this;
        }

        /**
         * Skips the 401 logout; the response then continues to success like any other.
         */
        public ApiRequestBuilder setIgnoreError() {
            mIsIgnoreError = true;
            return this;
        }

        public ApiRequestBuilder setApiHostType(RetrofitClient.ApiHostType apiHostType) {
            mApiHostType = apiHostType;
            return this;
        }

        /**
         * Makes isFinished always return false, so results are delivered even with no activity or
         * a closed screen.
         */
        public ApiRequestBuilder ignoreFinish() {
            this.mIsIgnoreFinish = true;
            return this;
        }

        /**
         * Each call makes a new manager, but every such manager shares this builder and its stored
         * progress dialog.
         */
        public ApiRequestManager build() {
            ApiRequestManager manager = new ApiRequestManager();
            manager.setApiRequestBuilder(this);
            return manager;
        }

        public enum ProgressType {
            NONE,
            NORMAL,
            MODAL_PROGRESS,
            NON_MODAL_PROGRESS,
            INCREMENTAL
        }

        public enum ResultMessageType {
            NONE,
            TOAST,
            LONG_TOAST,
            ALERT
        }
    }
}
