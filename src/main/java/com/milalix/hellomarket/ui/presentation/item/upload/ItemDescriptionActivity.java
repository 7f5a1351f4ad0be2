/*
 * Collects a free-text item description and sends it back to the calling screen. setUp reads any
 * earlier description from the launching intent, and setUpLayout shows it in the edit box. The
 * confirm handler rejects blank input with a toast; otherwise it returns the text as a RESULT_OK
 * extra and finishes.
 */
package com.milalix.hellomarket.ui.presentation.item.upload;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

@SuppressLint("NonConstantResourceId")
public class ItemDescriptionActivity extends BaseHelloMarketActivity {
    //region Variable
    @BindView(R.id.editDescription)
    EditText mEditDescription;
    private String mDescription;
    //endregion

    //region OnClick
    @OnClick(R.id.imgDescriptionClose)
    void onCloseDescriptionClick() {
        // No result is set here, so the caller gets Android's default RESULT_CANCELED and keeps
        // its old description.
        finish();
    }

    @OnClick(R.id.textDescriptionConfirm)
    void onDescriptionConfirmClick() {
        String description = mEditDescription.getText().toString();
        // A description made only of whitespace counts as missing, so the screen stays open and
        // shows the alert.
        if (StringUtils.isBlank(description)) {
            ToastUtil.showToast(R.string.alert_item_description_input);
            return;
        }

        Intent intent = new Intent();
        // The same "ITEM_DESCRIPTION" key that setUp reads is used here, so the caller can pass a
        // value in and read it back with one key.
        intent.putExtra("ITEM_DESCRIPTION", mEditDescription.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
    //endregion

    //region BaseHelloMarketActivity
    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mDescription = getIntent().getStringExtra("ITEM_DESCRIPTION");
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // The edit box goes through StringUtils.checkEmoji, limited by the max_length_item_content
        // integer resource.
        StringUtils.checkEmoji(mEditDescription, getResources().getInteger(R.integer.max_length_item_content));
        if (StringUtils.isNotEmpty(mDescription)) {
            mEditDescription.setText(mDescription);
            // Puts the cursor after the restored text so the user can go on typing at the end.
            mEditDescription.setSelection(mEditDescription.getText().toString().length());
        }
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_item_description;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }
    //endregion
}
