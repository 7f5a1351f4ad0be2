/*
 * Lists images of one MediaStore bucket, or of all external images when the bucket id is blank, in
 * a three-column grid, with the largest _ID first. The activity owns the cursor: onResume closes
 * the old one, queries again and builds a new GalleryRecAdapter over it, and onDestroy closes the
 * last one. The count of photos already selected and the maximum from the intent go to the
 * adapter. The confirm button returns the adapter's selection as the string list "IMAGE_LIST".
 */
package com.milalix.hellomarket.ui.presentation.common.album;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.adapter.GalleryRecAdapter;
import com.milalix.hellomarket.ui.component.layout.LimitGridImageItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.RecycleUtils;
import com.milalix.hellomarket.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AlbumViewActivity extends BaseHelloMarketActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layoutConfirm)
    ConstraintLayout mLayoutConfirm;

    /**
     * The adapter reads from this cursor, so it must stay open while the grid is shown.
     */
    private Cursor mCursor;
    private GalleryRecAdapter mAdapter;

    /**
     * Only its size is used, as the adapter's start count.
     */
    private List<Integer> mPhotoList = new ArrayList<>();
    private int mPhotoMaxCount;
    /**
     * getString returns null when the bundle lacks "BUCKET_ID"; both null and blank values remove
     * the bucket filter.
     */
    private String mBucketID = "";

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPhotoList = bundle.getIntegerArrayList("SELECTED_PHOTO_LIST");
            mBucketID = bundle.getString("BUCKET_ID");
            mPhotoMaxCount = bundle.getInt("PICTURE_MAX_COUNT");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // These four columns are the only ones the adapter's cursor can read.
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.ORIENTATION,
                MediaStore.Images.Media.MIME_TYPE
        };

        // Bucket id is passed as an argument, not concatenated into the SQL
        String selection = "bucket_id = ?";
        String[] selectionArgs = {mBucketID};
        // A blank id leaves selection and args null, which queries every external image.
        if (StringUtils.isBlank(mBucketID)) {
            selection = null;
            selectionArgs = null;
        }

        // Descending _ID order puts the most recently added rows first.
        String sortOrder = MediaStore.Images.Media._ID + " desc";

        // Each resume closes the previous cursor before replacing it, so repeated resumes do not
        // pile up open cursors.
        if (mCursor != null)
            mCursor.close();
        mCursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, selectionArgs, sortOrder
        );

        // A missing "SELECTED_PHOTO_LIST" would make size() fail, so an empty list stands in and
        // gives a start count of 0.
        if (mPhotoList == null) {
            mPhotoList = new ArrayList<>();
        }
            mAdapter = new GalleryRecAdapter(this, mCursor);
            mAdapter.setStartCount(mPhotoList.size());
            mAdapter.setMaxCount(mPhotoMaxCount);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {

        try {
            // Releases the view tree's resources before closing the cursor. Any exception is
            // logged, so super.onDestroy still runs.
            RecycleUtils.recursiveRecycle(getWindow().getDecorView());
            System.gc();
            if (mCursor != null)
                mCursor.close();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }

        super.onDestroy();
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_select_photo);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_album;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Three columns, matching the grid spacing set below.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        // Adds 3dp spacing in both directions and 0 for the last two arguments.
        mRecyclerView.addItemDecoration(new LimitGridImageItemDecoration(DisplayUtil.PixelFromDP(3),
                DisplayUtil.PixelFromDP(3), 0, 0));
        // Keeps up to 12 recycled views of view type 0.
        mRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 12);
        mAdapter.setLayoutManager(mGridLayoutManager);
    }

    @Override
    protected void doBackground() throws Throwable {

    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        try {
            // The bottom padding equals the confirm bar's height, so the last row can scroll clear
            // of it. The height is read on focus change, once layout has measured the bar.
            mRecyclerView.setPadding(0, 0, 0, mLayoutConfirm.getHeight());
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @OnClick(R.id.btnComplete)
    public void onClick() {
        // The adapter's selection is returned as strings under "IMAGE_LIST".
        ArrayList<String> result = mAdapter.getSelectedItem();
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("IMAGE_LIST", result));
        finish();
    }

}
