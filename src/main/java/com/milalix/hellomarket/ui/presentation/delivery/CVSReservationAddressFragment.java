/*
 * Shows the sender name, phone and address inputs for a parcel reservation and posts a completed
 * address to the address book. The layout comes from the fragment arguments, and the optional
 * zipcode views exist only in some layouts. Data arrives from two places: an AddressBookEvent on
 * the event bus, and a zipcode result delivered to onActivityResult. Both replace mElement and
 * refill the views. Saving reads the views back into mElement through getAddressElement, validates
 * it, sends it with ApiRequestManager, and on HTTP-style status 200 posts an AddressBookAddEvent
 * carrying that same element.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.AddressBookAddEvent;
import com.milalix.hellomarket.core.external.eventbus.AddressBookEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.AddressBookElement;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class CVSReservationAddressFragment extends BaseHelloMarketFragment {

    /**
     * The three sender inputs below are required bindings, so every layout passed to newInstance
     * must contain these ids.
     */
    @BindView(R.id.editSenderName)
    EditText mEditSenderName;
    @BindView(R.id.textSenderPhonnumber)
    EditText mEditSenderPhoneNumber;
    @BindView(R.id.textSenderAddress)
    EditText mEditSenderAddress;

    @BindView(R.id.textSenderAddressTitle)
    TextView mTextSenderAddressTitle;

    /**
     * The fields marked Nullable are optional bindings and stay null in layouts without those ids,
     * which is why later code checks mTextZipcode or mTextAddress1 before using them.
     */
    @BindView(R.id.btnZipcode)
    @Nullable
    Button mBtnZipcode;
    @BindView(R.id.textZipcode)
    @Nullable
    TextView mTextZipcode;
    @BindView(R.id.textAddress1)
    @Nullable
    TextView mTextAddress1;
    @BindView(R.id.layoutZipCode)
    @Nullable
    LinearLayout mLayoutZipCode;
    @BindView(R.id.btnSaveAddress)
    @Nullable
    Button mBtnSaveAddress;

    /**
     * This holds the address being edited. It is replaced wholesale by each event or zipcode
     * result, and it is the same instance later posted in AddressBookAddEvent.
     */
    private AddressBookElement mElement;
    /**
     * mType is compared with CVSReservationActivity.SENDER_ADDRESS_NEW and with incoming event
     * types, so one fragment class can serve several address slots.
     */
    private int mType;
    private int mLayoutId;

    /**
     * The bundle keys here must match the ones read back in onCreate.
     */
    public static CVSReservationAddressFragment newInstance(int layoutResId, int type) {
        CVSReservationAddressFragment cvsTermsFragment = new CVSReservationAddressFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("RESOURCE_LAYOUT", layoutResId);
        bundle.putInt("TYPE", type);
        cvsTermsFragment.setArguments(bundle);
        return cvsTermsFragment;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
    }

    @Override
    protected int setUpContentView() throws Throwable {

        // mLayoutId is 0 when no arguments were set, so the default parcel-place layout is used in
        // that case.
        if (mLayoutId > 0)
            return mLayoutId;
        else
            return R.layout.widget_basic_parcel_place;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void doBackground() throws Throwable {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with unRegister in onDestroy. Between the two calls,
        // onEventMainThread receives AddressBookEvent posts.
        EventBusUtil.register(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mLayoutId = bundle.getInt("RESOURCE_LAYOUT");
            mType = bundle.getInt("TYPE");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    /**
     * Only the new-address type reacts to results. The request in onZicodeClick is started on the
     * activity, so a result reaches this method only if the host activity passes it on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (mType != CVSReservationActivity.SENDER_ADDRESS_NEW)
            return;

        // Request code 10012 must match the one used in onZicodeClick. When the result has no
        // extras, the zipcode and address fall back to empty strings.
        if (requestCode == 10012 && data != null) {
            Bundle bundle = data.getExtras();
            String strZipCode = "";
            String strAddress1 = "";
            if (bundle != null) {
                strZipCode = bundle.getString("ZIPCODE");
                strAddress1 = bundle.getString("ADDRESS1");
            }
            mTextZipcode.setText(strZipCode);
            mTextAddress1.setText(strAddress1);
            // A fresh element drops any name or phone number loaded earlier. Only the zipcode and
            // both address1 fields are set, and addr1 and address1 get the same text.
            mElement = new AddressBookElement();
            mElement.zipcode = strZipCode;
            mElement.addr1 = strAddress1;
            mElement.address1 = strAddress1;

            // The detail-address field is revealed and focused because addr2 is still the one
            // required part left empty.
            showInput();
            mEditSenderAddress.requestFocus();
        }
    }

    @OnClick(R.id.btnZipcode)
    @Optional
    void onZicodeClick() {
        Intent intent = new Intent(getActivity(), ZipcodeListActivity.class);
        getActivity().startActivityForResult(intent, 10012);
    }

    @OnClick(R.id.btnSaveAddress)
    @Optional
    void onAddressSave() {
        // When checkAddress returns false the post goes ahead at once. Otherwise a dialog opens
        // whose first callback posts anyway and whose second returns focus to the address field.
        if (!StringUtils.checkAddress(mEditSenderAddress.getText().toString())) {
            bindPostAddressBookPost();
        } else {
            DialogUtil.showDialog(getActivity(), null, getString(R.string.alert_check_address), getString(R.string.registration_now), getString(R.string.modify_address2), new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    bindPostAddressBookPost();
                }
            }, new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    mEditSenderAddress.requestFocus();
                }
            });
        }
    }

    /**
     * The fields are cleared first so that values from a previous element do not linger when the
     * new one lacks them. Any exception is logged rather than thrown.
     */
    private void setUpBasicInfo() {
        try {
            if (mElement != null) {
                mEditSenderName.setText("");
                mEditSenderPhoneNumber.setText("");
                mEditSenderAddress.setText("");
                if (mTextZipcode != null && !StringUtils.isEmpty(mElement.zipcode))
                    mTextZipcode.setText(mElement.zipcode);
                if (!StringUtils.isEmpty(mElement.name))
                    mEditSenderName.setText(mElement.name);
                if (!StringUtils.isEmpty(mElement.phoneNumber))
                    mEditSenderPhoneNumber.setText(mElement.phoneNumber);
                // For a new address the base line is shown separately, with address1 preferred
                // over addr1, and only addr2 goes into the editable field. Other types put both
                // parts in one field, for example "Main St" and "12" become "Main St 12".
                if (mType == CVSReservationActivity.SENDER_ADDRESS_NEW) {
                    mTextAddress1.setText("");
                    if (!StringUtils.isEmpty(mElement.address1))
                        mTextAddress1.setText(mElement.address1);
                    else if (!StringUtils.isEmpty(mElement.addr1))
                        mTextAddress1.setText(mElement.addr1);
                    mEditSenderAddress.setText(mElement.addr2);
                } else {
                    mEditSenderAddress.setText((StringUtils.NullChk(mElement.addr1) + " " + StringUtils.NullChk(mElement.addr2)).trim());
                }
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public void showInput() {
        // Only mTextZipcode is checked, on the assumption that any layout with it also has the
        // address line, title and save button.
        if (mTextZipcode != null) {
            mTextZipcode.setVisibility(View.VISIBLE);
            mTextAddress1.setVisibility(View.VISIBLE);
            mTextSenderAddressTitle.setVisibility(View.VISIBLE);
            mEditSenderAddress.setVisibility(View.VISIBLE);
            mBtnSaveAddress.setVisibility(View.VISIBLE);
        }
    }

    private void requestName() {
        mEditSenderName.requestFocus();
    }

    private void requestPhoneNumber() {
        mEditSenderPhoneNumber.requestFocus();
    }

    private void requestBasicAddress() {
        if (mTextAddress1 != null)
            mTextAddress1.requestFocus();
    }

    private void requestAddress() {
        mEditSenderAddress.requestFocus();
    }

    /**
     * The checks run in a fixed order, and the first failure shows a toast, focuses the offending
     * input and returns null. The order is name (blank, then over 15 chars), phone, base address,
     * then detail address (blank, then over LIMIT_ADDRESS2). A non-null return is mElement itself,
     * now updated from the views.
     */
    public AddressBookElement getAddressElement() {
        if (mElement == null)
            mElement = new AddressBookElement();
        try {
            mElement.name = mEditSenderName.getText().toString();
            mElement.phoneNumber = mEditSenderPhoneNumber.getText().toString();
            // addr2 is taken from the input only in layouts that have the address line. In other
            // layouts it keeps whatever value the element already had.
            if (mTextAddress1 != null)
                mElement.addr2 = mEditSenderAddress.getText().toString();

            if (StringUtils.isBlank(mElement.name)) {
                ToastUtil.showToast(R.string.alert_name_input);
                requestName();
                return null;
            } else if (mElement.name.length() > 15) {
                ToastUtil.showToast(R.string.alert_name_length_input);
                requestName();
                return null;
            }

            // The check uses the string returned by getOnlyNumberString, while
            // mElement.phoneNumber keeps the text exactly as typed.
            String phoneNumber = StringUtils.getOnlyNumberString(mElement.phoneNumber);
            if (StringUtils.isBlank(phoneNumber)) {
                ToastUtil.showToast(R.string.alert_contact_number_input);
                requestPhoneNumber();
                return null;
            } else if (!StringUtils.isPhoneNumber(phoneNumber)) {
                ToastUtil.showToast(R.string.alert_contact_number_invalid);
                requestPhoneNumber();
                return null;
            }
            // The base address is accepted if either addr1 or address1 is set. Those fields come
            // only from an event or a zipcode result, never from typing.
            if (StringUtils.isBlank(mElement.addr1) && StringUtils.isBlank(mElement.address1)) {
                ToastUtil.showToast(R.string.alert_default_address_input);
                requestBasicAddress();
                return null;
            } else if (StringUtils.isBlank(mElement.addr2)) {
                ToastUtil.showToast(R.string.alert_more_address_input);
                requestAddress();
                return null;
            } else if (StringUtils.NullChk(mElement.addr2).length() > CVSReservationActivity.LIMIT_ADDRESS2) {
                ToastUtil.showToast(R.string.alert_address2_length_input);
                requestAddress();
                return null;
            }
        } catch (Exception e) {
            Log.e(e.getMessage() + "  mType = " + mType, e);
            return null;
        }
        return mElement;
    }

    private void bindPostAddressBookPost() {
        // The validation also copies the view values into mElement, so the map below reads the
        // current input.
        if (getAddressElement() == null)
            return;

        final Map<String, Object> param = new HashMap<>();
        param.put("name", mElement.name);
        param.put("phoneNumber", mElement.phoneNumber);
        param.put("zipcode", mElement.zipcode);
        param.put("addr1", mElement.addr1);
        param.put("addr2", mElement.addr2);
        // address1 is sent only when non-blank, and removeNullValueObject is applied to the whole
        // map before the call.
        if (StringUtils.isNotBlank(mElement.address1))
            param.put("address1", mElement.address1);

        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.postAddressBook(AndroidUtils.removeNullValueObject(param));
                    }

                    @Override
                    public void success(BaseElement pResultData) throws Exception {
                        // Only status 200 counts as added. The element gets the no-title string as
                        // its title before being broadcast, and fail leaves any error display to
                        // the builder's toast setting.
                        if (pResultData.status == 200) {
                            ToastUtil.showToast(R.string.alert_add_addressbook_ok);
                            mElement.title = getString(R.string.no_title);
                            EventBusUtil.post(new AddressBookAddEvent(mElement));
                        }
                    }

                    @Override
                    public void fail(Throwable pThrowable) {
                    }
                })
                .build().start();
    }

    /**
     * Events for another type are ignored. Fields are copied into a new element, so later edits
     * here do not change pEvent.element.
     */
    public void onEventMainThread(AddressBookEvent pEvent) {
        try {
            if (pEvent.type != mType) {
                return;
            }
            mElement = new AddressBookElement();
            mElement.name = pEvent.element.name;
            mElement.addr1 = pEvent.element.addr1;
            mElement.addr2 = pEvent.element.addr2;
            mElement.address1 = pEvent.element.address1;
            mElement.addressId = pEvent.element.addressId;
            mElement.phoneNumber = pEvent.element.phoneNumber;
            mElement.title = pEvent.element.title;
            mElement.zipcode = pEvent.element.zipcode;

            // For new addresses the input views are made visible before filling, so the loaded
            // address shows even if no zipcode was picked yet.
            if (pEvent.type == CVSReservationActivity.SENDER_ADDRESS_NEW)
                showInput();
            setUpBasicInfo();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
}
