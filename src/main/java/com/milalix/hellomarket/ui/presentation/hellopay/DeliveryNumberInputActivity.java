/*
 * Collects shipping details (delivery company, tracking number and send-out date) and submits them
 * in one of two flows chosen by the TYPE extra. With TYPE 1, the title and date sections are
 * hidden and confirm posts the details together with the SUPPORT_IDX key. With any other TYPE,
 * confirm shows a dialog and then posts a new parcel record, or puts an update when an existing
 * parcel came in the DELIVERY extra. The company list is fetched on demand, and the picked
 * company's code is kept in mDeliveryCode. getParam reads that code together with the current text
 * of the number field and the date button, so the date button's text also serves as the stored
 * date.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ParcelElement;
import com.milalix.hellomarket.core.net.model.group.ParcelGroup;
import com.milalix.hellomarket.ui.component.adapter.BasicBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class DeliveryNumberInputActivity extends BaseHelloMarketActivity {

    @BindView(R.id.btnDeliveryDate)
    Button mBtnDeliveryDate;
    @BindView(R.id.btnDeliveryCorp)
    Button mBtnDeliveryCorp;
    @BindView(R.id.editDeliveryNumber)
    EditText mEditDeliveryNumber;
    @BindView(R.id.btnCancel)
    Button mBtnCancel;
    @BindView(R.id.btnConfirm)
    Button mBtnConfirm;
    @BindView(R.id.layoutTitle)
    View mLayoutTitle;
    @BindView(R.id.layoutDate)
    View mLayoutDate;

    /**
     * Code of the chosen delivery company. It is set from an existing parcel or from the
     * bottom-sheet pick, and onConfirm refuses to submit while it is blank.
     */
    private String mDeliveryCode;
    private String mItemIdx;
    private String mOrderId;
    /**
     * Defaults to 0 when the extra is absent. A value of 1 switches to the support-delivery flow,
     * and the date blank check in onConfirm runs only for 0.
     */
    private int mInputType;
    private String mSupportIdx;
    /**
     * The parcel registered earlier, if there is one. Its presence makes bindParcel update instead
     * of create, changes the dialog title, and blocks resubmitting the same tracking number.
     */
    private ParcelElement mParcel;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_delivery_number_input;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // With no extras, every key stays null and the type stays 0.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            mOrderId = bundle.getString("ORDER_ID");
            mItemIdx = bundle.getString("ITEM_IDX");
            mInputType = bundle.getInt("TYPE", 0);

            mSupportIdx = bundle.getString("SUPPORT_IDX");

            // 이미 등록된 송장번호가 있을 경우 설정합니다.
            mParcel = bundle.getParcelable("DELIVERY");
        }
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_delivery_number);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Support mode hides the title and date sections, but the date button is still filled
        // below and getParam still sends its text.
        if(mInputType == 1) {
            getToolbar().setTitle(R.string.title_add_delivery_info);
            mLayoutTitle.setVisibility(View.GONE);
            mLayoutDate.setVisibility(View.GONE);
        }

        // 배송일자 설정
        Calendar currentDate = Calendar.getInstance();
        String year = String.valueOf(currentDate.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, hence the +1. Padding gives month 3 as 03, so with a
        // four-digit year the text is always eight characters long.
        String month = String.valueOf(currentDate.get(Calendar.MONTH) + 1);
        String date = String.valueOf(currentDate.get(Calendar.DATE));

        if(month.length() == 1) {
            month = "0" + month;
        }

        if(date.length() == 1) {
            date = "0" + date;
        }

        mBtnDeliveryDate.setText(year + month + date);

        // Runs after the default date is written, so an existing parcel's send-out date replaces
        // today's.
        setUpParcel();
    }

    /**
     * 이전에 입력된 송장번호가 있을 경우 보여집니다.
     */
    private void setUpParcel() {
        if(mParcel != null) {
            mBtnDeliveryCorp.setText(mParcel.company.name);
            // Keeping the code lets a resubmission pass the company check without the user picking
            // the company again.
            mDeliveryCode = mParcel.company.code;

            mEditDeliveryNumber.setText(mParcel.trackingNumber);
            mBtnDeliveryDate.setText(mParcel.sendOutDate);
        }
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    /**
     * Fetches the company list and shows the names in a bottom sheet. The adapter's strings are
     * built in list order, so the picked row index selects the matching element from the same
     * parcels list.
     */
    private void bindParcelServicesList() throws Exception {
        new ApiRequestManager.ApiRequestBuilder<>(this)
            .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
            .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
            .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                @Override
                public Call<?> call(ApiService apiService) {
                    return apiService.searchParcelService();
                }

                @Override
                public void success(BaseElement element) {
                    List<ParcelElement> parcels = ((ParcelGroup)element).list;
                    List<String> strings = new ArrayList<>();
                    for(ParcelElement parcel : parcels) {
                        strings.add(parcel.name);
                    }

                    BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(DeliveryNumberInputActivity.this);
                    adapter.addAll(strings);

                    BottomSheetDialog bottomSheetDialog
                        = DialogUtil.showBottomListDialog(DeliveryNumberInputActivity.this, adapter);

                    // Closes the sheet, stores the picked company's code and shows its name, then
                    // moves focus to the number field as the next input.
                    adapter.setOnSelectedListener(id -> {
                        bottomSheetDialog.dismiss();

                        ParcelElement parcel = parcels.get(id);
                        mDeliveryCode = parcel.code;
                        mBtnDeliveryCorp.setText(parcel.name);

                        mEditDeliveryNumber.requestFocus();
                    });
                }

                @Override
                public void fail(Throwable throwable) {
                    ToastUtil.showToast(throwable.getMessage());
                }
            }).build().start();
    }

    private void bindParcel() throws Exception {
        // Sends getParam with null values stripped, over the HTTPS host. It calls putParcelInfo
        // when a parcel already existed and postParcelInfo otherwise. Only status 200 shows the
        // success toast, returns RESULT_OK and closes the screen.
        new ApiRequestManager.ApiRequestBuilder<>(this)
            .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
            .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
            .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
            .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                @Override
                public Call<?> call(ApiService apiService) {
                    try {
                        if(mParcel != null) {
                            return apiService.putParcelInfo(mOrderId, mItemIdx,
                                AndroidUtils.removeNullValueObject(getParam()));
                        } else {
                            return apiService.postParcelInfo(mOrderId, mItemIdx,
                                AndroidUtils.removeNullValueObject(getParam()));
                        }
                    } catch (Exception e) {
                        Log.e(e.getMessage(), e);
                        return null;
                    }
                }

                @Override
                public void success(BaseElement element) throws Exception {

                    if(element.status == 200) {
                        ToastUtil.showToast(R.string.alert_parcel_input);
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }

                @Override
                public void fail(Throwable throwable) {

                }
            }).build().start();
    }

    private void bindSupportDelivery() throws Exception {
        // The map is built before the request starts, so it holds the values at confirm time;
        // supportIdx is added on top of the three shared fields.
        Map<String, Object> item = getParam();
        item.put("supportIdx", mSupportIdx);

        new ApiRequestManager.ApiRequestBuilder<>(this)
            .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
            .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
            .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
            .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                @Override
                public Call<?> call(ApiService apiService) {
                    try {
                        return apiService.postSupportDelivery(
                            AndroidUtils.removeNullValueObject(item));
                    } catch (Exception e) {
                        Log.e(e.getMessage(), e);
                        return null;
                    }
                }

                @Override
                public void success(BaseElement element) throws Exception {

                    if(element.status == 200) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }

                @Override
                public void fail(Throwable throwable) {

                }
            }).build().start();
    }

    private Map<String, Object> getParam() throws Exception {
        // Values are read from the views when this runs, so the date sent is whatever the date
        // button currently shows, whether today's default, the parcel's date or the picked one.
        Map<String, Object> item = new HashMap<>();
        item.put("deliveryCode", mDeliveryCode);
        item.put("trackingNumber", mEditDeliveryNumber.getText().toString());
        item.put("sendOutDate", mBtnDeliveryDate.getText().toString());
        return item;
    }

    @OnClick(R.id.btnDeliveryDate)
    void onSelectDate() {
        MonthAdapter.CalendarDay minCal = new MonthAdapter.CalendarDay();
        MonthAdapter.CalendarDay maxCal = null;

        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment().setOnDateSetListener(
            (dialog, year, month, day) -> {
                String changeYear = String.valueOf(year);
                // The +1 and the two-digit padding match setUpLayout, so a picked date has the
                // same format as the default one.
                String changeMonth = String.valueOf(month+1);
                String changeDay = String.valueOf(day);

                if(changeMonth.length() == 1) {
                    changeMonth = "0" + changeMonth;
                }

                if(changeDay.length() == 1) {
                    changeDay = "0" + changeDay;
                }

                mBtnDeliveryDate.setText(changeYear + changeMonth + changeDay);
        });

        // 달력 옵션 사용
        cdp.setFirstDayOfWeek(Calendar.SUNDAY);
        cdp.setDateRange(minCal, maxCal);
        cdp.setDoneText(getString(R.string.confirm));
        cdp.setCancelText(getString(R.string.cancel));

        // The activity's simple class name is used as the fragment tag.
        cdp.show(getSupportFragmentManager(), DeliveryNumberInputActivity.class.getSimpleName());
    }

    @OnClick(R.id.btnDeliveryCorp)
    void onSelectCorp() {
        try {
            bindParcelServicesList();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @OnClick(R.id.btnCancel)
    void onCancel() {
        finish();
    }

    @OnClick(R.id.btnConfirm)
    void onConfirm() {
        try {
            // Checks run in the order date, company, number; the first failure shows its toast and
            // stops. The date is required only when the type is 0.
            if(StringUtils.isBlank(mBtnDeliveryDate.getText().toString()) && mInputType == 0) {
                ToastUtil.showToast(R.string.alert_hellopay_delivery_date_input);
                return;
            }

            if(StringUtils.isBlank(mDeliveryCode)) {
                ToastUtil.showToast(R.string.alert_hellopay_delivery_services_input);
                return;
            }

            if(StringUtils.isBlank(mEditDeliveryNumber.getText().toString())) {
                ToastUtil.showToast(R.string.alert_hellopay_delivery_number_input);
                return;
            }

            if(mInputType == 1) {
                // Support mode posts right away, with no confirmation dialog.
                bindSupportDelivery();
            } else {
                // 단순 배송정보 등록
                if(mParcel != null && mEditDeliveryNumber.getText().toString().equals(mParcel.trackingNumber)) {
                    ToastUtil.showToast(R.string.alert_delivery_number_incorrect);
                    return;
                }

                // The confirmation view repeats the chosen company name and number back to the
                // user; only the confirm action runs bindParcel.
                View view = getLayoutInflater().inflate(R.layout.dialog_delivery_input, null);
                TextView textDeliveryCompany = view.findViewById(R.id.textDeliveryCompany);
                TextView textDeliveryNumber = view.findViewById(R.id.textDeliveryNumber);
                TextView textDelivery1 = view.findViewById(R.id.textDelivery1);

                if(mParcel != null) {
                    textDelivery1.setText(R.string.delivery_number_change_title);
                }

                textDeliveryCompany.setText(mBtnDeliveryCorp.getText().toString());
                textDeliveryNumber.setText(mEditDeliveryNumber.getText().toString());

                DialogUtil.showCustomDialog(this, getString(R.string.confirm),
                    getString(R.string.input_again), view, false, (dialog, which) -> {
                        try {
                            bindParcel();
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                    }, null);
            }
        } catch (Exception e) {
            // Any exception while validating or building the dialog is logged, and the screen
            // stays as it is.
            Log.e(e.getMessage(), e);
        }
    }
}
