/*
 * Builds preconfigured Glide requests and options for the app's image slots: product grids and
 * lists, profile avatars, video thumbnails, rounded images and bitmaps. Most builders work out a
 * target pixel size, pass a fixed set of flags to the nine-argument getRequestOptions, and apply
 * the result to a fresh drawable request from getDrawableRequestBuilder. Callers then add
 * load(...) and into(...) themselves, while the two load methods start the request on their own.
 * Options applied here are merged over the module-wide defaults, so a format or transformation
 * chosen here takes their place for that request.
 */
package com.milalix.hellomarket.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;

public class GlideUtil {
	public static final int THUMBNAIL_MINI_SIZE = 96;
	public static final int THUMBNAIL_MID_SIZE = 200;

	/**
	 * Each call returns a new builder, so applying options to it does not change builders handed
	 * out earlier.
	 */
	public static RequestBuilder<Drawable> getDrawableRequestBuilder(Context context) {
		return Glide.with(context).asDrawable();
	}

	public static RequestBuilder<Drawable> getItemGridRequestBuilder(Context context) {
		// Half the device width after subtracting the converted 30 units; with a 1080-pixel width
		// and 30 converting to 90 pixels, each cell is (1080 - 90) / 2 = 495.
		int defaultImageSize = (AndroidUtils.getDeviceWidth() - DisplayUtil.PixelFromDP(HelloMarketApplication.getInstance(), 30)) / 2;
		RequestOptions requestOptions = getRequestOptions(R.drawable.img_default_thumbnail_495x495,
				false, true, false, false, false, DiskCacheStrategy.ALL, defaultImageSize, defaultImageSize);

		return getDrawableRequestBuilder(context).apply(requestOptions);
	}

	public static RequestBuilder<Drawable> getItemLinearRequestBuilder(Context context) {
		// ALL keeps both the downloaded data and the resized result on disk, so a later load at
		// another size can skip the network.
		int defaultImageSize = DisplayUtil.PixelFromDP(HelloMarketApplication.getInstance(), 93);
		RequestOptions requestOptions = getRequestOptions(R.drawable.img_default_thumbnail_279x279,
				false, true, false, false, false, DiskCacheStrategy.ALL, defaultImageSize, defaultImageSize);

		return getDrawableRequestBuilder(context).apply(requestOptions);
	}

	public static RequestBuilder<Drawable> getItemGrid3RequestBuilder(Activity activity) {
		// One third of the width after subtracting the converted 20 units; with 1080 pixels and 20
		// converting to 60, each cell is (1080 - 60) / 3 = 340.
		int defaultImageSize = (AndroidUtils.getDeviceWidth() - DisplayUtil.PixelFromDP(HelloMarketApplication.getInstance(), 20)) / 3;
		RequestOptions requestOptions = getRequestOptions(R.drawable.img_default_thumbnail_210x210,
				false, true, false, false, false, DiskCacheStrategy.ALL, defaultImageSize, defaultImageSize);

		return getDrawableRequestBuilder(activity).apply(requestOptions);
	}

	public static RequestBuilder<Drawable> getItemListRequestBuilder(Context context, int mainWidth, int mainHeight) {
		return getItemListRequestBuilder(context, mainWidth, mainHeight, R.drawable.img_default_thumbnail_210x210);
	}

	public static RequestBuilder<Drawable> getItemListRequestBuilder(Context context, int mainWidth, int mainHeight, int defaultImageId) {
		// RESOURCE caches only the decoded, resized result on disk, so the same URL at a different
		// mainWidth or mainHeight is fetched from source again.
		RequestOptions requestOptions = getRequestOptions(defaultImageId, false, true, false, false, false, DiskCacheStrategy.RESOURCE, mainWidth, mainHeight);

		return getDrawableRequestBuilder(context).apply(requestOptions);
	}

	public static RequestBuilder<Drawable> getItemListWithoutCacheRequestBuilder(Context context, int defaultImageSize, int defaultImageId) {
		// Skipping the memory cache and using DiskCacheStrategy.NONE means every load fetches and
		// decodes the source again.
		RequestOptions requestOptions = getRequestOptions(defaultImageId, false, true, false, false, true, DiskCacheStrategy.NONE, defaultImageSize, defaultImageSize);

		return getDrawableRequestBuilder(context).apply(requestOptions);
	}

	public static RequestBuilder<Drawable> getListRequestBuilder(Context context, int defaultImageId) {
		// Target.SIZE_ORIGINAL passes the override check in getRequestOptions and makes Glide
		// decode at the image's own dimensions instead of the view's.
		return getListRequestBuilder(context, defaultImageId, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
	}

	public static RequestBuilder<Drawable> getListRequestBuilder(Context context, int defaultImageId, int width, int height) {
		RequestOptions requestOptions = getRequestOptions(defaultImageId, false, true, false, false, true, DiskCacheStrategy.NONE, width, height);
		return getDrawableRequestBuilder(context).apply(requestOptions);
	}

	public static RequestBuilder<Drawable> getHellopayListRequestBuilder(Context context, int defaultImageId) {
		// Unlike the item builders, the size here is converted with the caller's context rather
		// than the application instance.
		int size = DisplayUtil.PixelFromDP(context, 70);
		RequestOptions requestOptions = getRequestOptions(defaultImageId, false, true, false, false, false, DiskCacheStrategy.ALL, size, size);
		return getDrawableRequestBuilder(context).apply(requestOptions);
	}

	public static RequestBuilder<Drawable> getVideoRequestBuilder(Context context) {
		int size = DisplayUtil.PixelFromDP(context, 70);
		// A placeholder id of 0 shows no placeholder; fitCenter scales the frame to fit inside the
		// square without cropping.
		RequestOptions requestOptions = getRequestOptions(0, false, false, true, false, false, DiskCacheStrategy.ALL, size, size);
		return getDrawableRequestBuilder(context).apply(requestOptions);
	}

	public static RequestBuilder<Drawable> getRecommendShopProfileRequestBuilder(Context context) {
		int size = DisplayUtil.PixelFromDP(HelloMarketApplication.getInstance(), 40);
		// The profile builders set only circleCrop, so the avatar is cut to a circle at the given
		// square size.
		RequestOptions requestOptions = getRequestOptions(R.drawable.img_default_profile_120x120,
				true, false, false, false, false, DiskCacheStrategy.ALL, size, size);

		return getDrawableRequestBuilder(context).apply(requestOptions);
	}

	public static RequestBuilder<Drawable> getProfileLargeRequestBuilder(Context context) {
		int size = DisplayUtil.PixelFromDP(HelloMarketApplication.getInstance(), 111);
		RequestOptions requestOptions = getRequestOptions(R.drawable.img_default_profile_333x333,
				true, false, false, false, false, DiskCacheStrategy.ALL, size, size);

		return getDrawableRequestBuilder(context).apply(requestOptions);
	}

	public static RequestBuilder<Drawable> getDealerProfileLargeRequestBuilder(Context context) {
		int size = DisplayUtil.PixelFromDP(HelloMarketApplication.getInstance(), 111);
		RequestOptions requestOptions = getRequestOptions(R.drawable.img_dealerapply_profile,
				true, false, false, false, false, DiskCacheStrategy.ALL, size, size);

		return getDrawableRequestBuilder(context).apply(requestOptions);
	}

	public static RequestBuilder<Drawable> getProfileSmallRequestBuilder(Context context) {
		int size = DisplayUtil.PixelFromDP(HelloMarketApplication.getInstance(), 50);
		RequestOptions requestOptions = getRequestOptions(R.drawable.img_default_profile_156x156,
				true, false, false, false, false, DiskCacheStrategy.ALL, size, size);

		return getDrawableRequestBuilder(context).apply(requestOptions);
	}

	public static RequestBuilder<Drawable> getDealerProfileSmallRequestBuilder(Context context) {
		int size = DisplayUtil.PixelFromDP(HelloMarketApplication.getInstance(), 50);
		RequestOptions requestOptions = getRequestOptions(R.drawable.img_dealerapply_profile,
				true, false, false, false, false, DiskCacheStrategy.ALL, size, size);

		return getDrawableRequestBuilder(context).apply(requestOptions);
	}


	public static RequestBuilder<Bitmap> getBitmapRequestBuilder(Context context) {
		// SIZE_ORIGINAL with placeholder 0 yields a full-size bitmap and no placeholder.
		return getBitmapRequestBuilder(context, Target.SIZE_ORIGINAL, 0);
	}

	public static RequestBuilder<Bitmap> getBitmapRequestBuilder(Context context, int size, int placeholderId) {
		// ARGB_8888 here takes the place of the module's RGB_565 default so the bitmap keeps alpha
		// and full colour depth; override(size) sets both dimensions to size.
		return Glide.with(context)
				.asBitmap()
				.apply(new RequestOptions()
						.format(DecodeFormat.PREFER_ARGB_8888)
						.override(size)
						.placeholder(placeholderId));
	}

	public static RequestBuilder<Drawable> getRoundedCornerRequestBuilder(Context context, int placeholderId, int radius) {
		// The returned value is ignored, which works because a new RequestOptions changes in
		// place; RoundedCorners becomes the single bitmap transformation, taking the place of the
		// centerInside set by getRequestOptions.
		RequestOptions requestOptions = getRequestOptions(placeholderId, false, false, false, true, false, DiskCacheStrategy.ALL, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
		requestOptions.transform(new RoundedCorners(DisplayUtil.PixelFromDP(context, radius)));

		return getDrawableRequestBuilder(context).apply(requestOptions);
	}

	public static RequestBuilder<Drawable> getRoundedCornerRequestBuilder(Context context, int width, int height, int placeholderId, int radius) {
		RequestOptions requestOptions = getRequestOptions(placeholderId, false, false, false, true, false, DiskCacheStrategy.ALL, width, height);
		requestOptions.transform(new RoundedCorners(DisplayUtil.PixelFromDP(context, radius)));

		return getDrawableRequestBuilder(context).apply(requestOptions);
	}

	public static RequestBuilder<Drawable> getRoundedCornerRequestBuilder(Context context, int width, int height, int placeholderId, int radius, boolean isCenterCrop) {
		RequestOptions requestOptions = getRequestOptions(placeholderId, false, isCenterCrop, false, true, false, DiskCacheStrategy.ALL, width, height);
		// CenterCrop runs before RoundedCorners, so the image first fills width by height and the
		// corners are rounded on the cropped result; this transform replaces whatever
		// transformation getRequestOptions set.
		requestOptions.transform(
				new MultiTransformation<>(
						new CenterCrop(),
						new RoundedCorners(DisplayUtil.PixelFromDP(context, radius))
				)
		);

		return getDrawableRequestBuilder(context).apply(requestOptions);
	}

	public static void loadAsBitmapImage(Context context, ImageView imageView, String imgUrl, int defaultImageId, boolean centerCrop) {
		try {
			RequestOptions op = new RequestOptions();
			// A placeholder is set only for positive ids, whereas getRequestOptions always sets
			// one.
			if(defaultImageId > 0)
				op.placeholder(defaultImageId);

			if(centerCrop) op.centerCrop();
			op.dontAnimate().dontTransform().diskCacheStrategy(DiskCacheStrategy.ALL);
			Glide.with(context).asBitmap().apply(op).load(imgUrl).into(imageView);
		} catch (OutOfMemoryError e) {
			// An OutOfMemoryError thrown while building or starting the request lands here;
			// Glide's memory cache is emptied to free cached bitmaps, and the image is not
			// requested again.
			Glide.get(HelloMarketApplication.getInstance()).clearMemory();
		}
	}

	public static RequestOptions getRequestOptions(int defaultImageId, int size){
		return getRequestOptions(defaultImageId, size, size);
	}

	public static RequestOptions getRequestOptions(int defaultImageId, int width, int height){
		return getRequestOptions(defaultImageId, false, true, false, false, false, DiskCacheStrategy.RESOURCE, width, height);
	}

	/**
	 * Builds request options from the given placeholder, transformation flags, disk cache strategy and size.
	 * The size is only applied when positive or Target.SIZE_ORIGINAL.
	 */
	public static RequestOptions getRequestOptions(int defaultImageId, boolean isCircleCrop, boolean isCenterCrop, boolean isFitCenter, boolean isCenterInside, boolean isSkipMemoryCache, DiskCacheStrategy strategy, int width, int height){
		RequestOptions requestOptions = new RequestOptions();
		// The placeholder is always set, so an id of 0 means no placeholder.
		requestOptions.placeholder(defaultImageId);

		if(isCenterCrop) requestOptions.centerCrop();
		if(isFitCenter) requestOptions.fitCenter();

		// A null strategy leaves the disk strategy from the defaults in place.
		if(strategy != null)
		requestOptions.diskCacheStrategy(strategy);

		// Zero or negative sizes other than Target.SIZE_ORIGINAL skip the override and leave Glide
		// to size from the target view; for example (0, 0) measures the view, while (200, 200)
		// decodes to 200 by 200.
		if (width > 0 || height > 0 || width == Target.SIZE_ORIGINAL || height == Target.SIZE_ORIGINAL)
			requestOptions.override(width, height);
		// These come after centerCrop and fitCenter and each sets the single bitmap
		// transformation, so circleCrop wins over centerInside, which wins over the earlier two.
		if(isCenterInside) requestOptions.centerInside();
		if(isCircleCrop) requestOptions.circleCrop();

		// Both settings are written on every call, so options from here never animate and always
		// state their memory-cache choice.
		requestOptions.skipMemoryCache(isSkipMemoryCache);
		requestOptions.dontAnimate();

		return requestOptions;
	}

	public static void loadFlexibleImage(Context context, ImageView imageView, String url, final int width) {
		// A fixed width with SIZE_ORIGINAL height lets the decoded height follow the source, and
		// placeholder 0 shows nothing while loading.
		RequestOptions requestOptions = getRequestOptions(0, false, false, false, false, false, DiskCacheStrategy.RESOURCE, width, Target.SIZE_ORIGINAL);
		// ARGB_8888 overrides the module's RGB_565 default for this request.
		requestOptions.format(DecodeFormat.PREFER_ARGB_8888);

		Glide.with(context)
				.asDrawable()
				.listener(new RequestListener<Drawable>() {
					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						// Scale the view height to keep the image's aspect ratio at the given width
						double aspectRatio = (float) width / resource.getIntrinsicWidth();
						// With width 1000 and a 500 by 300 image, aspectRatio is 2.0 and
						// targetHeight is 600.
						double targetHeight = resource.getIntrinsicHeight() * aspectRatio;
						// The view must already have layout params; they are edited and set back
						// so the view lays itself out again.
						ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
						layoutParams.width = width;
						layoutParams.height = (int) (targetHeight);
						imageView.setLayoutParams(layoutParams);
						// Returning false lets Glide still place the drawable into imageView after
						// the resize.
						return false;
					}

					@Override
					public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						// Returning false leaves the failure to Glide's normal handling and the
						// target.
						return false;
					}
				})
				.apply(requestOptions)
				.load(url)
				.into(imageView);
	}
}
