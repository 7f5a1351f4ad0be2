/*
 * Runs one upload session: a Builder collects the context, pictures, category, upload types and a
 * listener, and doProcess registers for upload events, has the Uploader singleton prepare the
 * uploads and shows a progress dialog. On a new thread it waits until the uploads stop or the
 * dialog is cancelled, merges finished upload items with pictures that are already remote, sorts
 * them by picture sequence, and passes the image and inspection responses to the listener's bind.
 * The bound result reaches complete on the main thread, while onEventMainThread refreshes the
 * dialog's progress for as long as the session stays registered.
 */
package com.milalix.hellomarket.uploader;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.UploadEvent;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.ui.component.view.UploadProgressDialogFragment;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.ImageUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UploadProcessor {


    /**
     * Holds every setting plus the mRunning flag, which the background wait loop reads and the
     * dialog's cancel listener writes.
     */
    protected Builder mBuilder;

    protected UploadProcessor(Builder builder) {
        mBuilder = builder;
    }

    public static class Builder<T> {

        protected Context mContext;
        protected List<Picture> mPictures;
        protected String mCategoryId;
        protected FragmentManager mFragmentManager;
        protected ProcessorListener mListener;
        protected boolean mVisibleProgress;
        protected String mLoadingMsg;
        protected UploadItem.UploadType mUploadTypeImage;
        protected UploadItem.UploadType mUploadTypeVideo;
        protected UploadItem.UploadType[] mUploadTypes;
        /**
         * Starts true; the dialog's cancel listener sets it false, and each pass of the wait loop
         * in doProcess overwrites it with Uploader.isRunning.
         */
        protected boolean mRunning;

        public Builder(Context context) {
            mContext = context;
            mRunning = true;
            mVisibleProgress = true;
            // Default listener: complete and error do nothing and bind returns null, so without
            // setProcessorListener no element ever reaches complete.
            mListener = new ProcessorListener<T>() {
                @Override
                public void complete(T elementDataElement) throws Exception {

                }

                @Override
                public BaseElement bind(List<String> uploadResponses, UploadItem requestVideo) {
                    return null;
                }

                @Override
                public void error(Throwable throwable) {
                }
            };
        }

        public Builder setFragmentManager(FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
            return this;
        }

        public Builder setPictures(List<Picture> pictures) {
            mPictures = pictures;
            return this;
        }

        public Builder setCategoryId(String categoryId) {
            mCategoryId = categoryId;
            return this;
        }

        public Builder setLoadingMsg(String loadingMsg) {
            mLoadingMsg = loadingMsg;
            return this;
        }

        public Builder setUploadTypeImage(UploadItem.UploadType uploadTypeImage) {
            mUploadTypeImage = uploadTypeImage;
            return this;
        }

        public Builder setUploadTypeVideo(UploadItem.UploadType uploadTypeVideo) {
            mUploadTypeVideo = uploadTypeVideo;
            return this;
        }

        public Builder setProcessorListener(ProcessorListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Slot 0 gets the image type and slot 1 the video type; a slot stays null if its setter
         * was not called before build.
         */
        private void mergeUploadTypes() {
            mUploadTypes = new UploadItem.UploadType[2];
            mUploadTypes[0] = mUploadTypeImage;
            mUploadTypes[1] = mUploadTypeVideo;
        }

        /**
         * Must be called after the setters, because the upload-type array is copied from the two
         * type fields only here.
         */
        public UploadProcessor build() {
            mergeUploadTypes();
            return new UploadProcessor(this);
        }

    }

    /**
     * Finds the dialog by the same class-name tag that getProgressDialog adds it under; if no
     * dialog is showing, the event is ignored.
     */
    public static void progress(FragmentManager fm, UploadItem.UploadType type) {
        UploadProgressDialogFragment progressDialog = (UploadProgressDialogFragment) fm.findFragmentByTag(UploadProgressDialogFragment.class.getSimpleName());
        if (progressDialog != null) {
            progressDialog.setProgress(
                    Uploader.getInstance().getProgress(type));
        }
    }

    /**
     * Returns null when progress is hidden; otherwise it reuses a dialog already tagged in
     * mFragmentManager, which must be set, or creates one. Exceptions are logged, so a dialog may
     * be returned even if adding it failed.
     */
    private UploadProgressDialogFragment getProgressDialog() {
        if (!mBuilder.mVisibleProgress) {
            return null;
        }
        UploadProgressDialogFragment dialog = (UploadProgressDialogFragment) mBuilder.mFragmentManager.findFragmentByTag(
                UploadProgressDialogFragment.class.getSimpleName());
        try {
            if (dialog == null) {
                dialog = UploadProgressDialogFragment.newInstance(mBuilder.mLoadingMsg,
                        dialog1 -> mBuilder.mRunning = false
                );
                dialog.setProgress(
                        Uploader.getInstance().getProgress(mBuilder.mUploadTypes));
                mBuilder.mFragmentManager.beginTransaction()
                        .add(dialog, dialog.getClass().getSimpleName())
                        .commitAllowingStateLoss();

            } else {
                dialog.getDialog().show();
            }

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
        return dialog;
    }

    @SuppressLint("CheckResult")
    public void doProcess() {
        // Registered before the uploads are prepared so their progress events already reach
        // onEventMainThread.
        EventBusUtil.register(this);
        // Clears elapsed uploads of these types before new ones are queued for the same types.
        Uploader.getInstance().removeElapsedTimeUpload(mBuilder.mUploadTypes);
        Uploader.getInstance().preparePostItemUpload(mBuilder.mContext, mBuilder.mPictures,
                mBuilder.mCategoryId, mBuilder.mUploadTypes);
        final UploadProgressDialogFragment progressDialog = getProgressDialog();
        Single.fromCallable(() -> {
            // Wait until the uploads finish or the progress dialog is cancelled
            while (mBuilder.mRunning) {
                mBuilder.mRunning = Uploader.getInstance().isRunning(mBuilder.mUploadTypes);
            }
            List<UploadItem> uploadItems = Uploader.getInstance().getUploadItems(mBuilder.mUploadTypes);

            // An empty or null result is replaced with a new list, so the addAll below has a list
            // to add to.
            if (CollectionUtils.isEmpty(uploadItems)) {
                uploadItems = new ArrayList<>();
            }
            UploadItem requestVideo = Uploader.getInstance().getRequestVideo(mBuilder.mUploadTypeVideo);

            final List<String> uploadResponses = new ArrayList<>();

            // Adds items for remote pictures that have no upload item. For example, a local
            // picture at sequence 0 that was uploaded and an https picture at sequence 1 give two
            // items, the second carrying the picture's own URL as its response.
            uploadItems.addAll(mergeWithPicture(mBuilder.mPictures, uploadItems));

            Uploader.getInstance().reOrder(mBuilder.mPictures);
            // Sorts ascending by the picture's sequence, so every item needs a non-null mPicture;
            // sequences 2, 0, 1 become 0, 1, 2.
            Collections.sort(uploadItems, (o1, o2) -> {
                if (o1.mPicture.mSequence > o2.mPicture.mSequence) {
                    return 1;
                } else if (o1.mPicture.mSequence < o2.mPicture.mSequence) {
                    return -1;
                } else {
                    return 0;
                }
            });
            // Typed pictures are routed only if their type is "inspection", and they go to
            // requestVideo's list; other typed pictures are dropped. Untyped pictures with a
            // non-blank response go to uploadResponses in the sorted order.
            Observable.fromIterable(uploadItems).forEach((u) -> {
                if (StringUtils.isNotEmpty(u.mPicture.mType)) {
                    if (u.mPicture.mType.equals(
                            "inspection")) {
                        requestVideo.mResponseInspectionUris.add(
                                u.mResponseImageUri);
                    }
                } else {
                    if (StringUtils.isNotBlank(u.mResponseImageUri)) {
                        uploadResponses.add(u.mResponseImageUri);
                    }
                }
            });
            // Runs on the background thread, so bind may block, for example on a network request.
            return mBuilder.mListener.bind(uploadResponses, requestVideo);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(elementDataElement -> {
                    try {
                        // A null element is handled like a network failure: it is logged and a
                        // toast is shown.
                        if (elementDataElement == null) {
                            throw new Exception(mBuilder.mContext.getString(R.string.error_network));
                        } else {
                            mBuilder.mListener.complete(elementDataElement);
                        }
                    } catch (Throwable throwable) {
                        Log.e(throwable.getMessage(), throwable);
                        ToastUtil.showToast(R.string.error_network);
                    } finally {
                        try {
                            EventBusUtil.unRegister(this);
                            // Dismisses only a dialog that is still visible and attached; the
                            // finally block does this on success and on a caught failure alike.
                            if (progressDialog != null && !progressDialog.isHidden() && progressDialog.isAdded()) {
                                progressDialog.dismiss();
                            }
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }

                    }
                }, throwable -> {
                    // Error path: stops receiving events, tells the listener, then dismisses the
                    // dialog.
                    Log.e(throwable.getMessage(), throwable);
                    try {
                        EventBusUtil.unRegister(this);
                        mBuilder.mListener.error(throwable);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        Log.e(e.getMessage(), e);
                    }
                });
    }

    /**
     * Builds new items only for pictures that have no upload item with the same mSequence, no
     * video URI, and an http or https mUri. A failure for one picture is logged and skips only
     * that picture.
     */
    private static List<UploadItem> mergeWithPicture(List<Picture> pictures, List<UploadItem> uploadItems) {
        final List<UploadItem> results = new ArrayList<>();
        Observable.fromIterable(pictures).forEach(picture -> {
            try {
                // hasUploadItem is true when an upload item already has this picture's sequence;
                // blockingFirst(null) yields null when none matches.
                boolean hasUploadItem = CollectionUtils.isNotEmpty(uploadItems) &&
                        Observable.fromIterable(uploadItems)
                                .filter(item -> picture.mSequence == item.mSequence)
                                .blockingFirst(null) != null;
                if (!hasUploadItem && StringUtils.isBlank(picture.mVideoUri) && StringUtils.isNotBlank(
                        picture.mUri) && (picture.mUri.startsWith(ImageUtil.Scheme.HTTP.getUriPrefix()) || picture.mUri.startsWith(ImageUtil.Scheme.HTTPS.getUriPrefix()))) {
                    UploadItem item = new UploadItem();
                    item.mResponseImageUri = picture.mUri;
                    item.mSequence = picture.mSequence;
                    item.mPicture = picture;
                    results.add(item);
                }
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        });
        return results;
    }

    /**
     * Called by the event bus while this object is registered; it forwards the event's upload type
     * so the dialog shows that type's progress.
     */
    public void onEventMainThread(UploadEvent uploadEvent) {
        if (mBuilder != null && mBuilder.mFragmentManager != null) {
            progress(mBuilder.mFragmentManager,
                    uploadEvent.mType);
        }
    }

    /**
     * bind is called on the background thread; complete and error are called on the main thread.
     */
    public interface ProcessorListener<T> {
        void complete(T elementDataElement) throws Exception;

        BaseElement bind(List<String> uploadResponses, UploadItem


                requestVideo) throws Exception;

        void error(Throwable throwable);
    }
}
