/*
 * Builds an album list for picking images from MediaStore. openCursor queries external images with
 * PHOTOS_PROJECTION, newest DATE_ADDED first. photoCursorToBucketList walks that cursor and adds
 * one entry per distinct bucket ID, counting each bucket's images with a separate query. A leading
 * "select all" entry carries the total. Because rows come newest-first, each bucket entry takes
 * the id and DATA path of its newest image.
 */
package com.milalix.hellomarket.persistence.db;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.model.dto.MediaStoreBucketDto;
import com.milalix.hellomarket.utils.Log;

import java.util.ArrayList;
import java.util.HashSet;

public class MediaStoreCursorHelper {
    public static final Uri MEDIA_STORE_CONTENT_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    public static final String[] PHOTOS_PROJECTION = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};

    /**
     * The select-all entry is only added if bucketList starts empty. Otherwise item 0's mCount is
     * still overwritten with the total.
     */
    public static void photoCursorToBucketList(Cursor photoCursor, final ArrayList<MediaStoreBucketDto> bucketList) {
        HashSet<String> set = new HashSet<>();
        int idIndex = photoCursor.getColumnIndex(MediaStore.Images.Media._ID);
        int bucketIdIndex = photoCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
        int displayNameIndex = photoCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        int dataIndex = photoCursor.getColumnIndex(MediaStore.Images.Media.DATA);

        int allCnt =0;
        if(photoCursor.moveToFirst()) {
            do {
                try {
                    String id = photoCursor.getString(idIndex);
                    String bucketId = photoCursor.getString(bucketIdIndex);
                    // set records bucket IDs already listed so each bucket appears once, in order
                    // of first appearance.
                    if(!set.contains(bucketId)) {
                        if (set.add(bucketId) == true) {
                            // This runs one extra MediaStore query per distinct bucket.
                            int cnt = getBucketIdByCount(HelloMarketApplication.getInstance().getApplicationContext(), MEDIA_STORE_CONTENT_URI, bucketId);
                            // On the first bucket found, a select-all entry goes first, with null
                            // id and bucket ID, the localized R.string.select_all label, and this
                            // row's image path. Its count stays 0 until the loop ends.
                            if(bucketList.size() <= 0) {
                                bucketList.add(new MediaStoreBucketDto(null, null, HelloMarketApplication.getInstance().getString(R.string.select_all), photoCursor.getString(dataIndex), 0));
                            }
                            bucketList.add(new MediaStoreBucketDto(id, photoCursor.getString(bucketIdIndex), photoCursor.getString(displayNameIndex), photoCursor.getString(dataIndex), cnt));
                            allCnt+=cnt;
                        }
                    }
                } catch(Exception e) {
                    Log.e(e.getMessage(), e);
                }
            } while(photoCursor.moveToNext());
        }

        // Example: buckets A with 3 images and B with 2 give [all(5), A(3), B(2)].
        if(bucketList.size() > 0) {
            bucketList.get(0).mCount = allCnt;
        }
    }

    public static Cursor openCursor(Context context, Uri uri) {
        return context.getContentResolver().query(uri, PHOTOS_PROJECTION, null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
    }

    /**
     * Counts the rows whose BUCKET_ID equals bucketId. It returns 0 when the query yields null or
     * no rows, and try-with-resources closes the cursor.
     */
    private static int getBucketIdByCount(@NonNull Context context, @NonNull Uri uri, @NonNull String bucketId) {
        int cnt = 0;
        try (Cursor cursor = context.getContentResolver().query(uri, null, MediaStore.Images.Media.BUCKET_ID + "=?", new String[]{bucketId}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                cnt = cursor.getCount();
            }
        }
        return cnt;
    }
}
