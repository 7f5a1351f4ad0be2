/*
 * A base dialog fragment with the same setup order as the bottom sheet: setUp before inflation,
 * then binding and toolbar options in onCreateView, setUpLayout and doBackground in
 * onActivityCreated, and unbinding plus a TreasureData upload in onDestroyView. Its toolbar step
 * differs: it changes the host activity's existing action bar and only checks that this fragment
 * bound a toolbar.
 */
package com.milalix.hellomarket.ui.presentation.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.treasuredata.android.TreasureData;
import com.milalix.hellomarket.Initializer;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.utils.Log;

public abstract class BaseHelloMarketDialogFragment extends AppCompatDialogFragment {
    @BindView(R.id.toolbar)
    @Nullable
    Toolbar mToolbar;

    private Unbinder mButterKnifeUnbinder;

    private View mRootView;

    protected abstract int setUpContentView() throws Throwable;

    protected abstract void setUp(Bundle savedInstanceState) throws Throwable;

    protected abstract void setUpLayout(Bundle savedInstanceState) throws Throwable;

    protected abstract void doBackground() throws Throwable;

    protected abstract ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Initializer.getInstance().init(getActivity());

            // setUp runs before the view exists, so bound fields are still null inside it.
            setUp(savedInstanceState);

            mRootView = inflater.inflate(setUpContentView(), container, false);

            mButterKnifeUnbinder = ButterKnife.bind(this, mRootView);

            ToolbarOption toolbarOption = setUpToolbar(savedInstanceState);
            setToolbar(toolbarOption == null ? ToolbarOption.getDefaultToolbarOption() : toolbarOption);
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError a garbage collection is requested and the possibly null root
            // view is returned.
            System.gc();
        } catch (Throwable t) {
            Log.e(t.getMessage(), t);
        }

        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            setUpLayout(savedInstanceState);
            // doBackground always follows setUpLayout, and a Throwable from either is logged.
            doBackground();
        } catch (Throwable t) {
            Log.e(t.getMessage(), t);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(mButterKnifeUnbinder != null) {
            mButterKnifeUnbinder.unbind();
        }

        // Flushes queued TreasureData events whenever this fragment's view is destroyed.
        TreasureData.sharedInstance().uploadEvents();
    }

    /**
     * Does not call setSupportActionBar; it edits whatever action bar the host already has, the
     * logo taking precedence over the close icon.
     */
    private void setToolbar(ToolbarOption toolbarOption) {
        if (getToolbar() != null) {
            if (toolbarOption.isShowLogo()) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setLogo(R.drawable.ico_actionbar_logo);
            } else if (toolbarOption.isShowCloseButton()) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ico_actionbar_close);
            }

            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayUseLogoEnabled(toolbarOption.isShowLogo());
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(toolbarOption.isShowTitle());

            if (toolbarOption.isShowing()) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            } else {
                ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            }
        }
    }

    protected Toolbar getToolbar() {
        return mToolbar;
    }
}
