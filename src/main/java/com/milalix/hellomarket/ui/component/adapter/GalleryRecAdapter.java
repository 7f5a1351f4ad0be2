package com.milalix.hellomarket.ui.component.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.malinskiy.superrecyclerview.swipe.HeaderFooterAdapter;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.ImageUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.extension.ToastExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 단말 갤러리 사진 선택 어뎁터
 *
 */
@SuppressLint("NonConstantResourceId")
public class GalleryRecAdapter extends HeaderFooterAdapter {

    /**
     * Substrings searched for in the cursor's MIME type string; any match leaves the file's path
     * unchanged.
     */
    private static String MIME_TYPE_JPEG = "jpeg";
    private static String MIME_TYPE_GIF = "gif";
    private static String MIME_TYPE_JPG = "jpg";
    private static String MIME_TYPE_PNG = "png";

    private GridLayoutManager mLayoutManager; // 레이아웃 매니저
    /**
     * Cursor positions of the selected photos in the order they were tapped; a photo's displayed
     * number comes from its index here.
     */
    private List<Integer> mOderList = new ArrayList<>();
    private Activity mActivity; // Activity
    private Cursor mCursor; // DB 커서
    private RequestBuilder<Drawable> mRequestBuilder; // 이미지 Request Builder
    /**
     * Column index of MediaStore DATA, the file path used for loading and by getSelectedItem. It
     * stays 0 when the cursor is null.
     */
    private int mColumnData;
    private int mWidth = 0; // 간격을 적용한 이미지 가로 길이
    private int mMaxCount; // 선택 가능한 최대 사진 숫자
    private int mStartCount = 0; // 이전에 선택한 사진 갯수

    // 생성자
    public GalleryRecAdapter(Activity activity, Cursor cursor) {
        super(activity);
        mActivity = activity;
        mCursor = cursor;
        mRequestBuilder = GlideUtil.getItemListWithoutCacheRequestBuilder(activity, 200, R.drawable.img_default_thumbnail_348x348);
        if (mCursor != null) {
            mColumnData = mCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        }
        // Cell side length is the device width minus DisplayUtil.PixelFromDP(activity, 12), split
        // three ways. For example, with a width of 1080 and 36 removed, each cell is 348 square.
        mWidth = (AndroidUtils.getDeviceWidth() - DisplayUtil.PixelFromDP(activity, 12)) / 3;
        notifyDataSetChanged();
    }


    public void setLayoutManager(GridLayoutManager layout) {
        mLayoutManager = layout;
    }


    @Override
    protected int getBasicItemViewType(int position) {
        return 0;
    }


    @Override
    public int getBasicItemCount() {
        // A null cursor gives an empty grid instead of failing.
        if (mCursor != null) {
            return mCursor.getCount();
        }
        return 0;
    }


    @Override
    public Object getItem(int position) {
        // Items are read straight from the cursor during binding, not through getItem.
        return null;
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gallery, parent, false), mWidth);
    }


    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The shared cursor is moved to the bound row before reading, so every read of mColumnData
        // depends on this call coming first.
        mCursor.moveToPosition(position);
        String realPath = mCursor.getString(mColumnData);
        GalleryViewHolder vh = (GalleryViewHolder) holder;
        vh.mUriPath = "file://" + realPath;
        mRequestBuilder.load(vh.mUriPath).into(vh.mImgPhoto);
        // Recycled holders must be reset, so unselected rows explicitly clear the number and show
        // the unselected background.
        if (mOderList.contains(position)) {
            setOrder(vh.mTextNumber, position);
        } else {
            vh.mTextNumber.setText(null);
            vh.mTextNumber.setBackgroundResource(R.drawable.img_edit_photo_unselect);
        }
    }


    /**
     * 갤러리 선택 번호 Setter
     */
    private void setOrder(TextView textView, int position) {
        // Numbers continue after photos picked earlier. For example, with mStartCount 2, the photo
        // at index 1 of mOderList shows 4.
        int number = 1 + mOderList.indexOf(position) + mStartCount;
        textView.setText(String.valueOf(number));
        textView.setBackgroundResource(R.drawable.img_edit_photo_select);
    }


    /**
     * 갤러리 뷰 홀더
     */
    class GalleryViewHolder extends RecyclerView.ViewHolder {

        String mUriPath;

        @BindView(R.id.layoutRoot) ViewGroup mLayoutRoot;
        @BindView(R.id.textNumber) TextView mTextNumber;
        @BindView(R.id.imgPhoto) ImageView mImgPhoto;
        @BindView(R.id.imgVideoTag) ImageView mImgVideoTag;


        // 생성자
        public GalleryViewHolder(View view, int width) {
            super(view);
            ButterKnife.bind(this, view);

            // Forces each cell to mWidth by mWidth so the three columns form square tiles.
            ViewGroup.LayoutParams params = mLayoutRoot.getLayoutParams();
            params.width = width;
            params.height = width;
            mLayoutRoot.setLayoutParams(params);
        }


        /**
         * 이미지 클릭 ItemSelected 아이템을 선택 또는 해제합니다.
         */
        @OnClick(R.id.layoutRoot) void onRootClick() {
            try {
                if ( mLayoutManager == null ) {
                    return;
                }
                int position = getAdapterPosition();
                if (mOderList.contains(position)) {
                    mTextNumber.setText(null);
                    mTextNumber.setBackgroundResource(R.drawable.img_edit_photo_unselect);
                    // Integer.valueOf selects the remove(Object) overload, so the position value
                    // itself is deleted rather than the entry at that index. Every later selection
                    // then moves up one place.
                    mOderList.remove(Integer.valueOf(position));
                    int pos;
                    // Only cells currently laid out are renumbered here. Rows off screen get their
                    // new number from onBasicBindViewHolder when they are bound again.
                    for (int i = 0; i < mOderList.size(); i++) {
                        pos = mOderList.get(i);
                        if ( mLayoutManager.findViewByPosition(pos) != null && mLayoutManager.findViewByPosition(pos).findViewById(R.id.textNumber) != null ){
                            TextView textNumber = (TextView) mLayoutManager.findViewByPosition(pos).findViewById(R.id.textNumber);
                            setOrder(textNumber, pos);
                        }
                    }
                } else {
                    // The check counts earlier picks too. For example, with mStartCount 3 and
                    // mMaxCount 5, the third tap after two selections shows the limit toast and
                    // adds nothing.
                    if (mStartCount + mOderList.size() == mMaxCount) {
                        ToastExtensionsKt.createToast(mActivity, mActivity.getResources().getString(R.string.alert_image_max_selected), 2000, 40, 15, 15).show();
                        return;
                    }
                    mOderList.add(position);
                    // The number is drawn through the layout manager's view for this position. If
                    // that view is not attached, the next bind draws it.
                    if ( mLayoutManager.findViewByPosition(position) != null && mLayoutManager.findViewByPosition(position).findViewById(R.id.textNumber) != null){
                        TextView textNumber = (TextView) mLayoutManager.findViewByPosition(position).findViewById(R.id.textNumber);
                        setOrder(textNumber, position);
                    }
                }
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }
    }

    /**
     * 선택한 사진을 가져옵니다.
     *
     * @return Uri
     */
    public ArrayList<String> getSelectedItem() {
        ArrayList<String> items = new ArrayList<String>();
        for (int i = 0; i < mOderList.size(); i++) {
            // Selections are read in tap order, so the returned list keeps the numbering the user
            // saw.
            mCursor.moveToPosition(mOderList.get(i));
            String mimeType = mCursor.getString(3);
            String path = mCursor.getString(mColumnData);
            try {
                // An empty MIME type, or one containing none of the four substrings, triggers
                // conversion; for example, "image/png" keeps its original path.
                if (StringUtils.isEmpty(mimeType)
                        || !(Pattern.compile(MIME_TYPE_JPEG).matcher(mimeType).find()
                        || Pattern.compile(MIME_TYPE_GIF).matcher(mimeType).find()
                        || Pattern.compile(MIME_TYPE_JPG).matcher(mimeType).find()
                        || Pattern.compile(MIME_TYPE_PNG).matcher(mimeType).find())) {
                    Bitmap bitmap = null;
                    try {
                        // The long at cursor column 0 is passed as the image id for a MINI_KIND
                        // thumbnail, which ImageUtil.saveEtcToJpeg writes out. The path it returns
                        // replaces the original one.
                        bitmap = MediaStore.Images.Thumbnails.getThumbnail(mActivity.getContentResolver(),
                                mCursor.getLong(0), MediaStore.Images.Thumbnails.MINI_KIND, ImageUtil.createBitmapOption(path));
                        path = ImageUtil.saveEtcToJpeg(mActivity, bitmap);
                    } catch (Exception e) {
                        // If the thumbnail or save step throws, path keeps the original file path
                        // and that path is returned instead.
                        Log.e(e.getMessage(), e);
                    }
                }
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
            items.add("file://" + path);
        }
        return items;
    }

    /**
     * 갤러리에서 선택할 수 있는 최대 이미지 갯수를 설정합니다.
     */
    public void setMaxCount(int count) {
        // The limit includes mStartCount, because onRootClick compares their sum against it.
        mMaxCount = count;
    }

    /**
     * 이전에 선택한 이미지 갯수를 설정합니다.
     */
    public void setStartCount(int count) {
        mStartCount = count;
    }

}
