/*
 * Shows the names saved from identity verification: the member's own name and, if one is stored, a
 * parent's name with a link that explains it. setUp builds two title-and-message controllers over
 * the bound rows, and setUpLayout fills them from preferences. setUp must therefore run before
 * setUpLayout. Tapping the change link starts verification again, and tapping the explanation
 * opens a dialog.
 */
package com.milalix.hellomarket.ui.presentation.me.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.controller.common.TitleSelectStyleController;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.StringUtils;

public class UserNameActivity extends BaseHellomarketLoginActivity {

    @BindView(R.id.layoutParentName)
    View mLayoutParentName;
    @BindView(R.id.layoutName)
    View mLayoutName;
    @BindView(R.id.textVerificationExplain)
    TextView mTextVerificationExplain;

    /**
     * Both controllers are created in setUp and used in setUpLayout; they hold the bound row views
     * passed to them.
     */
    private TitleSelectStyleController mParentNameController;
    private TitleSelectStyleController mNameController;


    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mParentNameController = new TitleSelectStyleController(this, mLayoutParentName,getString(R.string.parent_verification), null, getString(R.string.no_verification));
        mNameController = new TitleSelectStyleController(this, mLayoutName, getString(R.string.verification2), null, getString(R.string.no_verification));

    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_user_name;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_self_verification);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // When no parent name is stored, both the parent row and its explanation link are hidden,
        // since the link only concerns the parent check.
        if(StringUtils.isEmpty(Pref.getCertificationParentName())) {
            mLayoutParentName.setVisibility(View.GONE);
            mTextVerificationExplain.setVisibility(View.GONE);
        }

        // The message is still set on the parent row when it is hidden; it simply stays off
        // screen.
        mParentNameController.setMessage(Pref.getCertificationParentName());
        mNameController.setMessage(Pref.getCertificationName());

        // Both rows are drawn without an arrow, and this class binds no click handler to either
        // row.
        mNameController.setArrowVisible(false);
        mParentNameController.setArrowVisible(false);
    }
    @OnClick(R.id.textChangeName)
    void onChangeNameClick() {
        AndroidUtils.startVerification(this, 2);
    }

    @OnClick(R.id.textVerificationExplain)
    void onExplainClick() {
        // One-button dialog with no title, showing the fixed explanation text.
        DialogUtil.showDialog(this, null, getString(R.string.alert_children_verification_explain), getString(R.string.confirm));
    }
}
