/*
 * Tracks and launches multipart uploads of pictures and videos, keeping one UploadItem per upload
 * in a static TreeMap keyed by an id built from upload type and picture sequence.
 * preparePostItemUpload compares the caller's picture list with what the map already tracks, then
 * either uploads the new pictures through uploadFile or drops entries for pictures that were
 * removed. uploadFile picks a single type and passes untracked pictures to upload. upload
 * registers the items in the map on the caller's thread, prepares temp files on a new thread, and
 * builds and starts each request on the main thread. The query methods (progress, size, running
 * state, URIs, response video) all read the same map, and clear and stop empty it.
 */
package com.milalix.hellomarket.uploader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.annimon.stream.IntStream;
import com.google.common.primitives.Ints;
import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.core.constant.MarketsDifferentCode;
import com.milalix.hellomarket.core.net.constant.ApiUrl;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.persistence.cache.upload.UploadCacheManager;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.ImageUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.UploadService;

import org.apache.commons.io.FileUtils;

public class Uploader {

    /**
     * Created lazily by getInstance; the constructor is public too, but every instance shares the
     * static gUploadMap.
     */
    private static Uploader gInstance;

    /**
     * Supplies the cache files that uploads are copied into; getUploadCacheManager recreates it if
     * it is ever null.
     */
    private UploadCacheManager mUploadCacheManager;
    /**
     * Keys look like "ITEM_POST_IMAGE_2" (type name, underscore, sequence), so a TreeMap iterates
     * values in string order of those keys, where "_10" sorts before "_2". A put with an existing
     * key replaces the older item.
     */
    private static final TreeMap<String, UploadItem> gUploadMap = new TreeMap<>();
    /**
     * Holds only the chain from the latest upload call, because each call overwrites it; cancel
     * therefore disposes only that chain.
     */
    private Disposable mDisposable;

    public static Uploader getInstance() {
        // The null check and the creation both run under the class lock, so concurrent first calls
        // create a single instance.
        synchronized (Uploader.class) {
            if (gInstance == null) {
                gInstance = new Uploader();
            }
        }
        return gInstance;
    }

    public Uploader() {
        mUploadCacheManager = new UploadCacheManager();
    }

    private UploadCacheManager getUploadCacheManager() {
        if (mUploadCacheManager == null) {
            mUploadCacheManager = new UploadCacheManager();
        }

        return mUploadCacheManager;
    }

    public TreeMap<String, UploadItem> getUploadMap() {
        return gUploadMap;
    }

    /**
     * Appends the endpoint path for the type to ApiUrl.FILE_HTTP_HOST; several types share one
     * path, for example PROFILE_POST, DEALER_POST and DEALER_PUT all use /upload/profile. A type
     * with no case here gets the bare host.
     */
    private String getApiHost(UploadItem.UploadType type) {

        String strRequestUrl = ApiUrl.FILE_HTTP_HOST;

        switch (type) {

            case ITEM_POST_IMAGE:
            case ITEM_PUT:
                strRequestUrl = strRequestUrl + "/upload/item";
                break;

            case REVIEW_POST:
                strRequestUrl = strRequestUrl + "/upload/review";
                break;

            case PROFILE_POST:
            case DEALER_POST:
            case DEALER_PUT:
                strRequestUrl = strRequestUrl + "/upload/profile";
                break;

            case PROFILE_COVER_POST:
                strRequestUrl = strRequestUrl + "/upload/profile/background";
                break;

            case REMOVE_BACKGROUND_POST:
                strRequestUrl = strRequestUrl + "/upload/remove/background";
                break;

            case CHAT_POST_IMAGE:
                strRequestUrl = strRequestUrl + "/upload/chat";
                break;

            case CHAT_POST_VIDEO:
                strRequestUrl = strRequestUrl + "/upload/video/chat";
                break;

            case FLAG_POST:
                strRequestUrl = strRequestUrl + "/upload/flag";
                break;

            case INQUIRY_POST:
                strRequestUrl = strRequestUrl + "/upload/inquiry";
                break;

            case ITEM_POST_VIDEO:
                strRequestUrl = strRequestUrl + "/upload/video/item";
                break;
        }

        return strRequestUrl;
    }

    /**
     * Drops map entries whose upload started more than an hour ago. The types only feed the null
     * check, and getOriginalUriImages returns null only when the map is empty, so the age filter
     * applies to items of every type.
     */
    public void removeElapsedTimeUpload(final UploadItem.UploadType... types) {
        if (getOriginalUriImages(types) == null) {
            return;
        }

        // uploads started more than an hour ago
        List<String> elementsWithLongTimeUpload = Observable.fromIterable(gUploadMap.values())
                .filter(uploadItem -> {
                    // A startTime of 0 means no start time was recorded, and such items are always
                    // kept.
                    if (uploadItem.startTime == 0) {
                        return false;
                    } else {
                        // Whole seconds come from integer division, so 3,600,999 ms gives 3600 and
                        // is kept, while 3,601,000 ms gives 3601 and is removed.
                        return (System.currentTimeMillis() - uploadItem.startTime) / 1000 > 3600 ? true : false;
                    }
                }).map(u -> u.mUploadId).toList().blockingGet();

        // Removing keys from keySet removes the matching entries from the map itself.
        gUploadMap.keySet().removeAll(elementsWithLongTimeUpload);
    }

    /**
     * Has three cases: nothing tracked, so start clean and upload; fewer tracked URIs than
     * pictures, so upload the extra ones; otherwise only remove entries whose pictures are no
     * longer in the list. Only counts are compared, so swapping one picture for another with equal
     * counts takes the removal branch.
     */
    public void preparePostItemUpload(Context context, List<Picture> pictures, String currentCategoryCode, UploadItem.UploadType... types) {
        List<String> originalUriImages = getOriginalUriImages(types);
        if (originalUriImages == null) {
            // When editing, pictures that already have http URLs are not uploaded again; if every
            // picture is such a URL there is nothing to do.
            if (isEdit(types)) {
                List<Picture> notHttpUrls = Picture.getNotHttpUrls(pictures);
                if (CollectionUtils.isEmpty(notHttpUrls)) {
                    return;
                }
                pictures = notHttpUrls;
            }

            // clear also disposes the previous upload chain before the new one starts.
            clear();
            uploadFile(context, pictures, currentCategoryCode, types);
        } else {
            // Example: three tracked URIs and four pictures gives an upload; getAvailablePictures
            // in uploadFile then skips the three URIs already tracked.
            if (originalUriImages.size() < pictures.size()) {
                if (isEdit(types)) {
                    List<Picture> notHttpUrls = Picture.getNotHttpUrls(pictures);
                    if (CollectionUtils.isEmpty(notHttpUrls)) {
                        return;
                    }
                    pictures = notHttpUrls;
                }

                uploadFile(context, pictures, currentCategoryCode, types);
            } else {
                // Mutates the freshly built list so it keeps only tracked URIs missing from
                // pictures: tracked [a,b,c] with pictures [a,c] leaves [b].
                originalUriImages.removeAll(Picture.convertAsStringList(pictures));

                if (originalUriImages.size() <= 0) {
                    return;
                }

                // Every remaining URI came from a map entry, so at least one entry matches. The
                // filter ignores the types, so an entry of another type with the same URI is
                // removed as well.
                List<String> elementsWithShortTimeUpload = Observable.fromIterable(gUploadMap.values())
                        .filter(uploadItem -> originalUriImages.contains(uploadItem.mPicture.mUri))
                        .map(u -> u.mUploadId)
                        .switchIfEmpty(new Observable<String>() {
                            @Override
                            protected void subscribeActual(Observer<? super String> observer) {
                                observer.onNext("");
                            }
                        }).toList().blockingGet();

                gUploadMap.keySet().removeAll(elementsWithShortTimeUpload);
            }
        }
    }

    /**
     * Params are built from all the given types, but only the first listed type that the array
     * contains is uploaded, in this fixed order. For example, {CHAT_POST_IMAGE, ITEM_PUT} uploads
     * as ITEM_PUT. Pictures whose URI the map already tracks for these types are skipped.
     */
    public void uploadFile(Context context, List<Picture> pictures, String currentCategoryCode, UploadItem.UploadType... types) {
        Map<String, String> params = getParams(currentCategoryCode, types);

        if (Arrays.asList(types).contains(UploadItem.UploadType.ITEM_POST_IMAGE)) {
            upload(context, UploadItem.UploadType.ITEM_POST_IMAGE, getAvailablePictures(pictures, types), params);

        } else if (Arrays.asList(types).contains(UploadItem.UploadType.ITEM_POST_VIDEO)) {
            upload(context, UploadItem.UploadType.ITEM_POST_VIDEO, getAvailablePictures(pictures, types), params);

        } else if (Arrays.asList(types).contains(UploadItem.UploadType.ITEM_PUT)) {
            upload(context, UploadItem.UploadType.ITEM_PUT, getAvailablePictures(pictures, types), params);

        } else if (Arrays.asList(types).contains(UploadItem.UploadType.REVIEW_POST)) {
            upload(context, UploadItem.UploadType.REVIEW_POST, getAvailablePictures(pictures, types), params);

        } else if (Arrays.asList(types).contains(UploadItem.UploadType.PROFILE_POST)) {
            upload(context, UploadItem.UploadType.PROFILE_POST, getAvailablePictures(pictures, types), params);

        } else if (Arrays.asList(types).contains(UploadItem.UploadType.FLAG_POST)) {
            upload(context, UploadItem.UploadType.FLAG_POST, getAvailablePictures(pictures, types), params);

        } else if (Arrays.asList(types).contains(UploadItem.UploadType.INQUIRY_POST)) {
            upload(context, UploadItem.UploadType.INQUIRY_POST, getAvailablePictures(pictures, types), params);

        } else if (Arrays.asList(types).contains(UploadItem.UploadType.CHAT_POST_IMAGE)) {
            upload(context, UploadItem.UploadType.CHAT_POST_IMAGE, getAvailablePictures(pictures, types), params);

        } else if (Arrays.asList(types).contains(UploadItem.UploadType.CHAT_POST_VIDEO)) {
            upload(context, UploadItem.UploadType.CHAT_POST_VIDEO, getAvailablePictures(pictures, types), params);

        } else if (Arrays.asList(types).contains(UploadItem.UploadType.DEALER_POST)) {
            upload(context, UploadItem.UploadType.DEALER_POST, getAvailablePictures(pictures, types), params);

        } else if (Arrays.asList(types).contains(UploadItem.UploadType.DEALER_PUT)) {
            upload(context, UploadItem.UploadType.DEALER_PUT, getAvailablePictures(pictures, types), params);

        } else if (Arrays.asList(types).contains(UploadItem.UploadType.PROFILE_COVER_POST)) {
            upload(context, UploadItem.UploadType.PROFILE_COVER_POST, getAvailablePictures(pictures, types), params);

        } else if (Arrays.asList(types).contains(UploadItem.UploadType.REMOVE_BACKGROUND_POST)) {
            upload(context, UploadItem.UploadType.REMOVE_BACKGROUND_POST, getAvailablePictures(pictures, types), params);
        }
    }

    public void upload(Context context, UploadItem.UploadType type, List<Picture> pictures, Map<String, String> params) {
        // The inner chain runs blockingly on the caller's thread, so all items sit in the map,
        // marked running, before this method returns. The outer chain then prepares files on a new
        // thread and starts requests on the main thread.
        mDisposable = Observable.fromIterable(
                Observable.fromIterable(Picture.getNotHttpUrls(pictures))
                        .map(picture -> {
                            UploadItem.UploadType uploadType = type;
                            // An item image upload for a picture that has a video becomes a video
                            // upload, which changes its endpoint, temp files and file parts.
                            if (StringUtils.isNotBlank(picture.mVideoUri) && UploadItem.UploadType.ITEM_POST_IMAGE == uploadType) {
                                uploadType = UploadItem.UploadType.ITEM_POST_VIDEO;
                            }

                            // The id repeats for the same type and sequence, so uploading a
                            // picture again replaces its earlier entry in the map.
                            UploadItem uploadItem = createUploadItem(uploadType.name() + "_" + picture.mSequence, picture);
                            uploadItem.mPicture = picture;
                            uploadItem.mUploadType = uploadType;
                            return uploadItem;
                        }).toList().blockingGet())
                .map(uploadItem -> {
                    try {
                        // Any failure while preparing files marks the item as stopped with
                        // progress 100. The subscriber then skips it, and getProgress counts it as
                        // complete.
                        uploadItem = resizeWithCreateTemp(uploadItem);

                        // Adds a 200 ms pause per item on the worker thread, between one file
                        // preparation and the next.
                        Thread.sleep(200);
                    } catch (Throwable e) {
                        Log.e(e.getMessage(), e);

                        uploadItem.mRunning = false;
                        uploadItem.mProgress = 100;
                    }
                    return uploadItem;
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadItem -> {
                    try {
                        // A progress of 100 at this point can only come from the failure branch
                        // above, because new items start without a progress value being set here.
                        if (uploadItem.mProgress == 100) {
                            return;
                        }

                        // The map key doubles as the request's upload id. There are no retries,
                        // and the temp copies, not the user's originals, are deleted once the
                        // upload succeeds.
                        MultipartUploadRequest request = new MultipartUploadRequest(context, uploadItem.mUploadId, getApiHost(uploadItem.mUploadType))
                                .setMethod("POST")
                                .setUtf8Charset()
                                .setMaxRetries(0)
                                .setAutoDeleteFilesAfterSuccessfulUpload(true)
                                .setCustomUserAgent(getUserAgent());

                        request.setUsesFixedLengthStreamingMode(true);

                        addAllHeader(request);
                        addAllParameter(request, params);
                        addFile(request, uploadItem);
                        // Errors thrown while building or starting the request are only logged,
                        // and the item is left in the map as it is.
                        request.startUpload();

                    } catch (Exception e) {
                        Log.e(e.getMessage(), e);
                    }
                });
    }

    /**
     * Picks how temp files are made from the item's type. Both video types use
     * createChatVideoTempFile, which writes an image file and, when the picture has a video URI, a
     * video copy. Every type without a case goes to the ETC cache.
     */
    private UploadItem resizeWithCreateTemp(UploadItem uploadItem) throws Exception {
        switch (uploadItem.mUploadType) {

            case ITEM_POST_VIDEO:
                createChatVideoTempFile(uploadItem);
                break;

            case ITEM_PUT:
            case ITEM_POST_IMAGE:
                createItemTempFile(uploadItem);
                break;

            case CHAT_POST_VIDEO:
                createChatVideoTempFile(uploadItem);
                break;

            case REVIEW_POST:
                createReviewTempFile(uploadItem);
                break;

            default:
                createTempFile(uploadItem);
                break;
        }
        return uploadItem;
    }

    private void createReviewTempFile(UploadItem uploadItem) throws Exception {

        // The file name is the current millis, an underscore and the sequence, so repeated uploads
        // of one picture get distinct names.
        File tempFile = getUploadCacheManager().getFile(UploadCacheManager.UploadCacheType.REVIEW, System.currentTimeMillis() + "_" + uploadItem.mPicture.mSequence + ".jpg");

        // The source URI is turned into a plain path first. The temp path then replaces the
        // original as the file that addFile sends.
        ImageMagicUtil.imageScale(getPath(uploadItem.mPicture.mUri), tempFile.getPath());

        uploadItem.mRequestImageUri = tempFile.getPath();
    }

    private void createItemTempFile(UploadItem uploadItem) throws Exception {

        File tempFile = getUploadCacheManager().getFile(UploadCacheManager.UploadCacheType.ITEM_PHOTO, System.currentTimeMillis() + "_" + uploadItem.mPicture.mSequence + ".jpg");

        ImageMagicUtil.imageScale(getPath(uploadItem.mPicture.mUri), tempFile.getPath());

        uploadItem.mRequestImageUri = tempFile.getPath();

        // The video is copied byte for byte with Apache Commons IO into the ITEM_VIDEO cache as an
        // .mp4, and that copy is what gets uploaded.
        if (StringUtils.isNotBlank(uploadItem.mPicture.mVideoUri)) {
            File itemVideoTempFile = getUploadCacheManager().getFile(UploadCacheManager.UploadCacheType.ITEM_VIDEO, System.currentTimeMillis() + "_" + uploadItem.mPicture.mSequence + ".mp4");

            FileUtils.copyFile(new File(getPath(uploadItem.mPicture.mVideoUri)), itemVideoTempFile);

            uploadItem.mRequestVideoUri = itemVideoTempFile.getPath();
        }
    }

    private void createTempFile(UploadItem uploadItem) throws Exception {

        // Covers every type without its own case in resizeWithCreateTemp, such as profile, flag,
        // inquiry and chat image uploads.
        File tempFile = getUploadCacheManager().getFile(UploadCacheManager.UploadCacheType.ETC, System.currentTimeMillis() + "_" + uploadItem.mPicture.mSequence + ".jpg");

        ImageMagicUtil.imageScale(getPath(getPath(uploadItem.mPicture.mUri)), tempFile.getPath());

        uploadItem.mRequestImageUri = tempFile.getPath();
    }

    private void createChatVideoTempFile(UploadItem uploadItem) throws Exception {

        // Uses the same ITEM_PHOTO and ITEM_VIDEO caches and the same steps as createItemTempFile,
        // so chat video files share the item cache directories.
        File tempFile = getUploadCacheManager().getFile(UploadCacheManager.UploadCacheType.ITEM_PHOTO, System.currentTimeMillis() + "_" + uploadItem.mPicture.mSequence + ".jpg");

        ImageMagicUtil.imageScale(getPath(uploadItem.mPicture.mUri), tempFile.getPath());

        uploadItem.mRequestImageUri = tempFile.getPath();

        if (StringUtils.isNotBlank(uploadItem.mPicture.mVideoUri)) {
            File itemVideoTempFile = getUploadCacheManager().getFile(UploadCacheManager.UploadCacheType.ITEM_VIDEO, System.currentTimeMillis() + "_" + uploadItem.mPicture.mSequence + ".mp4");

            FileUtils.copyFile(new File(getPath(uploadItem.mPicture.mVideoUri)), itemVideoTempFile);

            uploadItem.mRequestVideoUri = itemVideoTempFile.getPath();
        }
    }

    private String getPath(String path) {
        String uri = path;

        if (uri.startsWith(ImageUtil.Scheme.CONTENT.getUriPrefix())) {
            uri = AndroidUtils.getMediaContentPath(Uri.parse(uri));
            uri = ImageUtil.Scheme.FILE.wrap(uri);
        }

        uri = StringUtils.removeFileScheme2(uri);
        uri = StringUtils.removeFileScheme(uri);

        return uri;
    }

    private String getUserAgent() {

        // Joins its parts with " | ", for example "MarketType/PLAYSTORE | OS/Android
        // <display>_<model>(<release>) | versionCode/".
        StringBuilder builder = new StringBuilder();
        builder.append("HelloMarket").append(" | ");

        builder.append("MarketType").append("/");
        builder.append("PLAYSTORE").append(" | ");

        builder.append("OS").append("/");
        builder.append("Android ").append(Build.DISPLAY).append("_").append(Build.MODEL).append("(").append(android.os.Build.VERSION.RELEASE).append(")").append(" | ");

        builder.append("versionCode").append("/");
        return builder.toString();
    }

    /**
     * Only the three item types get a categoryId form field; every other type gets an empty map. A
     * null category code is stored as a null value.
     */
    public Map<String, String> getParams(String currentCategoryCode, UploadItem.UploadType... types) {
        Map<String, String> params = new HashMap<>();

        if (Arrays.asList(types).contains(UploadItem.UploadType.ITEM_POST_IMAGE) || Arrays.asList(types).contains(UploadItem.UploadType.ITEM_PUT) || Arrays.asList(types).contains(UploadItem.UploadType.ITEM_POST_VIDEO)) {
            params.put("categoryId", currentCategoryCode);
        }
        return params;
    }


    private void addAllHeader(MultipartUploadRequest request) {
        try {
            // The Authorization and member-id headers are added only when the stored values are
            // non-empty. Any exception is logged, and the headers after it are not added.
            request.addHeader("Application-Type", "basic");
            request.addHeader("Application-Device", "Android-" + android.os.Build.VERSION.RELEASE + "/" + Build.DISPLAY + " " + Build.MODEL);
            request.addHeader("Application-Store", MarketsDifferentCode.CURRENT_MARKET_URL.toString().toLowerCase());
            request.addHeader("Application-Version", "30.34.2");
            request.addHeader("Application-Uniqid", AndroidUtils.getDeviceUUID());
            request.addHeader("Accept-Language", Locale.getDefault().getLanguage());
            if (StringUtils.isNotEmpty(Pref.getAuthToken())) {
                request.addHeader("Authorization", Pref.getAuthToken());
            }
            if (StringUtils.isNotEmpty(Pref.getLoginID())) {
                request.addHeader("Application-Memberid", Pref.getLoginID());
            }
            request.addHeader("Accept", "application/json");
            request.addHeader("Application-Client-ID", "hellomarket-android-kr");
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Each map entry becomes one multipart form field; a null or empty map adds none.
     */
    private void addAllParameter(MultipartUploadRequest request, Map<String, String> params) {
        try {
            if (params != null && params.size() > 0) {
                Observable.fromIterable(params.keySet())
                        .forEach(key -> request.addParameter(key, params.get(key)));
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Image types send one part named "file". Video types send the image under "image" and the
     * video copy under "video". The video path is set only when the picture had a video URI.
     */
    private void addFile(MultipartUploadRequest request, UploadItem uploadItem) {
        try {

            switch (uploadItem.mUploadType) {

                case REVIEW_POST:
                case ITEM_PUT:
                case ITEM_POST_IMAGE:
                case PROFILE_POST:
                case DEALER_POST:
                case DEALER_PUT:
                case FLAG_POST:
                case INQUIRY_POST:
                case CHAT_POST_IMAGE:
                case PROFILE_COVER_POST:
                case REMOVE_BACKGROUND_POST:
                    request.addFileToUpload(uploadItem.mRequestImageUri, "file");
                    break;

                case ITEM_POST_VIDEO:
                case CHAT_POST_VIDEO:
                    request.addFileToUpload(uploadItem.mRequestImageUri, "image");
                    request.addFileToUpload(uploadItem.mRequestVideoUri, "video");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Registers the item as running in the shared map right away, replacing any entry with the
     * same id. Its picture and type are filled in by the caller.
     */
    private UploadItem createUploadItem(String uploadId, Picture picture) {
        UploadItem uploadItem = new UploadItem();

        uploadItem.mUploadId = uploadId;
        uploadItem.mRunning = true;
        uploadItem.mSequence = picture.mSequence;

        gUploadMap.put(uploadId, uploadItem);

        return uploadItem;
    }

    /**
     * Items with a response image URI count as 100, and the rest count their own mProgress. For
     * example, 100, 50 and 0 give 150 of 300, so 50 percent, returned as 49. The result is lowered
     * by one unless it is 0, so a full set of uploads reports 99. With no matching items 0f/0 is
     * NaN, which casts to 0.
     */
    public int getProgress(UploadItem.UploadType... types) {

        int[] progresses = Ints.toArray(Observable.fromIterable(gUploadMap.values())
                .filter(uploadItem -> Arrays.asList(types).contains(uploadItem.mUploadType))
                .map(uploadItem -> {

                    if (StringUtils.isBlank(uploadItem.mResponseImageUri)) {
                        return uploadItem.mProgress;
                    }
                    return 100;
                })
                .toList()
                .blockingGet());

        float total = IntStream.of(progresses).sum();
        long maxTotal = getSize(types) * 100;

        int progress = (int) (total / maxTotal * 100);

        return (progress == 0) ? progress : (progress - 1);
    }

    /**
     * Counts the items of the given types. It is the divisor in getProgress, and 0 when none
     * match.
     */
    public long getSize(UploadItem.UploadType... types) {

        return Observable.fromIterable(gUploadMap.values())
                .filter(uploadItem -> Arrays.asList(types).contains(uploadItem.mUploadType))
                .count()
                .blockingGet();
    }

    /**
     * Returns the first item of the type, in key order, that has a response video URI. Otherwise
     * it returns a new empty UploadItem, never null.
     */
    public UploadItem getRequestVideo(UploadItem.UploadType uploadType) {

        UploadItem uploadItemResult = new UploadItem();
        if (gUploadMap != null && gUploadMap.size() > 0) {

            uploadItemResult = Observable.fromIterable(gUploadMap.values())
                    .filter(uploadItem -> {
                        if (uploadType == uploadItem.mUploadType) {
                            if (StringUtils.isNotBlank(uploadItem.mResponseVideoUri)) {
                                return true;
                            }
                        }
                        return false;
                    })
                    .blockingFirst(new UploadItem());
        }
        return uploadItemResult;
    }

    /**
     * Keeps image-only items, meaning those with a picture URI and no video URI. An empty map
     * gives a new empty list.
     */
    public List<UploadItem> getUploadItems(UploadItem.UploadType... types) {

        if (gUploadMap != null && gUploadMap.size() > 0) {

            return Observable.fromIterable(gUploadMap.values())
                    .filter(uploadItem -> {

                        if (Arrays.asList(types).contains(uploadItem.mUploadType)) {

                            if (uploadItem.mPicture != null && StringUtils.isNotBlank(uploadItem.mPicture.mUri) && StringUtils.isBlank(uploadItem.mPicture.mVideoUri)) {
                                return true;

                            } else {
                                return false;
                            }

                        } else {
                            return false;
                        }
                    })
                    .map(uploadItem -> uploadItem)
                    .toList()
                    .blockingGet();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Null means the map is empty, which preparePostItemUpload treats as nothing tracked. A
     * non-empty map can still give an empty list when no item matches the types.
     */
    public List<String> getOriginalUriImages(UploadItem.UploadType... types) {

        if (gUploadMap != null && gUploadMap.size() > 0) {

            return Observable.fromIterable(gUploadMap.values())
                    .filter(uploadItem -> {

                        if (Arrays.asList(types).contains(uploadItem.mUploadType)) {

                            if (uploadItem.mPicture != null && StringUtils.isNotBlank(uploadItem.mPicture.mUri)) {
                                return true;

                            } else {
                                return false;
                            }

                        } else {
                            return false;
                        }
                    })
                    .map(uploadItem -> uploadItem.mPicture.mUri)
                    .toList()
                    .blockingGet();
        } else {
            return null;
        }
    }

    /**
     * True if any item of the given types is still marked running; false when none match.
     */
    public boolean isRunning(UploadItem.UploadType... types) {
        return Observable.fromIterable(gUploadMap.values())
                .filter(uploadItem -> Arrays.asList(types).contains(uploadItem.mUploadType))
                .any(uploadItem -> uploadItem.mRunning)
                .blockingGet();
    }

    /**
     * Only ITEM_PUT and DEALER_PUT count as edits, which makes preparePostItemUpload skip pictures
     * that already have http URLs.
     */
    private boolean isEdit(UploadItem.UploadType... type) {
        return Arrays.asList(type).contains(UploadItem.UploadType.ITEM_PUT) || Arrays.asList(type).contains(UploadItem.UploadType.DEALER_PUT);
    }

    /**
     * Removes pictures whose URI is already tracked under these types; tracked [a] with pictures
     * [a,b] gives [b]. This is why repeated calls do not upload the same URI twice.
     */
    private List<Picture> getAvailablePictures(List<Picture> pictures, UploadItem.UploadType... types) {

        List<String> trackedUris = new ArrayList<>();

        if (gUploadMap != null && gUploadMap.size() > 0) {

            trackedUris.addAll(
                    Observable.fromIterable(gUploadMap.values())
                            .filter(uploadItem -> Arrays.asList(types).contains(uploadItem.mUploadType))
                            .map(upload -> upload.mPicture.mUri)
                            .toList()
                            .blockingGet()
            );
        }
        return Observable.fromIterable(pictures)
                .filter(p -> !trackedUris.contains(p.mUri))
                .map(p -> p)
                .toList()
                .blockingGet();
    }

    /**
     * Copies each picture's sequence onto the items with the same URI, running synchronously. The
     * map keys keep the old sequence, so an item's id and its mSequence can differ afterwards.
     */
    public void reOrder(List<Picture> pictures) {
        Observable.fromIterable(pictures)
                .map(picture -> {
                    Observable.fromIterable(gUploadMap.values())
                            .filter(uploadItem -> uploadItem.mPicture.mUri.equals(picture.mUri))
                            .map(uploadItem -> {
                                uploadItem.mSequence = picture.mSequence;
                                uploadItem.mPicture.mSequence = picture.mSequence;
                                return uploadItem;
                            })
                            .subscribe();
                    return picture;
                }).subscribe();
    }

    /**
     * Disposes only the latest RxJava chain; requests already passed to startUpload are not
     * touched by this call.
     */
    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Static so it can be called without an instance; it may create the singleton through
     * getInstance before cancelling.
     */
    public static void clear() {
        try {

            if (gUploadMap != null) {
                gUploadMap.clear();
            }

            getInstance().cancel();

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Stops the upload service for the application context first, then empties the map and
     * disposes the latest chain.
     */
    public static void stop() {
        UploadService.stop(HelloMarketApplication.getInstance(), true);
        clear();
    }
}
