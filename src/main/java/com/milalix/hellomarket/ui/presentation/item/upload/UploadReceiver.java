/*
 * Receives upload-service broadcasts and mirrors them onto the UploadItem that Uploader's upload
 * map holds under the broadcast's upload id. Each progress update can only raise the item's
 * progress, and it then posts an UploadEvent carrying the item's upload type. On completion the
 * server body is parsed with Jackson into a shape chosen by upload type and by whether the picture
 * has a video URI. The response URIs and start time are stored and mRunning is cleared. Errors,
 * cancellation and any failure while handling completion also clear mRunning through
 * setFinishRunningItem, and exceptions are logged rather than rethrown.
 */
package com.milalix.hellomarket.ui.presentation.item.upload;

import android.content.Context;

import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.UploadEvent;
import com.milalix.hellomarket.core.net.model.FileElement;
import com.milalix.hellomarket.core.net.model.VideoElement;
import com.milalix.hellomarket.core.net.model.group.VideoChatGroup;
import com.milalix.hellomarket.core.net.model.group.VideoGroup;
import com.milalix.hellomarket.uploader.UploadItem;
import com.milalix.hellomarket.uploader.Uploader;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadServiceBroadcastReceiver;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

public class UploadReceiver extends UploadServiceBroadcastReceiver {

    @Override
    public void onProgress(Context context, final UploadInfo uploadInfo) {
        super.onProgress(context, uploadInfo);
        try {
            UploadItem uploadItem = Uploader.getInstance().getUploadMap().get(uploadInfo.getUploadId());
            // Progress only moves forward: if the item already holds 60 and a late broadcast
            // reports 40, the stored value stays 60.
            if (uploadItem.mProgress < uploadInfo.getProgressPercent()) {
                uploadItem.mProgress = uploadInfo.getProgressPercent();
            }
            // The event is posted on every broadcast, even when the stored progress did not
            // change; if the lookup or post fails, the exception is only logged.
            EventBusUtil.post(new UploadEvent(uploadItem.mUploadType));
        }catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onError(Context context, final UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
        super.onError(context, uploadInfo, serverResponse, exception);
        // The exception argument can be null, for example when the failure comes from the server
        // response alone, so it is logged only when present.
        if (exception != null) Log.e(exception.getMessage(), exception);
        setFinishRunningItem(uploadInfo);
    }

    @Override
    public void onCompleted(Context context, final UploadInfo uploadInfo, ServerResponse serverResponse) {
        super.onCompleted(context, uploadInfo, serverResponse);

        try {
            String resultBody = serverResponse.getBodyAsString();

            ObjectMapper mapper = new ObjectMapper();
            // Field visibility ANY lets Jackson fill the response model's fields directly,
            // whatever their access modifiers, without needing setters.
            mapper.setVisibilityChecker(mapper.getVisibilityChecker().withFieldVisibility(JsonAutoDetect.Visibility.ANY));
            // Extra JSON properties in the server body are ignored instead of failing the whole
            // parse.
            mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

            UploadItem uploadItem = getUploadItem(uploadInfo);
            // Chat video uploads get back a VideoChatGroup, whose data holds only the uploaded
            // video URI.
            if (uploadItem.mUploadType == UploadItem.UploadType.CHAT_POST_VIDEO) {
                VideoChatGroup video = mapper.readValue(resultBody, VideoChatGroup.class);
                uploadItem.mResponseVideoUri = video.data;
            } else {
                // Picture uploads with a video URI expect a VideoGroup carrying both a thumbnail
                // image and a video URI; plain pictures expect a FileElement holding just the
                // image URI.
                if (StringUtils.isNotBlank(uploadItem.mPicture.realmGet$mVideoUri())) {
                    VideoGroup videoGroup = mapper.readValue(resultBody, VideoGroup.class);
                    VideoElement video = videoGroup.data;
                    uploadItem.mResponseImageUri = video.image;
                    uploadItem.mResponseVideoUri = video.video;
                } else {
                    FileElement file = mapper.readValue(resultBody, FileElement.class);
                    uploadItem.mResponseImageUri = file.data;
                }
            }

            // The start time reported by the upload service is copied onto the item.
            uploadItem.startTime = uploadInfo.getStartTime();

            // On success, cleared only after the response URIs and start time are stored.
            uploadItem.mRunning = false;

        }catch (Exception e) {
            // A parse failure or failed lookup lands here; the item is still marked as not
            // running, so it does not stay stuck in the running state.
            Log.e(e.getMessage(), e);
            setFinishRunningItem(uploadInfo);
        }
    }

    @Override
    public void onCancelled(Context context, final UploadInfo uploadInfo) {
        super.onCancelled(context, uploadInfo);
        setFinishRunningItem(uploadInfo);
    }

    /**
     * 완료된 UploadItem을 업로드 진행중이 아닌 상태로 되돌림
     */
    private UploadItem setFinishRunningItem(final UploadInfo uploadInfo) {
        // On any failure it logs and returns a fresh UploadItem, so it never hands back null.
        try {
            UploadItem uploadItem = getUploadItem(uploadInfo);
            uploadItem.mRunning = false;
            return uploadItem;
        }catch (Exception e) {
            Log.e(e.getMessage(), e);
            return new UploadItem();
        }
    }

    /**
     * Declares Exception, so callers wrap it in try/catch and log any failure of the lookup.
     */
    private UploadItem getUploadItem(final UploadInfo uploadInfo) throws Exception {
        return Uploader.getInstance().getUploadMap().get(uploadInfo.getUploadId());
    }
}
