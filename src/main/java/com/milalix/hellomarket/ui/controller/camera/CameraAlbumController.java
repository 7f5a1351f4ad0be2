/*
 * Opens the album folder picker with the positions of already selected images, then hands the
 * image list from the picker's result to the CameraAlbumAction callback. Request code 8020 links
 * the two steps. The host activity has to forward its onActivityResult here, or the callback never
 * runs. The album type given to the constructor is the default, and the four-argument method can
 * override it.
 */
package com.milalix.hellomarket.ui.controller.camera;

import android.app.Activity;
import android.content.Intent;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.common.album.AlbumFolderActivity;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.extension.ToastExtensionsKt;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CameraAlbumController {

    private int mAlbumType;

    private CameraController.CameraAlbumAction mCameraAlbumAction;

    public CameraAlbumController(CameraController.CameraAlbumAction action, int albumType) {

        mCameraAlbumAction = action;

        mAlbumType = albumType;
    }

    /**
     * Uses the album type chosen at construction.
     */
    public void actionPhotoAlbum(Activity activity, List<String> selectedImageList, int maxCount) {

        actionPhotoAlbum(activity, selectedImageList, maxCount, mAlbumType);
    }

    public void actionPhotoAlbum(Activity activity, List<String> selectedImageList, int maxCount, int albumType) {

        // With no mounted media storage, a 2000 ms toast is shown and the picker is not opened.
        if (!AndroidUtils.existMediaMount()) {

            ToastExtensionsKt.createToast(
                    activity,
                    activity.getResources().getString(R.string.alert_not_found_sdcard),
                    2000, 40, 15, 15
            ).show();

            return;
        }

        // Positions 1..n of the already selected images
        List<Integer> intList = Observable.range(1, selectedImageList.size())
                .reduce(new ArrayList<>(), (List<Integer> intResultList, Integer number) -> {
                    // The seed list is mutated and returned at each step; 3 selected images give
                    // [1, 2, 3]. An empty selection makes range emit nothing, so the empty seed
                    // comes back. blockingGet runs this on the calling thread.
                    intResultList.add(number);
                    return intResultList;
                })
                .blockingGet();

        // The cast is valid because the reduce seed is an ArrayList, which also lets it be sent as
        // a Serializable extra.
        ArrayList<Integer> selectedPhotoList = (ArrayList<Integer>) intList;

        // Request code 8020 must equal the case in onActivityResult for the result to be handled.
        IntentBuilder.getBuilder(activity, AlbumFolderActivity.class)
                .withParams("ALBUM_TYPE", albumType)
                .withParams("PICTURE_MAX_COUNT", maxCount)
                .withParams("SELECTED_PHOTO_LIST", (Serializable) selectedPhotoList)
                .withRequestCode(8020)
                .startActivity();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any other request code is ignored, so the host can forward every result here.
        switch (requestCode) {

            case 8020:

                // A cancelled picker or missing data leaves the callback uncalled.
                if (resultCode != Activity.RESULT_OK || data == null) {
                    break;
                }

                // If the IMAGE_LIST extra is absent this is null, and it is passed to the callback
                // as is.
                ArrayList<String> imageList = data.getStringArrayListExtra("IMAGE_LIST");

                mCameraAlbumAction.successTakeAlbum(imageList);

                break;
        }
    }
}
