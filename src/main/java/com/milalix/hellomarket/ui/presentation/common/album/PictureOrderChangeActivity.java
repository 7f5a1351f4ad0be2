/*
 * Lets the user reorder previously chosen pictures. A Picture list and a picture type are read
 * from the intent, passed through Picture.trimPictures, and handed to PictureOrderChangeRecAdapter
 * in a three-column grid. setUp builds the layout manager and adapter, and setUpLayout attaches
 * them to the RecyclerView. On completion, the adapter's list is rejected with a toast when
 * Picture.checkZeroPosition holds. Otherwise it is returned under "SELECTED_PICTURE_LIST", the
 * same key it arrived under.
 */
package com.milalix.hellomarket.ui.presentation.common.album;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.ui.component.adapter.PictureOrderChangeRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleGridDividerItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.ArrayList;

public class PictureOrderChangeActivity extends BaseHelloMarketActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private int mPictureType;
    private GridLayoutManager mGridLayoutManager;
    private PictureOrderChangeRecAdapter mAdapter;
    private ArrayList<Picture> mPictures;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Null when the key is absent; mPictureType then stays 0.
            mPictures = bundle.getParcelableArrayList("SELECTED_PICTURE_LIST");
            mPictureType = bundle.getInt("PICTURE_TYPE");
        }

        // Only a non-null list is trimmed; a null list is passed to the adapter unchanged.
        if (mPictures != null) {
            mPictures = Picture.trimPictures(mPictures);
        }

        // Three columns, matching the span given to the divider decoration.
        mGridLayoutManager = new GridLayoutManager(this, 3);
        mAdapter = new PictureOrderChangeRecAdapter(this, mPictures);
        mAdapter.setPictureType(mPictureType);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_image_sort);

    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_album;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        // 3dp gaps computed for a span of 3.
        mRecyclerView.addItemDecoration(new SimpleGridDividerItemDecoration(DisplayUtil.PixelFromDP(3), 3));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @OnClick(R.id.btnComplete)
    void onOrderPhoto() {
        ArrayList<Picture> ret = mAdapter.getList();
        // A null list or one where checkZeroPosition is true shows a toast and keeps the screen
        // open.
        if (ret == null || Picture.checkZeroPosition(ret)) {
            ToastUtil.showToast(R.string.alert_all_photo_order_select);
        } else {
            Intent intent = new Intent();
            // Returned under the input key, so the caller reads the reordered list the same way it
            // sent it.
            intent.putExtra("SELECTED_PICTURE_LIST", ret);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
