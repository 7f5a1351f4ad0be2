/*
 * Builds and shows the app's dialogs: MaterialDialog alerts, custom-view and list dialogs, bottom
 * sheets, update prompts, and the continue-or-restart prompt before item registration. Most
 * showDialog and showCustomDialog overloads fill in defaults ("" or null labels, null callbacks,
 * CENTER gravity) and pass them down to one full builder method. That method adds only the labels
 * that pass StringUtils.isNotBlank and installs a dismiss-only negative handler when none is
 * given. It then shows the dialog, sets the window to 95% of the device width and restyles the
 * buttons. Most methods catch any Exception, log it and return null, so callers must expect a null
 * dialog. All helpers create views, so call them from the UI thread.
 */
package com.milalix.hellomarket.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.malinskiy.superrecyclerview.swipe.HeaderFooterAdapter;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.persistence.realm.RealmUploadManager;
import com.milalix.hellomarket.ui.component.adapter.BasicBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.component.layout.BottomSheetDecoration;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.presentation.delivery.AddressInputActivity;
import com.milalix.hellomarket.ui.presentation.item.upload.ItemRegActivity;
import com.milalix.hellomarket.uploader.Uploader;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

/**
 * Holds no fields, and each helper works only from its own arguments, so nothing is shared between
 * calls.
 */
public class DialogUtil {

    /**
     * Shortest alert: the empty positive label passes through the chain as "" for positive,
     * negative and neutral, so the final builder adds no button labels at all.
     */
    public static MaterialDialog showDialog(Activity context, String title, String message) {
        return showDialog(context, title, message, "");
    }

    /**
     * Passes null as the positive label, so the full builder sets no positive text, but it still
     * registers positiveFunction through onPositive.
     */
    public static MaterialDialog showDialog(Activity context, String title, String message, MaterialDialog.SingleButtonCallback positiveFunction) {
        return showDialog(context, title, message, null, positiveFunction);
    }

    public static MaterialDialog showDialog(Activity context, String title, String message, String positive) {
        return showDialog(context, title, message, positive, "");
    }

    /**
     * Defaults the neutral label to "", which the builder skips, so no neutral button appears.
     */
    public static MaterialDialog showDialog(Activity context, String title, String message, String positive, String negative) {
        return showDialog(context, title, message, positive, negative, "");
    }

    /**
     * With a null title the builder never calls title(), so the dialog has no title area; the null
     * callback means no onPositive is registered.
     */
    public static MaterialDialog showNoTitleDialog(Activity mActivity, String message, String positive) {
        return showNoTitleDialog(mActivity, message, positive, null);
    }

    /**
     * Routes through the five-argument overload whose fourth parameter is the positive label; the
     * null title is forwarded as is.
     */
    public static MaterialDialog showNoTitleDialog(Activity mActivity, String message, String positive, MaterialDialog.SingleButtonCallback positiveFunction) {
        return showDialog(mActivity, null, message, positive, positiveFunction);
    }

    /**
     * Fills negative and neutral with "" and the negative callback with null, then goes through
     * the eight-argument form, which adds a null cancel listener and CENTER gravity.
     */
    public static MaterialDialog showDialog(Activity mActivity, String title, String message, String positive, MaterialDialog.SingleButtonCallback positiveFunction) {
        return showDialog(mActivity, title, message, positive, "", "", positiveFunction, null);
    }

    /**
     * Like the previous overload, but keeps onCancelListener; the full builder attaches it only
     * after show().
     */
    public static MaterialDialog showDialog(Activity mActivity, String title, String message, String positive, MaterialDialog.SingleButtonCallback positiveFunction, DialogInterface.OnCancelListener onCancelListener) {
        return showDialog(mActivity, title, message, positive, "", "", positiveFunction, null, onCancelListener);
    }

    public static MaterialDialog showDialog(Activity mActivity, String title, String message, String positive, String negative, String neutral) {
        return showDialog(mActivity, title, message, positive, negative, neutral, null);
    }

    /**
     * The try/catch here and in the next few overloads wraps a delegate that already catches
     * everything, so either path ends with null on failure.
     */
    public static MaterialDialog showDialog(Activity context, String title, String message, String positive, String negative, String neutral, MaterialDialog.SingleButtonCallback positiveFunction) {
        try {
            return showDialog(context, title, message, positive, negative, neutral, positiveFunction, null);
        } catch(Exception ie) {
            Log.e(ie.getMessage(), ie);
        }
        return null;
    }

    public static MaterialDialog showDialog(Activity mActivity, String title, String message, String positive, String negative, String neutral, MaterialDialog.SingleButtonCallback positiveFunction, MaterialDialog.SingleButtonCallback negativeFunction) {
        try {
            return showDialog(mActivity, title, message, positive, negative, neutral, positiveFunction, negativeFunction, null);
        } catch(Exception ie) {
            Log.e(ie.getMessage(), ie);
        }
        return null;
    }

    /**
     * Passes a null negative callback, so the negative button falls back to plain dismissal in the
     * full builder.
     */
    public static MaterialDialog showDialog(Activity mActivity, String title, String message, String positive, String negative, MaterialDialog.SingleButtonCallback positiveFunction) {
        return showDialog(mActivity, title, message, positive, negative, positiveFunction, null);
    }

    /**
     * Lets callers choose content gravity; the neutral label and negative callback are null, so
     * there is no neutral button and the negative button only dismisses.
     */
    public static MaterialDialog showDialog(Activity mActivity, String title, String message, GravityEnum messageGravity, String positive, String negative, MaterialDialog.SingleButtonCallback positiveFunction) {
        return showDialog(mActivity, title, message, messageGravity, positive, negative, null, positiveFunction, null, null);
    }

    /**
     * Sets neutral to "" so no neutral button is added, while both callbacks are kept.
     */
    public static MaterialDialog showDialog(Activity mActivity, String title, String message, String positive, String negative, MaterialDialog.SingleButtonCallback positiveFunction, MaterialDialog.SingleButtonCallback negativeFunction) {
        try {
            return showDialog(mActivity, title, message, positive, negative, "", positiveFunction, negativeFunction, null);
        } catch(Exception ie) {
            Log.e(ie.getMessage(), ie);
        }
        return null;
    }

    /**
     * The Spanned variant defaults content gravity to START, while the plain-text chain defaults
     * to CENTER.
     */
    public static MaterialDialog showHtmlDialog(final Activity mActivity, String title, Spanned message, String positive, String negative, MaterialDialog.SingleButtonCallback positiveFunction, MaterialDialog.SingleButtonCallback negativeFunction, DialogInterface.OnCancelListener onCancelListener) {
        try {
            // Cancel listener and both callbacks pass straight through to the gravity-aware
            // overload below.
            return showHtmlDialog(mActivity, title, message, GravityEnum.START, positive, negative, positiveFunction, negativeFunction, onCancelListener);
        } catch(Exception ie) {
            Log.e(ie.getMessage(), ie);
        }
        return null;
    }

    /**
     * Spanned content goes to content() unconditionally, even when null or empty, whereas the
     * plain-text builder skips a blank message. The rest mirrors showDialog: optional title,
     * labels, callbacks, width and button styling.
     */
    public static MaterialDialog showHtmlDialog(final Activity mActivity, String title, Spanned message, GravityEnum messageGravity, String positive, String negative, MaterialDialog.SingleButtonCallback positiveFunction, MaterialDialog.SingleButtonCallback negativeFunction, DialogInterface.OnCancelListener onCancelListener) {
        try {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mActivity);

            if(StringUtils.isNotBlank((title))) {
                builder.title(title);
                builder.titleGravity(GravityEnum.CENTER);
            }

            builder.content(message);

            if(StringUtils.isNotBlank(positive)) {
                builder.positiveText(positive);
                // Content gravity is applied only inside the positive-label branch, so without a
                // positive label the library's default content gravity stays.
                builder.contentGravity(messageGravity);
            }

            if(StringUtils.isNotBlank(negative)) {
                builder.negativeText(negative);
            }

            if(positiveFunction != null) {
                builder.onPositive(positiveFunction);
            }

            if(negativeFunction != null) {
                builder.onNegative(negativeFunction);
            } else {
                // With no negativeFunction, tapping the negative button just dismisses. This
                // handler is registered even when no negative label was added.
                builder.onNegative((dialog, which) -> dialog.dismiss());
            }

            MaterialDialog dialog = builder.show();
            // Width is 95% of the device width, truncated to int: 1080 px gives 1026 px and 720 px
            // gives 684 px. Height wraps the content. This runs on the window of the dialog
            // already returned by show().
            dialog.getWindow().setLayout((int) (AndroidUtils.getDeviceWidth() * 0.95f), WindowManager.LayoutParams.WRAP_CONTENT);
            if(StringUtils.isNotBlank(positive)) {
                // Button views are taken from the shown dialog, so styling follows show(). The
                // positive button gets white bold text on the hds_coolgray_11 background, under
                // the same label check so that an unset button is left alone.
                dialog.getActionButton(DialogAction.POSITIVE).setTextColor(Color.WHITE);
                dialog.getActionButton(DialogAction.POSITIVE).setTypeface(null, Typeface.BOLD);
                dialog.getActionButton(DialogAction.POSITIVE).setBackgroundColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.hds_coolgray_11));
            }

            if(StringUtils.isNotBlank(negative)) {
                // Negative label, when present, is drawn in very_deep_gray with the default
                // background.
                dialog.getActionButton(DialogAction.NEGATIVE).setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.very_deep_gray));
            }

            if(onCancelListener != null) {
                dialog.setOnCancelListener(onCancelListener);
            }

            return dialog;
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Fixes content gravity to CENTER for the common plain-text chain; every overload above
     * without a gravity parameter ends here.
     */
    public static MaterialDialog showDialog(Activity mActivity, String title, String message, String positive, String negative, String neutral, MaterialDialog.SingleButtonCallback positiveFunction, MaterialDialog.SingleButtonCallback negativeFunction, DialogInterface.OnCancelListener onCancelListener) {
        try {
            return showDialog(mActivity, title, message, GravityEnum.CENTER, positive, negative, neutral, positiveFunction, negativeFunction, onCancelListener);
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Each optional part is added only when it is present. For example, title "", message "Done",
     * positive "OK", negative "" and neutral "" give an untitled dialog with one centred message
     * and a single positive button.
     */
    public static MaterialDialog showDialog(Activity mActivity, String title, String message, GravityEnum messageGravity, String positive, String negative, String neutral, MaterialDialog.SingleButtonCallback positiveFunction, MaterialDialog.SingleButtonCallback negativeFunction, DialogInterface.OnCancelListener onCancelListener) {
        try {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mActivity);

            if(StringUtils.isNotBlank((title))) {
                builder.title(title);
                builder.titleGravity(GravityEnum.CENTER);
            }

            // Gravity is applied only together with a message; a blank message leaves no content
            // area and ignores messageGravity.
            if(StringUtils.isNotBlank(message)) {
                builder.content(message);
                builder.contentGravity(messageGravity);
            }

            if(StringUtils.isNotBlank(positive)) {
                builder.positiveText(positive);
            }

            if(StringUtils.isNotBlank(negative)) {
                builder.negativeText(negative);
            }

            if(StringUtils.isNotBlank(neutral)) {
                builder.neutralText(neutral);
            }

            if(positiveFunction != null) {
                builder.onPositive(positiveFunction);
            }

            if(negativeFunction != null) {
                builder.onNegative(negativeFunction);
            } else {
                // When negativeFunction is null, the negative button simply dismisses the dialog.
                builder.onNegative((dialog, which) -> dialog.dismiss());
            }

            MaterialDialog dialog = builder.show();
            // Same 95% width rule as the other builders, for example 1440 px wide becomes 1368 px.
            dialog.getWindow().setLayout((int) (AndroidUtils.getDeviceWidth() * 0.95f), WindowManager.LayoutParams.WRAP_CONTENT);
            if(StringUtils.isNotBlank(positive)) {
                dialog.getActionButton(DialogAction.POSITIVE).setTextColor(Color.WHITE);
                dialog.getActionButton(DialogAction.POSITIVE).setTypeface(null, Typeface.BOLD);
                dialog.getActionButton(DialogAction.POSITIVE).setBackgroundColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.hds_coolgray_11));
            }

            if(StringUtils.isNotBlank(negative)) {
                dialog.getActionButton(DialogAction.NEGATIVE).setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.very_deep_gray));
            }

            // Attached after show(). It reacts to a cancel (back key or outside touch) and not to
            // button taps, which dismiss rather than cancel.
            if(onCancelListener != null) {
                dialog.setOnCancelListener(onCancelListener);
            }

            return dialog;
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Title-and-icon confirmation with no message body. The negative button always only dismisses,
     * and no cancel listener can be set. The positive button gets white bold text but keeps its
     * default background.
     */
    public static MaterialDialog showIconDialog(final Activity mActivity, String title, String positive, String negative, MaterialDialog.SingleButtonCallback positiveFunction, int iconRes) {
        try {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mActivity);

            if(StringUtils.isNotBlank((title))) {
                builder.title(title);
                builder.titleGravity(GravityEnum.CENTER);
            }

            if(StringUtils.isNotBlank(positive)) {
                builder.positiveText(positive);
            }

            if(StringUtils.isNotBlank(negative)) {
                builder.negativeText(negative);
            }

            if(positiveFunction != null) {
                builder.onPositive(positiveFunction);
            }

            // Resource id 0 is never valid, so passing 0 (or a negative value) means no icon is
            // added.
            if(iconRes > 0) {
                builder.iconRes(iconRes);
            }

            builder.onNegative((dialog, which) -> dialog.dismiss());

            MaterialDialog dialog = builder.show();
            dialog.getWindow().setLayout((int) (AndroidUtils.getDeviceWidth() * 0.95f), WindowManager.LayoutParams.WRAP_CONTENT);
            if(StringUtils.isNotBlank(positive)) {
                dialog.getActionButton(DialogAction.POSITIVE).setTextColor(Color.WHITE);
                dialog.getActionButton(DialogAction.POSITIVE).setTypeface(null, Typeface.BOLD);
            }

            if(StringUtils.isNotBlank(negative)) {
                dialog.getActionButton(DialogAction.NEGATIVE).setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.very_deep_gray));
            }

            return dialog;
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Content-only dialog: no title and no button labels. The view is not wrapped in a scroll
     * container, and the negative button would only dismiss.
     */
    public static MaterialDialog showCustomDialog(Activity context, View content) {
        return showCustomDialog(context, null, null, content, false, null, null);
    }

    /**
     * Positive goes into the second slot of the seven-argument overload, whose second parameter is
     * the positive label, not a title.
     */
    public static MaterialDialog showCustomDialog(Activity context, View content, String positive, MaterialDialog.SingleButtonCallback positiveFunction) {
        return showCustomDialog(context, positive, null, content, false, positiveFunction, null);
    }

    /**
     * Adds a title and keeps only a positive button, with no negative label and a dismiss-only
     * negative handler.
     */
    public static MaterialDialog showCustomDialog(Activity context, String title, View content, String positive, MaterialDialog.SingleButtonCallback positiveFunction) {
        return showCustomDialog(context, title, positive, null, content, false, positiveFunction, null);
    }

    public static MaterialDialog showCustomDialog(Activity context, String title, View content, String positive) {
        return showCustomDialog(context, title, positive, null, content, false, null, null);
    }

    public static MaterialDialog showCustomDialog(Activity context, String title, View content, String positive, String negative, MaterialDialog.SingleButtonCallback positiveFunction) {
        return showCustomDialog(context, title, positive, negative, content, false, positiveFunction, null);
    }

    public static MaterialDialog showCustomDialog(Activity context, String title, View content, String positive, String negative, MaterialDialog.SingleButtonCallback positiveFunction, MaterialDialog.SingleButtonCallback negativeFunction) {
        return showCustomDialog(context, title, positive, negative, content, false, positiveFunction, negativeFunction);
    }

    /**
     * wrapScrollActivity is forwarded unchanged to customView() as its scroll-wrapping flag; the
     * title is null.
     */
    public static MaterialDialog showCustomDialog(Activity context, String positive, String negative, View content, boolean wrapScrollActivity, MaterialDialog.SingleButtonCallback positiveFunction, MaterialDialog.SingleButtonCallback negativeFunction) {
        return showCustomDialog(context, null, positive, negative, content, wrapScrollActivity, positiveFunction, negativeFunction);
    }

    /**
     * Drops the neutral button by passing null for both its label and its callback.
     */
    public static MaterialDialog showCustomDialog(final Activity mActivity, String title, String positive, String negative, View content, boolean wrapScrollActivity, MaterialDialog.SingleButtonCallback positiveFunction, MaterialDialog.SingleButtonCallback negativeFunction) {
        return showCustomDialog(mActivity, title, positive, negative, null, content, wrapScrollActivity, positiveFunction, negativeFunction, null);
    }

    /**
     * Full custom-view builder. It follows the same rules as showDialog, but the caller's view
     * replaces the message, the buttons are centred, and a neutral button with its own callback is
     * possible.
     */
    public static MaterialDialog showCustomDialog(final Activity mActivity, String title, String positive, String negative, String neutral, View content, boolean wrapScrollActivity, MaterialDialog.SingleButtonCallback positiveFunction, MaterialDialog.SingleButtonCallback negativeFunction, MaterialDialog.SingleButtonCallback neutralFunction) {
        try {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mActivity);

            if(StringUtils.isNotBlank(positive)) {
                builder.positiveText(positive);
            }

            if(StringUtils.isNotBlank((title))) {
                builder.title(title);
                builder.titleGravity(GravityEnum.CENTER);
            }

            if(StringUtils.isNotBlank(negative)) {
                builder.negativeText(negative);
            }

            if(positiveFunction != null) {
                builder.onPositive(positiveFunction);
            }

            if(content != null) {
                // A null content view leaves the dialog with only its title and buttons; otherwise
                // the flag decides whether the library wraps the view for scrolling.
                builder.customView(content, wrapScrollActivity);
            }

            if(StringUtils.isNotBlank(neutral)) {
                builder.neutralText(neutral);
            }

            if(negativeFunction != null) {
                builder.onNegative(negativeFunction);
            } else {
                builder.onNegative((dialog, which) -> dialog.dismiss());
            }

            if(neutralFunction != null) {
                // neutralFunction is registered only when given, so a neutral label without a
                // callback has no handler set here.
                builder.onNeutral(neutralFunction);
            }

            // Buttons are centred in this builder, while the showDialog builders keep the
            // library's default button gravity.
            builder.buttonsGravity(GravityEnum.CENTER);
            MaterialDialog dialog = builder.show();
            dialog.getWindow().setLayout((int) (AndroidUtils.getDeviceWidth() * 0.95f), WindowManager.LayoutParams.WRAP_CONTENT);
            if(StringUtils.isNotBlank(positive)) {
                dialog.getActionButton(DialogAction.POSITIVE).setTextColor(Color.WHITE);
                dialog.getActionButton(DialogAction.POSITIVE).setTypeface(null, Typeface.BOLD);
                dialog.getActionButton(DialogAction.POSITIVE).setBackgroundColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.hds_coolgray_11));
            }

            if(StringUtils.isNotBlank(negative)) {
                dialog.getActionButton(DialogAction.NEGATIVE).setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.very_deep_gray));
            }

            if(StringUtils.isNotBlank(neutral)) {
                // Neutral button text uses the same very_deep_gray as the negative one.
                dialog.getActionButton(DialogAction.NEUTRAL).setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.very_deep_gray));
            }

            return dialog;
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Stacks one dialog_index row per message under an optional title. A positive button is the
     * only possible button, and no callback is registered. Only its text is restyled, with no
     * background colour.
     */
    public static MaterialDialog showIndexDialog(final Activity mActivity, String title, List<String> messages, String positive) {
        try {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mActivity);

            if(StringUtils.isNotBlank((title))) {
                builder.title(title);
                builder.titleGravity(GravityEnum.CENTER);
            }

            if(StringUtils.isNotBlank(positive)) {
                builder.positiveText(positive);
            }

            // Built in code as the single custom view and filled with rows before customView() is
            // called.
            final LinearLayout linearLayout = new LinearLayout(mActivity);
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            // fromIterable with no scheduler makes forEach run synchronously on this thread, so
            // all rows exist before customView() below. A null messages list makes fromIterable
            // throw, and the outer catch logs it and returns null. A single failing row is logged
            // and skipped, and the remaining rows are still added.
            Observable.fromIterable(messages).forEach(item -> {
                try {
                    // Inflated with a null parent, so the root's layout_ attributes in the XML are
                    // dropped and the vertical LinearLayout's default params apply when the row is
                    // added.
                    View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_index, null);
                    TextView messageText = contentView.findViewById(R.id.textMessage);
                    messageText.setText(item);
                    linearLayout.addView(contentView);
                } catch(Exception e) {
                    Log.e(e.getMessage(), e);
                }
            });

            builder.customView(linearLayout, false);
            MaterialDialog dialog = builder.show();
            dialog.getWindow().setLayout((int) (AndroidUtils.getDeviceWidth() * 0.95f), WindowManager.LayoutParams.WRAP_CONTENT);
            if(StringUtils.isNotBlank(positive)) {
                dialog.getActionButton(DialogAction.POSITIVE).setTextColor(Color.WHITE);
                dialog.getActionButton(DialogAction.POSITIVE).setTypeface(null, Typeface.BOLD);
            }
            return dialog;
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Passes requestCode 0 and no action, so ItemRegActivity is started with plain startActivity
     * and its intent has no action.
     */
    public static void showItemUploadContinueDialog(Activity mActivity) {
        showItemUploadContinueDialog(mActivity, 0, null);
    }

    public static void showItemUploadContinueDialog(Activity mActivity, int requestCode, String action) {
        // A single intent serves whichever branch runs; its action is set only when the given
        // action is not blank.
        Intent intent = new Intent(mActivity.getApplicationContext(), ItemRegActivity.class);
        if(StringUtils.isNotBlank(action)) {
            intent.setAction(action);
        }

        // Saved upload data decides the flow. With it, the user picks continue (keep the data) or
        // new (clear the data and stop the uploader). Without it, item data is cleared and the
        // screen opens without a prompt.
        if(RealmUploadManager.hasItemUploadInformation()) {
            DialogUtil.showDialog(mActivity,
                    mActivity.getString(R.string.dialog_title_item_upload_continue),
                    mActivity.getString(R.string.alert_item_upload_continue),
                    mActivity.getString(R.string.upload_continue),
                    mActivity.getString(R.string.upload_new),
                    (dialog, which) -> {
                        // Continue branch: the stored item data is left in place before
                        // ItemRegActivity opens.
                        dialog.dismiss();

                        // A requestCode above 0 uses startActivityForResult so the caller gets the
                        // result back; 0 or a negative value uses startActivity.
                        if(requestCode > 0) {
                            mActivity.startActivityForResult(intent, requestCode);
                        } else {
                            mActivity.startActivity(intent);
                        }
                    },
                    (dialog, which) -> {
                        dialog.dismiss();

                        // New branch: clears the stored item data and then calls Uploader.stop(),
                        // both before the launch, so the new screen does not start on the previous
                        // draft.
                        RealmUploadManager.truncateItem(mActivity);

                        Uploader.stop();

                        if(requestCode > 0) {
                            mActivity.startActivityForResult(intent, requestCode);
                        } else {
                            mActivity.startActivity(intent);
                        }
                    }
            );
        } else {
            // No saved upload was found, yet item data is still truncated before the screen opens,
            // with the same requestCode rule.
            RealmUploadManager.truncateItem(mActivity);

            if(requestCode > 0) {
                mActivity.startActivityForResult(intent, requestCode);
            } else {
                mActivity.startActivity(intent);
            }
        }
    }

    /**
     * Plain list sheet: the adapter supplies both the rows and the click handling. The dialog is
     * shown before it is returned.
     */
    public static BottomSheetDialog showBottomListDialog(Context context, RecyclerView.Adapter adapter) {
        try {
            final RecyclerView recyclerView = new RecyclerView(context);
            // Adds 10 dp of top and bottom padding, converted by DisplayUtil.PixelFromDP, and no
            // horizontal padding.
            recyclerView.setPadding(0, DisplayUtil.PixelFromDP(context, 10), 0, DisplayUtil.PixelFromDP(context, 10));
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);

            BottomSheetDialog dialog = new BottomSheetDialog(context);
            dialog.setContentView(recyclerView);
            dialog.show();
            return dialog;
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Builds a sheet with a dialog_title_rightbutton header (the title plus a right-hand action)
     * above a BasicBottomSheetRecAdapter list of the given strings.
     */
    public static BottomSheetDialog showBottomListTitleRBDialog(Context context, String title, final List<String> items, final Function<View,Object> houFunction, final Function<String,String> itemClickFunction) {
        try {
            final BottomSheetDialog dialog = new BottomSheetDialog(context);

            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_title_rightbutton, null);
            TextView titleText = layout.findViewById(R.id.textTitle);
            titleText.setText(title);
            // The tapped view goes to houFunction, and its return value is ignored. If it throws,
            // the trace is printed and dismiss() is skipped, so the sheet stays open.
            layout.findViewById(R.id.textRight).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    try {
                        houFunction.apply(v);
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            linearLayout.addView(layout);

            BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(context);
            adapter.setItems(items);
            // The selected position indexes the same items list given to the adapter, so both must
            // stay in step. The item string goes to itemClickFunction and its result is ignored.
            // If it throws, the error is logged and the sheet stays open.
            adapter.setOnSelectedListener(position -> {
                try {
                    itemClickFunction.apply(items.get(position));
                    dialog.dismiss();
                } catch(Exception e) {
                    Log.e(e.getMessage(), e);
                }
            });

            // Same 10 dp vertical padding as the untitled list sheet, so both look alike.
            final RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setPadding(0, DisplayUtil.PixelFromDP(context, 10), 0, DisplayUtil.PixelFromDP(context, 10));
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            linearLayout.addView(recyclerView);

            // Header and list sit in one vertical LinearLayout, which becomes the sheet content.
            dialog.setContentView(linearLayout);
            dialog.show();

            return dialog;
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Titled list sheet: a plain TextView header above a list that has no padding or divider.
     */
    public static BottomSheetDialog showBottomListDialog(Context context, RecyclerView.Adapter adapter, String title) {
        try {
            LinearLayout dialogLayout = new LinearLayout(context);
            TextView titleText = new TextView(context);
            // Title is deep_gray at 16 sp. The left-padding dimension is reused on the right, so
            // the horizontal inset is symmetric.
            titleText.setTextColor(ContextCompat.getColor(context, R.color.deep_gray));
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleText.setPadding(
                    context.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_left_padding),
                    context.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_top_padding),
                    context.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_left_padding),
                    context.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_bottom_padding)
            );
            dialogLayout.setOrientation(LinearLayout.VERTICAL);
            titleText.setText(title);
            dialogLayout.addView(titleText);

            final RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);

            BottomSheetDialog dialog = new BottomSheetDialog(context);
            dialogLayout.addView(recyclerView);
            dialog.setContentView(dialogLayout);
            dialog.show();
            return dialog;
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Defaults dividerColorResId to R.drawable.very_light_gray and delegates to the four-argument
     * form.
     */
    public static BottomSheetDialog showBottomListDialog(Context context, RecyclerView.Adapter adapter, int dividerWidth) {
        try {
            return showBottomListDialog(context, adapter, dividerWidth, R.drawable.very_light_gray);
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return null;
    }

    public static BottomSheetDialog showBottomListDialog(Context context, RecyclerView.Adapter adapter, int dividerWidth, int dividerColorResId) {
        try {
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            // Divider decoration takes the width and the colour resource, with 0 as its third
            // argument; the sheet has no title or padding.
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(context, dividerWidth, 0, dividerColorResId));

            BottomSheetDialog dialog = new BottomSheetDialog(context);
            dialog.setContentView(recyclerView);
            dialog.show();
            return dialog;
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Same as the divider form, but it uses BottomSheetDecoration and registers the caller's
     * scroll listener on the list.
     */
    public static BottomSheetDialog showBottomListDialog(Context context, RecyclerView.Adapter adapter, int dividerWidth, int dividerColorResId, RecyclerView.OnScrollListener onScrollListener) {
        try {
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new BottomSheetDecoration(context, dividerWidth, 0, dividerColorResId));
            recyclerView.addOnScrollListener(onScrollListener);

            BottomSheetDialog dialog = new BottomSheetDialog(context);
            dialog.setContentView(recyclerView);
            dialog.show();
            return dialog;
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Address sheet: a dialog_address_send header (title and an add action) above a list driven by
     * the caller's HeaderFooterAdapter.
     */
    public static BottomSheetDialog showAddressSendDialog(Context context, HeaderFooterAdapter adapter, String title) {
        try {
            LinearLayout dialogLayout = new LinearLayout(context);

            View addressAdd = LayoutInflater.from(context).inflate(R.layout.dialog_address_send, null);
            // The add action opens AddressInputActivity with TYPE set to TYPE_ADDRESS_HELLOTALK
            // and request code 10013 through IntentBuilder. Nothing here dismisses the sheet.
            addressAdd.findViewById(R.id.textAdd).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    IntentBuilder.getBuilder(context, AddressInputActivity.class).withParams("TYPE", AddressInputActivity.TYPE_ADDRESS_HELLOTALK).withRequestCode(10013).startActivity();
                }
            });

            TextView titleText = addressAdd.findViewById(R.id.textTitle);
            titleText.setText(title);
            dialogLayout.setOrientation(LinearLayout.VERTICAL);
            dialogLayout.addView(addressAdd);

            final RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);

            BottomSheetDialog dialog = new BottomSheetDialog(context);
            dialogLayout.addView(recyclerView);
            dialog.setContentView(dialogLayout);
            dialog.show();

            return dialog;
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Shows the sheet first and then fills its adapter from the hellotalk_picture string array.
     */
    public static BottomSheetDialog showPictureSaveDialog(Context context, final String imageUrl) {
        try {
            BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(context);

            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);

            final BottomSheetDialog dialog = new BottomSheetDialog(context);
            dialog.setContentView(recyclerView);
            dialog.show();

            adapter.addAll(Arrays.asList(context.getResources().getStringArray(R.array.hellotalk_picture)));

            // The position is ignored: any row starts the download through ImageUtil when imageUrl
            // is not blank, and every row dismisses the sheet.
            adapter.setOnSelectedListener(position -> {
                if(StringUtils.isNotBlank(imageUrl)) {
                    ImageUtil.downloadImage(context, imageUrl);
                }
                dialog.dismiss();
            });
            return dialog;
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }

        return null;
    }

    /**
     * Shows nothing itself; it only sets the peek height of the BottomSheetBehavior attached to
     * view. BottomSheetBehavior.from throws IllegalArgumentException when the view lacks that
     * behavior or is not a CoordinatorLayout child, and nothing here catches it.
     */
    public static void showBottomListDialog(View view, int maxHeight) {
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        behavior.setPeekHeight(maxHeight);
    }

    /**
     * Wraps safeShow so that exceptions from showing, for example an IllegalStateException after
     * state has been saved, are logged instead of thrown.
     */
    public static void showCustomBottomDialogFragment(FragmentManager fm, BottomSheetDialogFragment dialog, String tag) {
        try {
            safeShow(dialog, fm, tag);
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Shows the fragment only when fm has no fragment under tag, so repeated calls with the same
     * tag don't stack copies. There is no try/catch, so exceptions reach the caller.
     */
    public static void safeShow(BottomSheetDialogFragment dialog, FragmentManager fm, String tag) {
        Fragment prev = fm.findFragmentByTag(tag);
        if(prev == null) {
            dialog.show(fm, tag);
        }
    }

    /**
     * Uses the fragment's own tag and skips the duplicate check that safeShow performs.
     */
    public static void showCustomBottomDialogFragment(FragmentManager fm, BottomSheetDialogFragment dialog) {
        try {
            dialog.show(fm, dialog.getTag());
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Update prompt: dialog_app_update gets the message and the formatted new_version text. A
     * single positive button opens the Play Store through AndroidUtils.goPlayStore. The result of
     * showCustomDialog is returned, and it may be null.
     */
    public static MaterialDialog showUpdateDialog(final Activity mActivity, String message, String version) {
        try {
            View v = mActivity.getLayoutInflater().inflate(R.layout.dialog_app_update, null);
            TextView updateStatus = v.findViewById(R.id.textContent);
            TextView newVersion = v.findViewById(R.id.textVersion);

            updateStatus.setText(message);
            newVersion.setText(mActivity.getString(R.string.new_version, version));

            return showCustomDialog(mActivity, v, mActivity.getString(R.string.now_update), (dialog, action) -> AndroidUtils.goPlayStore(mActivity));

        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }

        return null;
    }

    /**
     * Forced-update variant: the version line is hidden, and both the button and the back key
     * finish the activity.
     */
    public static void showServerUpdateDialog(final Activity mActivity, String message) {
        try {
            View v = mActivity.getLayoutInflater().inflate(R.layout.dialog_app_update, null);
            TextView updateStatus = v.findViewById(R.id.textContent);
            TextView newVersion = v.findViewById(R.id.textVersion);
            newVersion.setVisibility(View.GONE);
            updateStatus.setText(message);
            // The button opens the Play Store and then finishes the calling activity.
            Dialog dialog = showCustomDialog(mActivity, v, mActivity.getString(R.string.now_update), (di,c) -> {
                AndroidUtils.goPlayStore(mActivity);
                mActivity.finish();
            });
            // setCancelable(false) blocks cancelling by back key or outside touch, so only the
            // button and the key listener react. If showCustomDialog returned null, this call
            // throws NullPointerException, which the catch below logs.
            dialog.setCancelable(false);
            // Returns false so the key event is not consumed; a back key press finishes the
            // activity behind the dialog.
            dialog.setOnKeyListener((di, arg1, arg2) -> {
                if (arg1 == KeyEvent.KEYCODE_BACK) {
                    mActivity.finish();
                }
                return false;
            });
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * With these defaults the positive label becomes R.string.confirm, and there is no negative
     * button and no callback.
     */
    public static MaterialDialog showDotDialog(final Activity mActivity, String title, String message, List<String> contents) {
        return showDotDialog(mActivity, title, message, contents, null, null, null);
    }

    /**
     * Builds a dialog_dot_frame view with an optional HTML message above a list of dot-prefixed
     * rows. The view is set as the custom content with centred buttons.
     */
    public static MaterialDialog showDotDialog(final Activity mActivity, String title, String message, List<String> contents, String positive, String negative, MaterialDialog.SingleButtonCallback positiveFunction) {
        try {
            View dotView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_dot_frame, null);
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mActivity);

            // An empty positive label falls back to R.string.confirm, so this dialog always has a
            // positive button; that is why the styling after show() has no guard.
            if(StringUtils.isEmpty(positive)) {
                builder.positiveText(mActivity.getString(R.string.confirm));
            } else {
                builder.positiveText(positive);
            }

            if(StringUtils.isNotEmpty(negative)) {
                builder.negativeText(negative);
            }

            if(StringUtils.isNotBlank((title))) {
                builder.title(title);
                builder.titleGravity(GravityEnum.CENTER);
            }

            LinearLayout linearLayout = dotView.findViewById(R.id.layoutDot);
            TextView messageText = dotView.findViewById(R.id.textMessage);

            // The message is rendered as HTML through AndroidUtils.fromHtml. Without a message the
            // text view is hidden and the dot list's top margin is set to 0, so the list starts at
            // the top.
            if(StringUtils.isNotEmpty(message)) {
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(AndroidUtils.fromHtml(message));
            } else {
                messageText.setVisibility(View.GONE);

                // The margin is changed on the existing params object before the dialog is shown,
                // so the first layout pass picks it up.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
                params.topMargin = 0;
            }

            if(positiveFunction != null) {
                builder.onPositive(positiveFunction);
            }

            // Each content string becomes one widget_text_with_dark_gray_dot row, appended in list
            // order; a row that fails is logged and skipped. Without contents the dot layout is
            // hidden.
            if(CollectionUtils.isNotEmpty(contents)) {
                linearLayout.setVisibility(View.VISIBLE);
                Observable.fromIterable(contents).forEach(item -> {
                    try {
                        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.widget_text_with_dark_gray_dot, null);
                        TextView messageTwo = contentView.findViewById(R.id.textMessage);
                        messageTwo.setText(item);
                        linearLayout.addView(contentView);
                    } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                    }
                });
            } else {
                linearLayout.setVisibility(View.GONE);
            }

            // Not wrapped for scrolling, with buttons centred as in showCustomDialog.
            builder.customView(dotView, false);
            builder.buttonsGravity(GravityEnum.CENTER);
            MaterialDialog dialog = builder.show();
            // 95% width rule again, for example 1080 px gives 1026 px.
            dialog.getWindow().setLayout((int) (AndroidUtils.getDeviceWidth() * 0.95f), WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getActionButton(DialogAction.POSITIVE).setTextColor(Color.WHITE);
            dialog.getActionButton(DialogAction.POSITIVE).setTypeface(null, Typeface.BOLD);
            dialog.getActionButton(DialogAction.POSITIVE).setBackgroundColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.hds_coolgray_11));

            return dialog;
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }

        return null;
    }
}
