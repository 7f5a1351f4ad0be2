/*
 * Mutable record of one upload job: an id, a running flag, a start time, a sequence and a display
 * progress value, plus the request URIs to send, the URIs the server returned, the upload type and
 * a Picture for display. All fields are public, and the class has no accessors or validation.
 */
package com.milalix.hellomarket.uploader;

import com.milalix.hellomarket.model.item.Picture;

import java.util.ArrayList;
import java.util.List;

public class UploadItem {

    /**
     * Kind of upload the item represents; item and chat posts have separate image and video
     * constants.
     */
    public enum UploadType {
        ITEM_POST_IMAGE,
        ITEM_POST_VIDEO,
        ITEM_PUT,
        REVIEW_POST,
        PROFILE_POST,
        DEALER_POST,
        DEALER_PUT,
        CHAT_POST_IMAGE,
        CHAT_POST_VIDEO,
        INQUIRY_POST,
        FLAG_POST,
        PROFILE_COVER_POST,
        REMOVE_BACKGROUND_POST
    }

    public String mUploadId;                // 업로드 Id
    public boolean mRunning;                // 실행 여부
    public long startTime;                  // 시작 시간
    public int mSequence;                   // 시퀀스
    public int mProgress;                   // 화면에 표시할 프로그레스
    //////////////////////////////////////////////////////////////////
    public String mResponseImageUri;        // 저장된 이미지
    public String mResponseVideoUri;        // 저장된 비디오
    /**
     * Starts as an empty list so callers can add to it without a null check, unlike the other
     * response fields, which start as null.
     */
    public List<String> mResponseInspectionUris = new ArrayList<>();
    //////////////////////////////////////////////////////////////////
    public String mRequestImageUri;         // 올릴 이미지
    public String mRequestVideoUri;         // 올릴 비디오
    //////////////////////////////////////////////////////////////////
    public UploadType mUploadType;          // 업로드 유형
    //////////////////////////////////////////////////////////////////
    public Picture mPicture;                // 화면 표시용 전시 이미지

    @Override
    public String toString() {
        // mResponseInspectionUris is not included in this string.
        return "UploadItem{" +
                "mUploadId='" + mUploadId + '\'' +
                ", mRunning=" + mRunning +
                ", startTime=" + startTime +
                ", mSequence=" + mSequence +
                ", mProgress=" + mProgress +
                ", mResponseImageUri='" + mResponseImageUri + '\'' +
                ", mResponseVideoUri='" + mResponseVideoUri + '\'' +
                ", mRequestImageUri='" + mRequestImageUri + '\'' +
                ", mRequestVideoUri='" + mRequestVideoUri + '\'' +
                ", mUploadType=" + mUploadType +
                ", mPicture=" + mPicture +
                '}';
    }
}
