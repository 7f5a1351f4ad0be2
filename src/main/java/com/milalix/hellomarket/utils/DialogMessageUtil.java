/*
 * Builds lists of title and message pairs from string resources for explanation dialogs. Each call
 * creates a new list, with entries in the order they were added.
 */
package com.milalix.hellomarket.utils;

import android.content.Context;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.model.dialog.DialogMessage;

import java.util.ArrayList;
import java.util.List;

public class DialogMessageUtil {
	/**
	 * Returns two entries, each reading one title resource and one body resource through the given
	 * context.
	 */
	public static List<DialogMessage> getViewRateDialogMessage(Context context){

		List<DialogMessage> messages = new ArrayList<>();

		// Message1
		DialogMessage message1 = new DialogMessage();
		message1.title = context.getString(R.string.efficiency_7days_explain_title1);
		message1.message = context.getString(R.string.efficiency_7days_explain1);
		messages.add(message1);

		// Message2
		DialogMessage message2 = new DialogMessage();
		message2.title = context.getString(R.string.efficiency_7days_explain_title2);
		message2.message = context.getString(R.string.efficiency_7days_explain2);
		messages.add(message2);

		return messages;
	}

	/**
	 * Returns a list holding one entry for the auto-up explanation, read the same way.
	 */
	public static List<DialogMessage> getAutoUpDialogeMessage(Context context){
		List<DialogMessage> messages = new ArrayList<>();

		// Message1
		DialogMessage message1 = new DialogMessage();
		message1.title = context.getString(R.string.efficiency_auto_up_explain_title);
		message1.message = context.getString(R.string.efficiency_auto_up_explain);
		messages.add(message1);

		return messages;
	}
}
