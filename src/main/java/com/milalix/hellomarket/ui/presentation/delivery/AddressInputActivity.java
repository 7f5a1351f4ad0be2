/*
 * A form for one delivery address, run in a mode taken from the TYPE extra: new entry, edit, and
 * variants that hide some fields. setUp copies the intent extras into element, setUpLayout shapes
 * the form for the mode, and the zipcode search (request 10010) fills the address parts of
 * element. Confirm then validates the fields and sends them. SUPPORT mode posts through
 * postSupportAddress, a non-zero element.idx updates through putAddressBook, and idx 0 creates
 * through postAddressBook. On status 200 the screen finishes with RESULT_OK, carrying the edited
 * element under "ADDRESS" except after a delete.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ProgressType;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ResultMessageType;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.RestRequest;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.AddressBookElement;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class AddressInputActivity extends BaseHelloMarketActivity {

    /**
     * Mode codes read from the TYPE extra. Besides add versus edit, only HELLOTALK, SUPPORT and
     * HELLOPAY get their own handling, and any value not listed is laid out like MODIFY.
     */
    public static int TYPE_ADDRESS_ADD = 0x01;
    public static int TYPE_ADDRESS_MODIFY = 0x02;
    public static int TYPE_ADDRESS_HELLOTALK = 0x03;
    public static int TYPE_ADDRESS_HELLOPAY = 0x04;
    public static int TYPE_ADDRESS_SUPPORT = 0x05;

    /**
     * Stays ADD when the activity starts without extras.
     */
    private int mType = TYPE_ADDRESS_ADD;
    /**
     * Sent as supportIdx only in SUPPORT mode; null when the extra is absent.
     */
    private String mSupportIdx;
    /**
     * The address being built or edited; it is null only when there were no extras and no zipcode
     * search has returned. Its idx chooses update over create, and its addr1, addressId and
     * address1 are sent as stored rather than read back from the form.
     */
    private AddressBookElement element;

    @BindView(R.id.editName)
    EditText mEditName;

    @BindView(R.id.textNameTitle)
    TextView mTextNameTitle;

    @BindView(R.id.textAddressNameTitle)
    TextView mTextAddressNameTitle;

    @BindView(R.id.editAddressName)
    EditText mEditAddressName;

    @BindView(R.id.editPhoneNumber)
    EditText mEditPhoneNumber;

    @BindView(R.id.textZipCode)
    TextView mTextZipCode;

    @BindView(R.id.textAddress1)
    TextView mTextAddress1;

    @BindView(R.id.layoutZipCode)
    LinearLayout mLayoutZipCode;

    @BindView(R.id.btnFindAddress)
    Button mBtnFindAddress;

    @BindView(R.id.editAddress2)
    EditText mEditAddress2;

    @BindView(R.id.chkBasic)
    CheckBox mChkBasic;

    @BindView(R.id.textBasicExplain)
    TextView mTextBasicExplain;

    @BindView(R.id.layoutInput)
    LinearLayout layoutInput;

    @BindView(R.id.btnInputCancel)
    Button mBtnInputCancel;

    @BindView(R.id.layoutModify)
    LinearLayout mLayoutModify;

    @BindView(R.id.btnModifyCancel)
    Button mBtnModifyCancel;

    @BindView(R.id.btnDelete)
    Button mBtnDelete;

    @BindView(R.id.layoutBasic)
    View mLayoutBaisc;

    @BindView(R.id.btnConfirm)
    Button mBtnConfirm;

    @BindView(R.id.viewDividerZipcode)
    View mViewDividerZipcode;

    @BindView(R.id.viewNameDivider)
    View mViewNameDivider;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

        Bundle extras = getIntent().getExtras();
        // element is created whenever any extras exist, even if only TYPE is set.
        // AddressBookActivity sends just TYPE, which gives an element with idx 0 and null strings,
        // so a later save creates a new address.
        if (extras != null) {
            element = new AddressBookElement();
            element.idx = extras.getInt("ADDRESS_IDX", 0);
            element.addr1 = extras.getString("ADDRESS1");
            element.addr2 = extras.getString("ADDRESS2");
            element.zipcode = extras.getString("ZIPCODE");
            element.address1 = extras.getString("STREET_ADDRESS");
            element.addressId = extras.getString("ADDRESS_ID");

            element.title = extras.getString("ADDRESS_TITLE");
            element.name = extras.getString("ADDRESS_RECEIVER_NAME");
            element.phoneNumber = extras.getString("PHONENUMBER");

            element.isDefault = extras.getBoolean("ADDRESS_DEFAULT", false);
            element.isOpen = extras.getBoolean("ADDRESS_OPENED", false);

            mType = extras.getInt("TYPE", TYPE_ADDRESS_ADD);
            mSupportIdx = extras.getString("SUPPORT_IDX");
        }
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_add_address);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        if (TYPE_ADDRESS_ADD == mType || TYPE_ADDRESS_HELLOTALK == mType) { //배송지 신규 등록
            getToolbar().setTitle(R.string.title_add_address);
            // HELLOTALK keeps the add title but hides the default-address option.
            if (TYPE_ADDRESS_HELLOTALK == mType) {
                mLayoutBaisc.setVisibility(View.GONE);
            }
        } else if (TYPE_ADDRESS_SUPPORT == mType) { //가이드
            getToolbar().setTitle(R.string.title_add_address_info);
            // SUPPORT also hides the address-name row; bindSupportAddressBook sends no title
            // anyway.
            mLayoutBaisc.setVisibility(View.GONE);
            mTextAddressNameTitle.setVisibility(View.GONE);
            mEditAddressName.setVisibility(View.GONE);
            mViewNameDivider.setVisibility(View.GONE);
        } else { //배송지 수정
            // Edit layout: the fields are filled from element, and the modify bar with the delete
            // button replaces the input cancel button.
            getToolbar().setTitle(R.string.title_detail_address);
            setAddress(); //주소 setting

            mLayoutModify.setVisibility(View.VISIBLE);
            mBtnInputCancel.setVisibility(View.GONE);
            mBtnConfirm.setText(R.string.save);
            // HELLOPAY hides the recipient name, yet isValidate still requires a non-blank name,
            // so it has to arrive filled through the extras.
            if (TYPE_ADDRESS_HELLOPAY == mType) {
                mViewNameDivider.setVisibility(View.GONE);
                mTextNameTitle.setVisibility(View.GONE);
                mEditName.setVisibility(View.GONE);
            }
            ((LinearLayout.LayoutParams) mBtnConfirm.getLayoutParams()).setMargins(0, 0, 0, 0);
        }
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_address_input;
    }

    /**
     * Nothing is loaded here; all data comes from the extras and the zipcode search.
     */
    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case RESULT_OK: {
                switch (requestCode) {
                    case 10010:
                        if (element == null) {
                            element = new AddressBookElement();
                        }
                        // data is read without a null check, so the search screen must return an
                        // intent with its OK result.
                        element.zipcode = data.getStringExtra("ZIPCODE");
                        element.addr1 = data.getStringExtra("ADDRESS1");
                        // The returned addr2 replaces element.addr2, and setAddress then writes it
                        // into the detail field over whatever was typed there.
                        element.addr2 = data.getStringExtra("ADDRESS2");
                        element.addressId = data.getStringExtra("ADDRESS_ID");
                        element.address1 = data.getStringExtra("STREET_ADDRESS");
                        setAddress(); //주소 setting
                        break;
                }
                break;
            }
        }
    }

    /**
     * Reveals the zipcode, street-address and detail fields and fills them from element. Zipcode
     * and street address are disabled, so only the search changes them. The street address prefers
     * address1 over addr1: address1 "A" with addr1 "B" shows "A". Name, phone and title are
     * overwritten only when non-empty, while addr2 and the default checkbox are always copied.
     */
    private void setAddress() {
        mTextZipCode.setEnabled(false);
        mTextZipCode.setVisibility(View.VISIBLE);

        mTextAddress1.setVisibility(View.VISIBLE);
        mTextAddress1.setEnabled(false);

        mEditAddress2.setVisibility(View.VISIBLE);

        if (element != null) {
            if (!StringUtils.isEmpty(element.address1)) {
                mTextAddress1.setText(element.address1);
            } else if (!StringUtils.isEmpty(element.addr1)) {
                mTextAddress1.setText(element.addr1);
            }

            mEditAddress2.setText(element.addr2);

            if (!StringUtils.isEmpty(element.zipcode)) {
                mTextZipCode.setText(element.zipcode);
            }
            if (!StringUtils.isEmpty(element.name)) {
                mEditName.setText(element.name);
            }
            if (!StringUtils.isEmpty(element.phoneNumber)) {
                mEditPhoneNumber.setText(element.phoneNumber);
            }
            if (!StringUtils.isEmpty(element.title)) {
                mEditAddressName.setText(element.title);
            }

            mChkBasic.setChecked(element.isDefault);
        }

        // Once the detail field is visible, the divider is re-anchored below it. The cast requires
        // the divider's parent to be a RelativeLayout.
        mViewDividerZipcode.setVisibility(View.VISIBLE);
        ((RelativeLayout.LayoutParams) mViewDividerZipcode.getLayoutParams()).addRule(RelativeLayout.BELOW, mEditAddress2.getId());
    }

    @OnClick(R.id.btnFindAddress)
    void onFindAddressClick() {

        if (element == null) {
            element = new AddressBookElement();
            // Records the checkbox now, because setAddress copies element.isDefault back into the
            // checkbox after the search returns; without this, a checked box would be cleared.
            element.isDefault = mChkBasic.isChecked();
        }
        startActivityForResult(new Intent(getApplicationContext(), ZipcodeListActivity.class), 10010);
    }

    @OnClick(R.id.btnDelete)
    void onDelete() {
        // Only a stored address, one with a non-zero idx, can be deleted; otherwise the click does
        // nothing.
        if (element != null && element.idx != 0) {
            deleteAddress();
        }
    }

    @OnClick({R.id.btnInputCancel, R.id.btnModifyCancel})
    void onCancel() {
        finish();
    }

    @OnClick(R.id.btnConfirm)
    void onRegistration() {
        if (isValidate()) {
            // When StringUtils.checkAddress flags the detail address, a dialog asks first. Its
            // first listener submits exactly as the direct path does, and its second returns focus
            // to the detail field.
            if (!StringUtils.checkAddress(mEditAddress2.getText().toString())) {
                if (mType == TYPE_ADDRESS_SUPPORT) {
                    bindSupportAddressBook();
                } else {
                    bindAddressBookPostTask(); //Post Address Book
                }
            } else {
                DialogUtil.showDialog(this, null, this.getString(R.string.alert_check_address), this.getString(R.string.registration_now), this.getString(R.string.modify_address2), (dialog, which) -> {
                    if (mType == TYPE_ADDRESS_SUPPORT) {
                        bindSupportAddressBook();
                    } else {
                        bindAddressBookPostTask(); //Post Address Book
                    }
                }, (dialog, which) -> {
                    mEditAddress2.requestFocus();
                });
            }

        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing a toast and
     * focusing that field. Name and detail address are rewritten first, and the phone just before
     * its checks, so the cleaned text stays in the fields and is what gets sent, even when a later
     * check fails.
     */
    private boolean isValidate() {
        mEditName.setText(AndroidUtils.removeStringForCVSNET(mEditName.getText().toString()));
        mEditAddress2.setText(AndroidUtils.removeStringForCVSNET(mEditAddress2.getText().toString()));

        if (StringUtils.isBlank(mEditName.getText().toString())) {
            ToastUtil.showToast(R.string.alert_name_input); //  성명이 입력되지 않았습니다.
            mEditName.requestFocus();
            return false;
        }

        // The limit is inclusive: 15 characters pass and 16 are rejected.
        if (mEditName.getText().toString().length() > 15) {
            ToastUtil.showToast(R.string.alert_name_length_input); //  성명이 너무 길어서 배송지에 입력할수 없습니다. 15환 이내로 입력해 주세요
            mEditName.requestFocus();
            return false;
        }

        // The phone field is replaced with the output of StringUtils.getOnlyNumberString before
        // the blank and format checks run on it.
        mEditPhoneNumber.setText(StringUtils.getOnlyNumberString(mEditPhoneNumber.getText().toString()));
        if (StringUtils.isBlank(mEditPhoneNumber.getText().toString())) {
            ToastUtil.showToast(R.string.alert_contact_number_input);
            mEditPhoneNumber.requestFocus();
            return false;
        }

        if (!StringUtils.isPhoneNumber(mEditPhoneNumber.getText().toString())) {
            ToastUtil.showToast(R.string.alert_contact_number_invalid);
            mEditPhoneNumber.requestFocus();
            return false;
        }

        if (StringUtils.isBlank(mEditAddress2.getText().toString())) {
            ToastUtil.showToast(R.string.alert_more_address_input);
            mEditAddress2.requestFocus();
            return false;
        }

        // The detail-address limit comes from the max_length_address integer resource and is
        // checked against the cleaned text.
        if (mEditAddress2.getText().toString().length() > getResources().getInteger(R.integer.max_length_address)) {
            ToastUtil.showToast(R.string.alert_address2_length_input);
            mEditAddress2.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Sends only idx. On status 200 it finishes with RESULT_OK but no data intent, so the caller
     * gets no "ADDRESS" extra; any other status leaves the screen open.
     */
    private void deleteAddress() {
        Map param = new HashMap<>();
        param.put("idx", element.idx);
        new ApiRequestBuilder<BaseElement>(this)
                .setProgressType(ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ResultMessageType.TOAST)
                .setRestRequest(new RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.deleteAddress(param);
                    }

                    @Override
                    public void success(BaseElement response) throws Exception {
                        if (response.status == 200) {
                            ToastUtil.showToast(R.string.alert_deleted_address);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                }).build().start();
    }

    /**
     * Builds the body from the form and element. The title goes in only when not blank, and the
     * zipcode comes from the label, which is empty text if no search ran. addr1, addressId and
     * address1 come from element, and the checkbox is sent as isDefault. The map goes through
     * AndroidUtils.removeNullValueObject before either request.
     */
    private void bindAddressBookPostTask() {
        Map param = new HashMap<>();
        if (StringUtils.isNotBlank(mEditAddressName.getText().toString())) {
            param.put("title", mEditAddressName.getText().toString());
        }
        param.put("name", mEditName.getText().toString());
        param.put("phoneNumber", mEditPhoneNumber.getText().toString());
        param.put("zipcode", mTextZipCode.getText().toString());
        param.put("addr1", element.addr1);
        param.put("addr2", mEditAddress2.getText().toString());
        param.put("addressId", element.addressId);
        param.put("address1", element.address1);
        param.put("isDefault", mChkBasic.isChecked());

        new ApiRequestBuilder<BaseElement>(this)
                .setProgressType(ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ResultMessageType.TOAST)
                .setRestRequest(new RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        // idx is added only here, so it appears only in updates; it is non-zero
                        // only when it came from the ADDRESS_IDX extra.
                        if (element.idx != 0) {
                            param.put("idx", element.idx);
                            return apiService.putAddressBook(AndroidUtils.removeNullValueObject(param));
                        } else {
                            return apiService.postAddressBook(AndroidUtils.removeNullValueObject(param));
                        }
                    }

                    @Override
                    public void success(BaseElement response) throws Exception {
                        // Only status 200 closes the screen, returning the edited element; any
                        // other status keeps the form open.
                        if (response.status == 200) {
                            setResult(RESULT_OK, getResult());
                            finish();
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                }).build().start();
    }

    /**
     * Uses different keys from the address-book post: the street address goes as address1 and the
     * detail text as address2, and no title or default flag is sent. addr1 is put first and
     * address1 overwrites it when not blank: addr1 "B" with address1 "A" sends "A". When both are
     * blank, the key is left out.
     */
    private void bindSupportAddressBook() {
        Map param = new HashMap<>();
        param.put("name", mEditName.getText().toString());
        param.put("phoneNumber", mEditPhoneNumber.getText().toString());
        param.put("zipcode", mTextZipCode.getText().toString());
        param.put("supportIdx", mSupportIdx);
        if (StringUtils.isNotBlank(element.addr1)) {
            param.put("address1", element.addr1);
        }
        if (StringUtils.isNotBlank(element.address1)) {
            param.put("address1", element.address1);
        }

        param.put("address2", mEditAddress2.getText().toString());

        new ApiRequestBuilder<BaseElement>(this)
                .setProgressType(ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ResultMessageType.TOAST)
                .setRestRequest(new RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.postSupportAddress(AndroidUtils.removeNullValueObject(param));
                    }

                    @Override
                    public void success(BaseElement response) throws Exception {
                        if (response.status == 200) {
                            setResult(RESULT_OK, getResult());
                            finish();
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                }).build().start();
    }

    /**
     * Copies the form back into element and returns it under "ADDRESS", so the caller sees the
     * values as sent, including the phone text as rewritten by isValidate.
     */
    private Intent getResult() {
        Intent resultIntent = new Intent();

        element.title = mEditAddressName.getText().toString();
        element.name = mEditName.getText().toString();
        element.phoneNumber = mEditPhoneNumber.getText().toString();
        element.zipcode = mTextZipCode.getText().toString();
        element.addr2 = mEditAddress2.getText().toString();
        element.isDefault = mChkBasic.isChecked();

        resultIntent.putExtra("ADDRESS", element);
        return resultIntent;
    }
}
