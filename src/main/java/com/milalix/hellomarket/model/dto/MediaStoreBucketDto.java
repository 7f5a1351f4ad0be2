package com.milalix.hellomarket.model.dto;

/**
 * One album (MediaStore image bucket): the id and path of its newest image, the bucket's id and
 * display name, and how many images it holds.
 */
public class MediaStoreBucketDto {
    public String mId;
    public String mBucketID;
    public String mBucketName;
    public String mData;
    public int mCount;

    public MediaStoreBucketDto(String id, String bucketId, String bucketName, String data, int count) {
        mId = id;
        mBucketID = bucketId;
        mBucketName = bucketName;
        mData = data;
        mCount = count;
    }
}
