/*
 * Supplies ViewPager pages for a list of image paths, with an optional video page in front. When a
 * video thumbnail is given it is inserted at index 0 of the list, so page 0 becomes the video
 * player when a video path is also set, and every other page loads its path with Glide into an
 * ImageView, inside a FrameLayout that shows a progress overlay until the image arrives. The one
 * video view is kept in a field so that play, pause, getCurrentTime, setSeekTime and
 * removeVideoView act on it; each of them does nothing until page 0 has been instantiated.
 */
package com.milalix.hellomarket.ui.presentation.common;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.view.VideoPlayView;
import com.milalix.hellomarket.ui.helper.ItemHelper;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerAdapter extends PagerAdapter {

	private List<String> mList;
  private Activity mActivity;
	
	private VideoPlayView mVideoView;
	private String mVideoPath;
	private String mVideoThumb;
	private int mPosition;
	
	/**
	 * Sets only the video state; the public constructor fills the list afterwards.
	 */
	private ImageViewerAdapter(Activity activity, String videoPath, String videoThumb, int position){
		
		mActivity = activity;
    mVideoPath = videoPath;
    mVideoThumb = videoThumb;
		mPosition = position;
	}

	public ImageViewerAdapter(Activity activity, List<String> imgList, String videoPath, String videoThumb, int position) {
    this(activity, videoPath, videoThumb, position);

		// The passed list itself is kept and changed below, not a copy.
		mList = imgList;
		if(mList == null) {
			mList = new ArrayList<>();
		}
		
		// For example, images [a, b] with thumbnail t become [t, a, b], so getCount is 3 and page
		// 0 holds the video.
		if(StringUtils.isNotBlank(videoThumb)) {
			mList.add(0, videoThumb);
		}
	}

	@Override
	public boolean isViewFromObject(View v, Object o) {
		return v == o;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	/**
	 * An out-of-range position is logged and yields null instead of throwing.
	 */
	public String getPicturePath(int position){

		try {
      return mList.get(position);
		}
		catch (Exception e) {
			Log.e(e.getMessage(), e);
		}

		return null;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		final FrameLayout layout = new FrameLayout(container.getContext());
		layout.setTag(position);
		
		try {		
			// Only page 0 can be the video, matching the thumbnail inserted at index 0.
			if(StringUtils.isNotBlank(mVideoPath) && position == 0 ) {

				mVideoView = new VideoPlayView(mActivity);
				container.addView(mVideoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				mVideoView.setVideoMode(2);
				// The start offset is applied once and reset to 0 below, so a recreated video page
				// starts from the beginning.
				mVideoView.seekTo(mPosition);
        mVideoView.setVideoUrl(mVideoPath);
        mVideoView.setThumb(ItemHelper.removeImageSizeParam(mVideoThumb));
				mPosition = 0;
				return mVideoView;
			}

      final String path;
      if(CollectionUtils.isNotEmpty(mList)) {
        path = mList.get(position);
      }
      else {
        path = null;
      }

			ImageView touchImage = new ImageView(container.getContext());
			touchImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// Matrix scaling leaves positioning to the matrix that PhotoViewAttacher drives once
			// the image is loaded.
			touchImage.setScaleType(ImageView.ScaleType.MATRIX);
      touchImage.setId(R.id.touchImageView);

      final ViewGroup progressLayout = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.widget_progress, null);

      layout.addView(touchImage);
      layout.addView(progressLayout);

      // Asks for the full-size image in 32-bit colour with disk and memory caching off, so each
      // page loads from its source again.
      RequestOptions options = new RequestOptions();
      options.format(DecodeFormat.PREFER_ARGB_8888);
      options.diskCacheStrategy(DiskCacheStrategy.NONE);
      options.skipMemoryCache(true);
      options.override(Target.SIZE_ORIGINAL);

      GlideUtil.getDrawableRequestBuilder(mActivity).apply(options).listener(new RequestListener<Drawable>() {

				@Override
				public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
          // Zooming is attached and the progress overlay removed only after a successful load; a
          // failed load leaves the overlay in place.
          new PhotoViewAttacher(touchImage).setZoomable(true);
					layout.removeView(progressLayout);

					// Returning false in both callbacks lets Glide go on to set the drawable or
					// the error state itself.
					return false;
				}
				
				@Override
				public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
					return false;
				}
			}).load(path).into(touchImage);
			
			container.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
    catch (OutOfMemoryError oe) {
      Log.w("" + this,oe.toString());
      System.gc();
    }
    catch(Exception e) {
      Log.e(e.getMessage(),e);
    }

    return layout;
	}
	
	public void play() {
		if(mVideoView != null){
			mVideoView.play();
		}
	}
	
	public void pause() {
		if(mVideoView != null){
			mVideoView.pause();
		}
	}
	
	public int getCurrentTime() {
		if(mVideoView != null){
			return mVideoView.getCurrentPosition();
		}
		return 0;
	}
	
	public void setSeekTime(int time) {
		if(mVideoView != null){
			mVideoView.seekTo(time);
		}
	}
	
	@Override
	public void destroyItem(ViewGroup collection, int position, Object view) {
		collection.removeView((View) view);
	}
	
	public void removeVideoView() {
		
		if(mVideoView != null){
			// The field stays set after release, so later play or pause calls still reach the
			// released view.
			mVideoView.releaseAndStop();
		}
	}

}
