package com.milalix.hellomarket.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The modal loading spinner of the legacy screens.
 */
public class ProgressUtil {

	/**
	 * An indeterminate spinner without text that the user cannot cancel. It is not shown yet.
	 */
	@SuppressWarnings("deprecation")
	public static ProgressDialog createProgressDialog(Activity activity) {
		ProgressDialog dialog = new ProgressDialog(activity);
		dialog.setIndeterminate(true);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	/**
	 * Does nothing while the dialog is showing or its activity is finishing.
	 */
	@SuppressWarnings("deprecation")
	public static void show(ProgressDialog dialog) {
		try {
			if (dialog == null || dialog.isShowing()) {
				return;
			}
			if (dialog.getOwnerActivity() != null && dialog.getOwnerActivity().isFinishing()) {
				return;
			}
			dialog.show();
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}

	@SuppressWarnings("deprecation")
	public static void hide(ProgressDialog dialog) {
		try {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}
}
