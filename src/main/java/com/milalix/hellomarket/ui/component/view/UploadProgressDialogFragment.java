/*
 * Non-cancelable dialog that shows an upload's percentage with an optional title. newInstance puts
 * the title into the fragment arguments and keeps the dismiss listener in a field. setUp reads the
 * title back, and setUpLayout resets the bar to 0 of 100. Callers then push values through
 * setProgress, and a dismiss is passed on to the stored listener after the base handling.
 */
package com.milalix.hellomarket.ui.component.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketDialogFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.StringUtils;

public class UploadProgressDialogFragment extends BaseHelloMarketDialogFragment {

    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.textProgress)
    TextView mTextProgress;
    @BindView(R.id.textTitle)
    TextView mTextTitle;

    private String mTitle;
    private DialogInterface.OnDismissListener mDismissListener;

    public static UploadProgressDialogFragment newInstance(final String title, final DialogInterface.OnDismissListener listener) {
        final UploadProgressDialogFragment fragment = new UploadProgressDialogFragment();
        fragment.setOnDismissListener(listener);
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each setStyle call replaces the previous style, so the no-frame style with the
        // translucent theme is the one in effect.
        setStyle(STYLE_NO_TITLE, R.style.Theme_HelloMarket_Translucent);
        setStyle(STYLE_NO_FRAME, R.style.Theme_HelloMarket_Translucent);
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    protected ToolbarOption setUpToolbar(@Nullable Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.dialog_item_upload_progress;
    }

    @Override
    protected void setUp(@Nullable Bundle savedInstanceState) throws Throwable {
        // Back presses and outside touches cannot close the dialog; it closes only when dismissed
        // in code.
        setCancelable(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString("TITLE");
        }
    }

    @Override
    protected void setUpLayout(@Nullable Bundle savedInstanceState) throws Throwable {
        initProgress();
    }

    private void initProgress() {
        if (StringUtils.isNotBlank(mTitle)) {
            mTextTitle.setText(mTitle);
        }
        mProgress.setMax(100);
        setProgress(0);
    }

    /**
     * Views are null-checked because progress may be pushed before the layout is bound or after it
     * is unbound. The label is the number followed by the progress_percent string, so 42 gives
     * "42" plus that suffix.
     */
    public void setProgress(int progress) {
        if (mProgress != null) {
            mProgress.setProgress(progress);
        }
        if (mTextProgress != null) {
            mTextProgress.setText(String.valueOf(progress) + getString(R.string.progress_percent));
        }
    }

    protected void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.mDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mDismissListener != null) {
            mDismissListener.onDismiss(dialog);
        }
    }
}
