package com.milalix.hellomarket.utils;

import android.view.View;

public class PopupEventUtil {

	/**
	 * Hides the popup view with id popupId inside root, if it is showing.
	 */
	public static void hidePopup(View root, int popupId) {
		if (root == null) {
			return;
		}
		View popup = root.findViewById(popupId);
		if (popup != null && popup.getVisibility() == View.VISIBLE) {
			popup.setVisibility(View.GONE);
		}
	}
}
