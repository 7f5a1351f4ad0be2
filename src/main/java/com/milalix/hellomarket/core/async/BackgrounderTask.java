/*
 * Runs a listener's work off the UI thread and relays each stage of the task back to it.
 * onPreExecute registers the task on the default EventBus and then calls the listener.
 * doInBackground returns whatever onBackground yields, and onPostExecute passes that to onComplete
 * only while the activity is still alive, then unregisters. ProgressUpdateEvent posts received
 * while registered reach onEvent and are forwarded through publishProgress.
 */
package com.milalix.hellomarket.core.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.milalix.hellomarket.core.external.eventbus.ProgressUpdateEvent;
import com.milalix.hellomarket.utils.Log;

import de.greenrobot.event.EventBus;

public class BackgrounderTask extends AsyncTask<Object, Integer, Object> {

    /**
     * Set by addCancelListener; despite that method's name, this listener receives every callback,
     * not only cancel.
     */
    private Backgrounder.OnBackgroundListener mBackgroundListener;
    /**
     * Held only so onPostExecute can skip delivery once the activity is finishing.
     */
    private Activity mActivity;

    BackgrounderTask(Activity activity, Backgrounder.ProgressType type, String progressMessage, boolean cancelable) {
        this.mActivity = activity;

    }

    /**
     * Must be called before execute, because onPreExecute and doInBackground use the listener
     * without a null check; returns this so it can be chained with execute.
     */
    public BackgrounderTask addCancelListener(Backgrounder.OnBackgroundListener listener) {
        mBackgroundListener = listener;
        return this;
    }

    /**
     * Any exception from registration or the listener is logged and swallowed, so the task still
     * goes on to doInBackground.
     */
    @Override
    protected void onPreExecute() {
        try {
            showProgressDialog();
            // Registering before the listener starts means progress events posted during
            // onBackground already reach onEvent.
            EventBus.getDefault().register(this);

            mBackgroundListener.onPreExecute();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }

    }

    @Override
    protected Object doInBackground(Object... params) {
        // Runs on the worker thread and is not wrapped in try/catch, so an exception from
        // onBackground propagates out of the task.
        return mBackgroundListener.onBackground(this);
    }

    @Override
    protected void onPostExecute(Object result) {
        try {
            // A null or finishing activity drops the result, but unregister still runs, so the bus
            // stops holding this task either way.
            if (mActivity != null && !mActivity.isFinishing()) {
                mBackgroundListener.onComplete(result);
            }
            EventBus.getDefault().unregister(this);

        } catch (Exception e) {
            // If onComplete or unregister throws, the listener is sent onCancel instead of
            // silently losing the result.
            Log.e(e.getMessage(), e);
            if (mBackgroundListener != null) {
                mBackgroundListener.onCancel();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int updateProgressRate = values[0];

    }

    /**
     * AsyncTask calls this on the UI thread in place of onPostExecute after cancel(); it also
     * unregisters, so both end paths remove the task from the bus.
     */
    @Override
    protected void onCancelled() {
        super.onCancelled();
        try {
            if (mBackgroundListener != null) {
                mBackgroundListener.onCancel();
            }
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * greenrobot EventBus delivers posted ProgressUpdateEvent objects to this public onEvent
     * method while the task is registered; publishProgress then hands the value to
     * onProgressUpdate on the UI thread.
     */
    public void onEvent(ProgressUpdateEvent event) {
        try {
            publishProgress(event.progress);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Only returns this, so calls can be chained.
     */
    public BackgrounderTask showProgressDialog()  {
        return this;
    }

}
