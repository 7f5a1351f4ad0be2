/*
 * Wraps a caller's OnBackgroundListener in a new BackgrounderTask and starts it at once. The
 * shorter bind overloads fill in defaults step by step: first the alert_during_registration string
 * as the progress message, then cancelable set to true, before all of them reach the five-argument
 * form.
 */
package com.milalix.hellomarket.core.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.milalix.hellomarket.R;

public class Backgrounder {

    /**
     * Callbacks driven by BackgrounderTask: onPreExecute, onComplete and onCancel run on the UI
     * thread, and onBackground runs on the AsyncTask worker thread.
     */
    public interface OnBackgroundListener {
        void onPreExecute();

        /**
         * Receives the running task so the work can poll isCancelled; the returned object is later
         * handed to onComplete unchanged.
         */
        Object onBackground(AsyncTask task);

        void onComplete(Object data);

        void onCancel();
    }

    public enum ProgressType {
        NONE,
        NORMAL,
        INCREMENT
    }

    public static void bind(Activity activity, ProgressType type, OnBackgroundListener listener) {
        bind(activity, type, activity.getString(R.string.alert_during_registration), listener);
    }

    public static void bind(Activity activity, ProgressType type, String progressMessage, OnBackgroundListener listener) {
        bind(activity, type, progressMessage, true, listener);
    }

    public static void bind(Activity activity, ProgressType type, String progressMessage, boolean cancelable, OnBackgroundListener listener) {
        new BackgrounderTask(activity, type, progressMessage, cancelable)
                .addCancelListener(listener)
                .execute();
    }
}
