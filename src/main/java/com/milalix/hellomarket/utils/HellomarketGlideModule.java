/*
 * Configures Glide once for the whole app: default request options, memory cache and bitmap pool
 * sizes, and a fixed-size disk cache. The @GlideModule annotation lets Glide's annotation
 * processor generate the code that calls applyOptions before the first request; per-request
 * options built in GlideUtil are merged over these defaults.
 */
package com.milalix.hellomarket.utils;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.milalix.hellomarket.HelloMarketApplication;

@GlideModule
public class HellomarketGlideModule extends AppGlideModule {
	/**
	 * 200 MiB, that is 209,715,200 bytes, for the on-disk cache.
	 */
	private final int DISK_CACHE_SIZE = 200 * 1024 * 1024;

	//setDiskCacheSize 처리 커스텀
	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
		super.applyOptions(context, builder);
		RequestOptions defaultRequest = new RequestOptions();
		// RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha; requests that need alpha
		// ask for ARGB_8888 themselves.
		defaultRequest.format(DecodeFormat.PREFER_RGB_565);
		defaultRequest.disallowHardwareConfig();
		defaultRequest.dontAnimate();
		defaultRequest.dontTransform();

		builder.setDefaultRequestOptions(defaultRequest);

		// Sizes the memory cache and bitmap pool at two screens each, capped at half the memory
		// class. Devices Glide treats as low-memory use the same half-memory-class cap.
		MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(HelloMarketApplication.getInstance().getApplicationContext())
				.setMemoryCacheScreens(2)
				.setBitmapPoolScreens(2)
				.setMaxSizeMultiplier(0.5f)
				.setLowMemoryMaxSizeMultiplier(0.5f)
				.build();

		int customMemoryCacheSize = calculator.getMemoryCacheSize();
		int customBitmapPoolSize = calculator.getBitmapPoolSize();

		builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
		builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));
		// Files go in a "cache" folder under the app's internal cache directory, bounded by
		// DISK_CACHE_SIZE.
		builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "cache", DISK_CACHE_SIZE));

	}

	@Override
	public boolean isManifestParsingEnabled() {
		// Returning false stops Glide scanning the manifest, so modules declared there are not
		// loaded.
		return false;
	}
}
