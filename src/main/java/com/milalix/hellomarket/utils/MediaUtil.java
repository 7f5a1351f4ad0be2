package com.milalix.hellomarket.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaUtil {

	/**
	 * Asks the media scanner to index the file at path so it shows up in the gallery.
	 */
	public static void scan(Context context, String path) {
		if (context == null || StringUtils.isEmpty(path)) {
			return;
		}
		MediaScannerConnection.scanFile(context.getApplicationContext(),
				new String[]{StringUtils.removeFileScheme(path)}, null, null);
	}
}
