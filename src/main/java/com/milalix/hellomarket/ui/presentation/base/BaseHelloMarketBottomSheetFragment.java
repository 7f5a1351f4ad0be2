/*
 * A base bottom sheet with a fixed setup order. onCreateView calls setUp first, then inflates the
 * setUpContentView layout, binds views and applies toolbar options to the host activity's action
 * bar. onActivityCreated then runs setUpLayout and doBackground, and onDestroyView unbinds the
 * views and uploads TreasureData events.
 */
package com.milalix.hellomarket.ui.presentation.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.treasuredata.android.TreasureData;
import com.milalix.hellomarket.Initializer;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.utils.Log;

public abstract class BaseHelloMarketBottomSheetFragment extends BottomSheetDialogFragment {
    @BindView(R.id.toolbar)
    @Nullable
    Toolbar mToolbar;

    private Unbinder mButterKnifeUnbinder;

    /**
     * The inflated view returned by onCreateView and exposed through getRootView; it stays null if
     * a step before inflation fails.
     */
    private View mRootView;

    protected abstract int setUpContentView() throws Throwable;

    protected abstract void setUp(Bundle savedInstanceState) throws Throwable;

    protected abstract void setUpLayout(Bundle savedInstanceState) throws Throwable;

    protected abstract void doBackground() throws Throwable;

    protected abstract ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setUp runs before inflation and binding, so bound views are still null inside it.
        try {
            Initializer.getInstance().init(getActivity());

            setUp(savedInstanceState);

            mRootView = inflater.inflate(setUpContentView(), container, false);

            mButterKnifeUnbinder = ButterKnife.bind(this, mRootView);

            ToolbarOption toolbarOption = setUpToolbar(savedInstanceState);
            setToolbar(toolbarOption == null ? ToolbarOption.getDefaultToolbarOption() : toolbarOption);
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError a garbage collection is requested and whatever root view exists,
            // possibly null, is returned.
            System.gc();
        } catch (Throwable t) {
            Log.e(t.getMessage(), t);
        }

        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after the host activity is created; any Throwable from the two hooks is logged.
        try {
            setUpLayout(savedInstanceState);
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

        // Flushes queued TreasureData events each time this fragment's view is destroyed.
        TreasureData.sharedInstance().uploadEvents();
    }

    /**
     * Installs the fragment's toolbar as the host's support action bar, which needs the host to be
     * an AppCompatActivity for the cast.
     */
    private void setToolbar(ToolbarOption toolbarOption) {
        if (getToolbar() != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);

            if (toolbarOption.isShowLogo()) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setLogo(R.drawable.ico_actionbar_logo);
            }

            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayUseLogoEnabled(toolbarOption.isShowLogo());
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(toolbarOption.isShowTitle());
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

            // The title display is set from the option and then forced off, so no title shows here
            // whatever the option says.
            if (toolbarOption.isShowing()) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            } else {
                ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            }
        }
    }

    protected View getRootView() {
        return mRootView;
    }

    protected Toolbar getToolbar() {
        return mToolbar;
    }
}
