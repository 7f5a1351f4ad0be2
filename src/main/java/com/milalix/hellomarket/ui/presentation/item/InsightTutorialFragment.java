/*
 * Full-screen tutorial dialog that shows an image, records in Pref that the insight tutorial has
 * been shown, and closes when its root layout is tapped anywhere. Its arguments carry the simple
 * name of the activity that opened it. Only when that name matches ItemViewActivity is the image
 * pushed down below the status bar.
 */
package com.milalix.hellomarket.ui.presentation.item;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketDialogFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DisplayUtil;

public class InsightTutorialFragment extends BaseHelloMarketDialogFragment {

    @BindView(R.id.imgTutorial)
    ImageView mImgTutorial;

    private String mFromActivity;

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        // No toolbar option is supplied for this dialog.
        return null;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // getArguments() must be non-null. A missing key leaves mFromActivity null, and the equals
        // check in setUpLayout treats null as no match.
        mFromActivity = getArguments().getString("FROM_ACTIVITY");
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
        if (ItemViewActivity.class.getSimpleName().equals(mFromActivity)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mImgTutorial.getLayoutParams();
            // The top margin becomes the status bar height plus 3dp. It is written in place on the
            // image's existing layout params.
            marginLayoutParams.topMargin = AndroidUtils.getStatusBarHeight(getActivity()) + DisplayUtil.PixelFromDP(getActivity(), 3);
        }
        // The flag is set as soon as the layout is built, so it is recorded even if the user
        // dismisses the dialog at once.
        Pref.setIsShowInsightTutorial(true);
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.fragment_insight_tutorial;
    }

    @OnClick(R.id.layoutRoot)
    void onClick() {
        dismiss();
    }
}
