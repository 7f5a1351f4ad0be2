/*
 * Runs a listener's bind() on a background thread and delivers the outcome on the Android main
 * thread. A Builder holds the context, the listener and a show-progress flag, and build() passes
 * it to the processor. Each doProcess() call starts its own Single: a successful result goes to
 * complete(), and a failure in bind() goes to error(). The progress dialog is dismissed on both
 * paths if one is showing.
 */
package com.milalix.hellomarket.uploader;

import android.app.ProgressDialog;
import android.content.Context;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ContinuousProcessor {
    protected ProgressDialog mProgressDialog;
    protected Builder mBuilder;

    public static class Builder<T> {
        protected boolean mIsShowProgress;
        protected Context mContext;
        protected ContinuousProcessorListener mListener;

        public Builder(Context context) {
            this.mContext = context;
            mIsShowProgress = true;
            // The default listener does nothing and binds null, which Single.fromCallable reports
            // as an error, so without setListener the run only logs.
            mListener = new ContinuousProcessorListener<T>() {
                @Override
                public BaseElement bind() {
                    return null;
                }

                @Override
                public void complete(T result) throws Exception {

                }

                @Override
                public void error(Throwable t) {

                }
            };
        }

        // 리스너 set
        public Builder setListener(ContinuousProcessorListener listener) {
            mListener = listener;
            return this;
        }

        public ContinuousProcessor build() {
            return new ContinuousProcessor(this);
        }
    }

    /**
     * bind() runs on a background thread, while complete() and error() run on the main thread.
     */
    public interface ContinuousProcessorListener<T> {
        BaseElement bind() throws Exception;
        void complete(T result) throws Exception;    // 성공 시
        void error(Throwable t);                     // 오류 발생 시
    }

    protected ContinuousProcessor(Builder buidler) {
        this.mBuilder = buidler;
    }

    /**
     * Does nothing when no dialog exists or it is already dismissed.
     */
    protected void hideDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    public void doProcess() {
        // Each call builds a new Single whose bind() runs on a newly created thread; a null from
        // bind() becomes a NullPointerException on the error path.
        Single.fromCallable(() -> mBuilder.mListener.bind())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Exceptions thrown by complete() are caught here, logged and shown as a
                    // network-error toast; they do not reach error().
                    try {
                        if (result != null) {
                            mBuilder.mListener.complete(result);
                        } else {
                            throw new Exception(mBuilder.mContext.getString(R.string.error_network));
                        }
                    } catch (Throwable t) {
                        Log.e(t.getMessage(), t);
                        ToastUtil.showToast(R.string.error_network);
                    } finally {
                        // Runs after complete() whether it succeeded or threw, so the dialog is
                        // dismissed either way.
                        hideDialog();
                    }
                }, t -> {
                    // Error path for failures in bind(): log, dismiss the dialog, then notify the
                    // listener.
                    Log.e(t.getMessage(), t);
                    hideDialog();
                    mBuilder.mListener.error(t);
                });
    }
}
