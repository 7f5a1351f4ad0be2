/*
 * Builds and submits a fraud report form: reporter contact details, report category, an optional
 * target member found by keyword search or from a channel member list, one of that member's items,
 * bank transfer details, a deposit date and up to ten attached photos. Bottom-sheet pickers fill
 * selection fields such as mSelectedFlagType, mSelectedBankId, mSelectedItemId and mMemberIdx,
 * which checkValidation and getParameter later read. On upload the form is validated, then either
 * posted directly or, when photos are attached, the photos are uploaded first and the returned
 * keys are posted with the form. Camera and album access go through the
 * PermissionsDispatcher-generated companion class, chosen by API level.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.base.Joiner;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.exception.HelloMarketException;
import com.milalix.hellomarket.core.exception.UploadFileEmptyException;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BankElement;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.core.net.model.MemberListElement;
import com.milalix.hellomarket.core.net.model.group.BankGroup;
import com.milalix.hellomarket.core.net.model.group.ItemGroup;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.component.adapter.BasicBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.FlagItemRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.ImageBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.LimitGridImageRecAdapter;
import com.milalix.hellomarket.ui.component.layout.LimitGridImageItemDecoration;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.common.album.AlbumFolderActivity;
import com.milalix.hellomarket.uploader.UploadItem;
import com.milalix.hellomarket.uploader.UploadProcessor;
import com.milalix.hellomarket.uploader.Uploader;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DateTimeUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;
import com.milalix.hellomarket.utils.device.APILevel;

import io.reactivex.Observable;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;

@RuntimePermissions
public class CheatingReportActivity extends BaseHellomarketLoginActivity {
    private static final APILevel apiLevel = APILevel.INSTANCE;
    /**
     * Page size for the member item list; a page shorter than this is treated as the last one.
     */
    private final int PAGE_LIMIT = 50;
    /**
     * Sentinel stored in mSelectedItemId when the user taps the "no select" header, so validation
     * passes and getParameter leaves out itemIdx.
     */
    private final String ITEM_NO_SELECT = "no select";
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.textBankName) TextView mTextBankName;
    @BindView(R.id.layoutBankName) View mLayoutBankName;
    @BindView(R.id.layoutNickName) View mLayoutNickName;
    @BindView(R.id.textNickName) TextView mTextNickName;
    @BindView(R.id.textDepositDate) TextView mTextDepositDate;
    @BindView(R.id.editName) EditText mEditName;
    @BindView(R.id.editAccountName) EditText mEditAccountName;
    @BindView(R.id.editAccountNumber) EditText mEditAccountNumber;
    @BindView(R.id.editPrice) EditText mEditPrice;
    @BindView(R.id.editBankName) EditText mEditBankName;
    @BindView(R.id.editPhoneNumber) EditText mEditPhoneNumber;
    @BindView(R.id.editEmail) EditText mEditEmail;
    @BindView(R.id.textCategory) TextView mTextCategory;
    @BindView(R.id.textItem) TextView mTextItem;
    @BindView(R.id.editMessage) EditText mEditMessage;
    @BindView(R.id.editSearchNickName) EditText mEditSearchNickName;
    @BindView(R.id.editSellerPhoneNumber) EditText mEditSellerPhoneNumber;
    private LimitGridImageRecAdapter mAdapter;
    private FlagItemRecAdapter mFlagItemAdapter;
    private MonthAdapter.CalendarDay mSelectedDay;
    /**
     * Null until a category is picked in onCategoryClick; checkValidation rejects the form while
     * it is null, which lets getParameter call getCode() on it.
     */
    private Define.FlagType mSelectedFlagType;
    /**
     * mSelectedBankId holds a bank code, or the "etc" string for manual entry; mSelectedItemId
     * holds an item idx parsed from a link, or ITEM_NO_SELECT.
     */
    private String mSelectedBankId, mSelectedItemId;
    /**
     * Filled by bindBankList with the server list plus one appended "etc" entry; picker positions
     * index into it directly.
     */
    private List<BankElement> mAllBankElements;
    /**
     * Set by takePhoto before the camera result arrives; onActivityResult reads it for request
     * code 8001.
     */
    private Uri mImageCaptureUri;
    /**
     * Mirrors the item rows of mFlagItemAdapter without the header, so adapter position p maps to
     * index p - 1 here.
     */
    private List<ItemElement> mItemElements = new ArrayList<>();
    /**
     * Next page to request; reset to 1 in onSelectItem and incremented after each non-empty page.
     */
    private int mItemPage = 1;
    /**
     * True while an item page request is in flight; the scroll listener checks it so a fast scroll
     * does not start a second request for the same page.
     */
    private boolean mIsItemLoading;
    /**
     * Last member chosen from either search dialog; its presence decides whether onSelectItem
     * fetches that member's items.
     */
    private MemberListElement mSelectedMemberElement;
    /**
     * Idx of the selected target member, sent as targetIdx and used as the member id when fetching
     * items.
     */
    private String mMemberIdx;
    /**
     * Optional values passed in through the launching intent; when non-blank they override the
     * stored defaults in setUpLayout.
     */
    private String mPhone, mEmail, mName;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_cheating_report;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // The 5 here matches the 5-column grid set in setUpLayout; setUp runs first so the adapter
        // exists before setUpLayout attaches it.
        mAdapter = new LimitGridImageRecAdapter(this, 5);
        mName = getIntent().getStringExtra("MEMBER_NICK");
        mEmail = getIntent().getStringExtra("EMAIL");
        mPhone = getIntent().getStringExtra("PHONENUMBER");
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Values from Pref are written first and the intent extras below overwrite them, so a
        // caller-supplied email or phone wins over the saved one.
        mAdapter.setAdapterType(0);
        mRecyclerView.setAdapter(mAdapter);
        GridLayoutManager manager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // Equal 4dp gaps horizontally and vertically between thumbnails, and none on the other two
        // sides.
        mRecyclerView.addItemDecoration(new LimitGridImageItemDecoration(DisplayUtil.PixelFromDP(4), DisplayUtil.PixelFromDP(4), 0, 0));
        mEditPhoneNumber.setText(Pref.getPhoneNumber());
        mEditEmail.setText(Pref.getEmail());
        if (StringUtils.isNotBlank(mName)) {
            mEditName.setText(mName);
        }
        if (StringUtils.isNotBlank(mEmail)) {
            mEditEmail.setText(mEmail);
        }
        if (StringUtils.isNotBlank(mPhone)) {
            mEditPhoneNumber.setText(mPhone);
        }
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void doBackground() throws Throwable {}

    /**
     * Leaving asks for confirmation first; only the positive button finishes the activity, and the
     * Cancel button reaches this same dialog through onCloseClick.
     */
    @Override
    public void onBackPressed() {
        DialogUtil.showDialog(this, null, getString(R.string.alert_really_parcel_cancel),
                getString(R.string.yes), getString(R.string.no), (dialog, which) -> finish(), null);
    }

    /**
     * Appends to whatever is already attached rather than replacing it, and reveals the grid in
     * case it was hidden.
     */
    private void setImages(List<String> path) {
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.addAll(Picture.convertCollectionToPictures(path));
    }

    /**
     * Must run after bindBankList has filled mAllBankElements; names are added in list order, so a
     * selected position indexes mAllBankElements directly.
     */
    private void showBankSelectDialog() {
        List<String> banks = new ArrayList<>();
        for (BankElement bankElement : mAllBankElements) {
            banks.add(bankElement.name);
        }
        BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(this);
        adapter.addAll(banks);
        final BottomSheetDialog dialog = DialogUtil.showBottomListDialog(this, adapter);
        adapter.setOnSelectedListener(position -> {
            dialog.dismiss();
            BankElement bankElement = mAllBankElements.get(position);
            mSelectedBankId = bankElement.code;
            mTextBankName.setText(bankElement.name);
            mTextBankName.setVisibility(View.VISIBLE);
            // Picking the appended "etc" entry shows the manual bank name field; checkValidation
            // then requires that field and getParameter sends it as bankName instead of bankId.
            if (getString(R.string.etc).equals(mSelectedBankId)) {
                mLayoutBankName.setVisibility(View.VISIBLE);
            } else {
                mLayoutBankName.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each call creates a new adapter and dialog and replaces mFlagItemAdapter, so later pages
     * from bindItemList go into the most recently opened list.
     */
    private void showHellopayItemList() {
        mFlagItemAdapter = new FlagItemRecAdapter(this);
        View header = LayoutInflater.from(this).inflate(R.layout.header_hellopay_item_noselect, null);
        BottomSheetDialog dialog = DialogUtil.showBottomListDialog(this, mFlagItemAdapter,
                DisplayUtil.PixelFromDP(1), R.drawable.gray,
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // load the next page once the last row (after the header) is visible
                        if (!mIsItemLoading && mFlagItemAdapter.getBasicItemCount() == layoutManager.findLastVisibleItemPosition() && mFlagItemAdapter.getBasicItemCount() % PAGE_LIMIT == 1) {
                            bindItemList(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE);
                        }
                    }
                });
        mFlagItemAdapter.setOnSelectedListener(position -> {
            try {
                // position 0 is the header view
                ItemElement itemElement = mItemElements.get(position - 1);
                // The stored id is taken from the item's link, not read off the element directly,
                // and is later sent as itemIdx.
                mSelectedItemId = UrlSchemeManager.getIdxFromLink(itemElement.linkUrl);
                mTextItem.setText(itemElement.title);
                dialog.dismiss();
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        });
        header.findViewById(R.id.layoutRoot).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mSelectedItemId = ITEM_NO_SELECT;
                mTextItem.setText(R.string.no_select);
                dialog.dismiss();
            }
        });
        mFlagItemAdapter.addHeaderView(header);
        // Existing items are loaded at once; with none, hiding the progress row leaves only the
        // header, so the user can still choose "no select".
        mFlagItemAdapter.addAll(mItemElements);
        if (mItemElements.size() <= 0) {
            mFlagItemAdapter.hideProgress();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing a toast and focusing the
     * offending field. Name, receipt phone, a numeric price, the category, an item choice and the
     * message are required; seller phone, account number and email are checked only when filled
     * in. An account number like "1234567" fails because it has fewer than 8 characters.
     */
    private boolean checkValidation() {
        String name = mEditName.getText().toString();
        String email = mEditEmail.getText().toString();
        String receiptPhoneNumber = mEditPhoneNumber.getText().toString();
        String phoneNumber = mEditSellerPhoneNumber.getText().toString();
        String price = mEditPrice.getText().toString();
        String message = mEditMessage.getText().toString();
        if (StringUtils.isBlank(name)) {
            ToastUtil.showToast(R.string.alert_name_input);
            mEditName.requestFocus();
            return false;
        } else if (StringUtils.isBlank(receiptPhoneNumber)) {
            ToastUtil.showToast(R.string.alert_phone_number_input);
            mEditPhoneNumber.requestFocus();
            return false;
        } else if (!StringUtils.isPhoneNumber(receiptPhoneNumber)) {
            ToastUtil.showToast(R.string.alert_phone_invalid);
            mEditPhoneNumber.requestFocus();
            return false;
        } else if (!StringUtils.isNumber(price)) {
            ToastUtil.showToast(R.string.alert_price_invalid);
            mEditPrice.requestFocus();
            return false;
        } else if (StringUtils.isNotBlank(phoneNumber) && !StringUtils.isPhoneNumber(phoneNumber)) {
            ToastUtil.showToast(R.string.alert_seller_phone_invalid);
            mEditSellerPhoneNumber.requestFocus();
            return false;
        } else if (StringUtils.isNotBlank(mEditAccountNumber.getText().toString()) && mEditAccountNumber.getText().toString().length() < 8) {
            ToastUtil.showToast(R.string.alert_please_input_bank_account_correct);
            mEditAccountNumber.requestFocus();
            return false;
        } else if (getString(R.string.etc).equals(mSelectedBankId) && StringUtils.isEmpty(mEditBankName.getText().toString())) {
            ToastUtil.showToast(R.string.alert_input_bank_name);
            mEditBankName.requestFocus();
            return false;
        } else if (StringUtils.isNotBlank(email) && !StringUtils.isValidEmail(email)) {
            ToastUtil.showToast(R.string.alert_email_invalid);
            mEditEmail.requestFocus();
            return false;
        } else if (mSelectedFlagType == null) {
            ToastUtil.showToast(R.string.alert_inquiry_type_input);
            mTextCategory.requestFocus();
            return false;
        } else if (StringUtils.isBlank(mSelectedItemId) && !ITEM_NO_SELECT.equals(mSelectedItemId)) {
            ToastUtil.showToast(R.string.alert_select_item);
            mTextItem.requestFocus();
            return false;
        } else if (StringUtils.isBlank(message)) {
            ToastUtil.showToast(R.string.alert_cheating_message);
            mEditMessage.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Assumes checkValidation has already passed: type is read from mSelectedFlagType without a
     * null check. Optional keys are added only when their field has content, so the server sees
     * absent keys rather than empty strings for them.
     */
    private Map<String, Object> getParameter() {
        final Map<String, Object> params = new HashMap<>();
        params.put("name", mEditName.getText().toString());
        params.put("phoneNumber", mEditPhoneNumber.getText().toString());
        params.put("email", mEditEmail.getText().toString());
        params.put("type", mSelectedFlagType.getCode());
        params.put("content", mEditMessage.getText().toString());
        if (!ITEM_NO_SELECT.equals(mSelectedItemId)) {
            params.put("itemIdx", mSelectedItemId);
        }
        // A real bank code goes out as bankId; for "etc" or no bank chosen, a non-empty typed name
        // goes out as bankName, and never both.
        if (StringUtils.isNotBlank(mSelectedBankId) && !getString(R.string.etc).equals(mSelectedBankId)) {
            params.put("bankId", mSelectedBankId);
        } else if (StringUtils.isNotEmpty(mEditBankName.getText().toString())) {
            params.put("bankName", mEditBankName.getText().toString());
        }
        if (StringUtils.isNotBlank(mEditSellerPhoneNumber.getText().toString())) {
            params.put("targetPhoneNumber", mEditSellerPhoneNumber.getText().toString());
        }
        if (StringUtils.isNotBlank(mMemberIdx)) {
            params.put("targetIdx", mMemberIdx);
        }
        if (StringUtils.isNotBlank(mEditAccountName.getText().toString())) {
            params.put("bankDepositor", mEditAccountName.getText().toString());
        }
        if (StringUtils.isNotBlank(mEditAccountNumber.getText().toString())) {
            params.put("bankAccountNumber", mEditAccountNumber.getText().toString());
        }
        if (StringUtils.isNotBlank(mEditPrice.getText().toString())) {
            params.put("amount", mEditPrice.getText().toString());
        }
        if (mSelectedDay != null) {
            // The deposit date is formatted with format_date3 for the server, while onDateClick
            // shows it with format_date on screen.
            params.put("bankDate", DateTimeUtils.translateTimeToStrWithoutGMT(mSelectedDay.getDateInMillis(), getString(R.string.format_date3)));
        }
        return params;
    }

    /**
     * Searches members by the typed keyword, capped at 100 results, and shows matching nicknames
     * in a bottom sheet; choosing one sets the target member and seller fields.
     */
    private void bindGetSearchMemberList() {
        final Map<String, String> params = new HashMap<>();
        params.put("keyword", mEditSearchNickName.getText().toString());
        params.put("limit", "100");
        ApiRequestManager.ApiRequestBuilder<MemberGroup> builder = new ApiRequestManager.ApiRequestBuilder<>(this);
        ApiRequestManager.RestRequest<MemberGroup> restRequest = new ApiRequestManager.RestRequest<MemberGroup>() {
            @Override
            public Call<?> call(ApiService service) {
                return service.searchMembers(new java.util.HashMap<>(params));
            }

            @Override
            public void success(MemberGroup element) throws Exception {
                // A non-OK status does nothing here; an OK status with an empty or null list shows
                // a "member not found" dialog instead.
                if (element.status == HttpURLConnection.HTTP_OK) {
                    if (element.list != null && element.list.size() > 0) {
                        Handler handler = new Handler();
                        handler.post(() -> {
                            ArrayList<String> nicks = new ArrayList<>();
                            for (MemberListElement memberInfoElement : element.list) {
                                nicks.add(memberInfoElement.identity.nick);
                            }
                            BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(CheatingReportActivity.this);
                            adapter.addAll(nicks);
                            final BottomSheetDialog dialog = DialogUtil.showBottomListDialog(CheatingReportActivity.this, adapter,
                                    getString(R.string.alert_search_member, nicks.size()));
                            adapter.setOnSelectedListener(position -> {
                                try {
                                    // Nicknames were added in list order, so the position indexes
                                    // element.list directly; nick and phone come from the nested
                                    // identity object here.
                                    mSelectedMemberElement = element.list.get(position);
                                    setSellerInformation(mSelectedMemberElement.identity.nick, mSelectedMemberElement.identity.phoneNumber);
                                    mMemberIdx = mSelectedMemberElement.identity.memberIdx;
                                    // When the search keyword itself is a phone number it is
                                    // copied into the seller phone field after
                                    // setSellerInformation, so it replaces the phone that member
                                    // data may have filled in.
                                    if (StringUtils.isPhoneNumber(mEditSearchNickName.getText().toString())) {
                                        mEditSellerPhoneNumber.setText(mEditSearchNickName.getText().toString());
                                    }
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    Log.e(e.getMessage(), e);
                                }
                            });
                        });
                    } else {
                        DialogUtil.showDialog(CheatingReportActivity.this, null, getString(R.string.alert_not_find_member),
                                CheatingReportActivity.this.getString(R.string.confirm));
                    }
                }
            }

            @Override
            public void fail(Throwable t) {

            }
        };
        builder.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(restRequest).build().start();
    }

    /**
     * Fetches the channel member list with no parameters and lets the user pick a target member
     * from it, as the keyword search does, but reading nick, idx and phoneNumber directly from
     * each element.
     */
    private void bindGetChannelMemberList() {
        ApiRequestManager.ApiRequestBuilder<MemberGroup> builder = new ApiRequestManager.ApiRequestBuilder<>(this);
        ApiRequestManager.RestRequest<MemberGroup> restRequest = new ApiRequestManager.RestRequest<MemberGroup>() {
            @Override
            public Call<?> call(ApiService service) {
                return service.searchChannelMember();
            }

            @Override
            public void success(MemberGroup element) throws Exception {
                if (element.status == HttpURLConnection.HTTP_OK) {
                    if (element.list != null && element.list.size() > 0) {
                        // Names are taken in list order, so a selected position indexes
                        // members directly.
                        List<MemberListElement> members = element.list;
                        final List<String> nicks = Observable.fromIterable(members)
                                .map(e -> e.nick)
                                .toList().blockingGet();
                        BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(CheatingReportActivity.this);
                        adapter.addAll(nicks);

                        final BottomSheetDialog dialog = DialogUtil.showBottomListDialog(CheatingReportActivity.this, adapter,
                                getString(R.string.alert_search_member, members.size()));
                        adapter.setOnSelectedListener(position -> {
                            try {
                                // The dialog is dismissed before the selection is read, so a
                                // failure below is only logged and the sheet is already closed.
                                dialog.dismiss();
                                mSelectedMemberElement = members.get(position);
                                mMemberIdx = mSelectedMemberElement.idx;
                                setSellerInformation(mSelectedMemberElement.nick, mSelectedMemberElement.phoneNumber);
                            } catch (Exception e) {
                                Log.e(e.getMessage(), e);
                            }
                        });
                    } else {
                        DialogUtil.showDialog(CheatingReportActivity.this, null, getString(R.string.alert_not_find_cmt_member),
                                CheatingReportActivity.this.getString(R.string.confirm));
                    }
                }
            }

            @Override
            public void fail(Throwable t) {
                ToastUtil.showToast(R.string.alert_common_error);
            }
        };
        builder.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(restRequest).build().start();
    }

    /**
     * Requests page mItemPage of the selected member's items, PAGE_LIMIT at a time, keyed by
     * mMemberIdx. The first page opens the item dialog; later pages, triggered by scrolling,
     * append to both mItemElements and the open adapter so their indices stay aligned.
     */
    private void bindItemList(ApiRequestManager.ApiRequestBuilder.ProgressType progressType) {
        final Map<String, Object> params = new HashMap<>();
        params.put("page", mItemPage);
        params.put("limit", PAGE_LIMIT);
        // Set before the request starts and cleared in both success and fail, so the scroll
        // listener can request again after either outcome.
        mIsItemLoading = true;
        ApiRequestManager.ApiRequestBuilder<ItemGroup> builder = new ApiRequestManager.ApiRequestBuilder<>(this);
        ApiRequestManager.RestRequest<ItemGroup> restRequest = new ApiRequestManager.RestRequest<ItemGroup>() {
            @Override
            public Call<?> call(ApiService service) {
                try {
                    return service.getItemsMember(mMemberIdx, params);
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                    // A null Call is returned when building the request throws; the exception is
                    // logged here.
                    return null;
                }
            }

            @Override
            public void success(ItemGroup element) throws Exception {
                mIsItemLoading = false;
                if (element.status == HttpURLConnection.HTTP_OK) {
                    if (element.list != null && element.list.size() > 0) {
                        // On page 1 the list is filled before showHellopayItemList, which copies
                        // mItemElements into its new adapter; on later pages both stores are
                        // appended separately.
                        if (mItemPage == 1) {
                            mItemElements.addAll(element.list);
                            showHellopayItemList();
                        } else {
                            mItemElements.addAll(element.list);
                            mFlagItemAdapter.addAll(element.list);
                        }
                        mItemPage++;
                        // A short page marks the end: a page of 30 with PAGE_LIMIT 50 hides the
                        // progress row, and the scroll condition no longer matches.
                        if (element.list.size() < PAGE_LIMIT) {
                            mFlagItemAdapter.hideProgress();
                        }
                    } else {
                        // An empty first page still opens the dialog so the "no select" header is
                        // available; an empty later page just ends paging.
                        if (mItemPage == 1) {
                            showHellopayItemList();
                        }
                        mFlagItemAdapter.hideProgress();
                    }
                }
            }

            @Override
            public void fail(Throwable t) {
                mIsItemLoading = false;

            }
        };
        builder.setProgressType(progressType)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(restRequest).build().start();
    }

    /**
     * Loads banks for the withdrawal type and opens the bank picker once they arrive.
     */
    private void bindBankList() {
        final Map<String, String> params = new HashMap<>();
        params.put("type", "withdrawal");
        ApiRequestManager.ApiRequestBuilder<BaseElement> builder = new ApiRequestManager.ApiRequestBuilder<>(this);
        ApiRequestManager.RestRequest<BaseElement> restRequest = new ApiRequestManager.RestRequest<BaseElement>() {
            @Override
            public Call<?> call(ApiService service) {
                return service.searchBanks(new java.util.HashMap<>(params));
            }

            @Override
            public void success(BaseElement element) throws Exception {
                if (element.status == HttpURLConnection.HTTP_OK) {
                    // The element is cast to BankGroup; the list it holds is then changed in place
                    // by appending the "etc" entry.
                    BankGroup bankGroup = (BankGroup) element;
                    mAllBankElements = bankGroup.list;
                    BankElement bankElement = new BankElement();
                    // The appended entry uses the "etc" string as both code and name, which is how
                    // showBankSelectDialog, checkValidation and getParameter recognise manual
                    // entry.
                    bankElement.code = bankElement.name = getString(R.string.etc);
                    mAllBankElements.add(bankElement);
                    showBankSelectDialog();
                }
            }

            @Override
            public void fail(Throwable t) {

            }
        };
        builder.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(restRequest).build().start();
    }

    /**
     * Uploads the attached pictures first, then posts the report with the returned image keys
     * through the synchronous bindPostFlag overload. Uploader.clear runs after both completion and
     * error; a non-OK status on completion leaves the screen open.
     */
    private void bindImageProcess() {
        new UploadProcessor.Builder<>(this)
                .setFragmentManager(getSupportFragmentManager())
                .setPictures(Picture.convertCollectionToPictures(mAdapter.getItemImages()))
                .setLoadingMsg(getString(R.string.alert_uploading_image))
                .setUploadTypeImage(UploadItem.UploadType.FLAG_POST)
                .setProcessorListener(new UploadProcessor.ProcessorListener<BaseElement>() {
                    @Override
                    public BaseElement bind(List<String> uploadImageKeys, UploadItem uploadItem) throws Exception {
                        return bindPostFlag(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE, uploadImageKeys, true);
                    }

                    @Override
                    public void complete(BaseElement element) throws Exception {
                        if (element.status == HttpURLConnection.HTTP_OK) {
                            uploadSuccess();
                        }
                        Uploader.clear();
                    }

                    @Override
                    public void error(Throwable t) {
                        if (t instanceof HelloMarketException) {
                            // HelloMarketException messages go to the user as a long toast; any
                            // other error shows a generic network error.
                            ToastUtil.showLongToast(t.getMessage());
                        } else {
                            ToastUtil.showToast(R.string.error_network);
                        }
                        Uploader.clear();
                    }
                }).build().doProcess();
    }

    /**
     * Synchronous variant used inside the upload flow: it adds the uploaded keys as a comma-joined
     * images value, e.g. keys a and b become "a,b", then blocks on synchronizeStart and returns
     * the response for the processor's complete callback.
     */
    private BaseElement bindPostFlag(ApiRequestManager.ApiRequestBuilder.ProgressType progressType, List<String> uploadImageKeys, boolean isUploadImage) throws Exception {
        Map<String, Object> params = getParameter();
        if (CollectionUtils.isNotEmpty(uploadImageKeys)) {
            String images = Joiner.on(",").join(uploadImageKeys);
            params.put("images", images);
        }
        if (isUploadImage) {
            // With isUploadImage set, the post is refused when there are no keys or fewer keys
            // than attached pictures, e.g. 3 pictures and 2 keys throws before any request is
            // made.
            if (CollectionUtils.isEmpty(uploadImageKeys) || mAdapter.getBasicItemCount() > uploadImageKeys.size()) {
                throw new UploadFileEmptyException(getString(R.string.alert_upload_picture_error));
            }
        }
        ApiRequestManager.ApiRequestBuilder<BaseElement> builder = new ApiRequestManager.ApiRequestBuilder<>(this);
        ApiRequestManager.RestRequest<BaseElement> restRequest = new ApiRequestManager.RestRequest<BaseElement>() {
            @Override
            public Call<?> call(ApiService service) {
                return service.postFlagCheat(params);
            }

            @Override
            public void success(BaseElement element) {
                int status = element.status;
            }

            @Override
            public void fail(Throwable t) {

            }
        };
        builder.setProgressType(progressType)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setApiHostType(RetrofitClient.ApiHostType.APP)
                .setRestRequest(restRequest);
        return builder.build().synchronizeStart();
    }

    /**
     * Posts the report without images, asynchronously with a modal progress; an OK status saves
     * the contact values and closes the screen.
     */
    private void bindPostFlag() throws Exception {
        Map<String, Object> params = getParameter();
        ApiRequestManager.ApiRequestBuilder<BaseElement> builder = new ApiRequestManager.ApiRequestBuilder<>(this);
        ApiRequestManager.RestRequest<BaseElement> restRequest = new ApiRequestManager.RestRequest<BaseElement>() {
            @Override
            public Call<?> call(ApiService service) {
                return service.postFlagCheat(params);
            }

            @Override
            public void success(BaseElement element) {
                if (element.status == HttpURLConnection.HTTP_OK) {
                    uploadSuccess();
                }
            }

            @Override
            public void fail(Throwable t) {

            }
        };
        builder.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setApiHostType(RetrofitClient.ApiHostType.APP)
                .setRestRequest(restRequest).build().start();
    }

    /**
     * Results that are not RESULT_OK are ignored. For 8001, the photo at mImageCaptureUri is
     * appended unless 10 pictures are already attached; for 8020, the album's IMAGE_LIST paths are
     * appended.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 8001) {
            if (mAdapter.getItems().size() >= 10) {
                ToastUtil.showToast(R.string.alert_inquiry_max_attach_photo_warning);
            } else {
                List<String> path = new ArrayList<>();
                path.add(mImageCaptureUri.toString());
                setImages(path);
            }
        } else if (requestCode == 8020) {
            setImages(data.getStringArrayListExtra("IMAGE_LIST"));
        }
    }

    /**
     * Saves the entered name, phone and email as the inquiry defaults in Pref, confirms with a
     * toast and closes the screen.
     */
    private void uploadSuccess() {
        Pref.setInquiryName(mEditName.getText().toString());
        Pref.setInquiryPhoneNumber(mEditPhoneNumber.getText().toString());
        Pref.setInquiryEmail(mEditEmail.getText().toString());
        ToastUtil.showToast(R.string.alert_receipt_complete);
        finish();
    }

    /**
     * Reveals the nickname row; a blank phone leaves any phone already typed in the seller field
     * as it is.
     */
    private void setSellerInformation(String nickName, String phoneNumber) {
        mLayoutNickName.setVisibility(View.VISIBLE);
        mTextNickName.setText(nickName);
        if (StringUtils.isNotBlank(phoneNumber)) {
            mEditSellerPhoneNumber.setText(phoneNumber);
        }
    }

    /**
     * Shows the given explanation with a button that opens the app's settings page, where a denied
     * permission can be granted.
     */
    private void showPermissionSettingPopup(String alertText) {
        DialogUtil.showDialog(CheatingReportActivity.this, null, alertText,
                getString(R.string.setting_permission_confirm2), getString(R.string.cancel), (dialog, which) -> AndroidUtils.moveToApplicationSetting());
    }

    private void showMediaPermissionPopup() {
        showPermissionSettingPopup(getString(R.string.setting_permission_regist_storage));
    }

    private void showCameraPermissionPopup() {
        showPermissionSettingPopup(getString(R.string.setting_permission_regist_camera));
    }

    /**
     * Passes the indices of the currently attached pictures, e.g. [0, 1, 2] for three, with the
     * inquiry maximum count, and waits for the result under request code 8020.
     */
    private void takeAlbum() {
        List<Integer> selectedPhotoList = new ArrayList<>();
        for (int i = 0; i < mAdapter.getItems().size(); i++) {
            selectedPhotoList.add(i);
        }
        Intent intent = new Intent(this, AlbumFolderActivity.class);
        intent.putExtra("PICTURE_MAX_COUNT", AlbumFolderActivity.INQUIRY_MAX_COUNT);
        intent.putIntegerArrayListExtra("SELECTED_PHOTO_LIST", (ArrayList<Integer>) selectedPhotoList);
        startActivityForResult(intent, 8020);
    }

    /**
     * Only stores the capture Uri returned by AndroidUtils; the result is read back in
     * onActivityResult under request code 8001.
     */
    private void takePhoto() {
        mImageCaptureUri = AndroidUtils.getUriWithStartCapture(this);
    }

    /**
     * Album access on devices below API 33, reached once READ_EXTERNAL_STORAGE is granted.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void actionTakeAlbum() {
        takeAlbum();
    }

    /**
     * Album access on API 33 and above, where READ_MEDIA_IMAGES is requested instead.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @NeedsPermission(Manifest.permission.READ_MEDIA_IMAGES)
    public void actionTakeAlbumHigherAPI33() {
        takeAlbum();
    }

    /**
     * Camera capture below API 29 also needs WRITE_EXTERNAL_STORAGE.
     */
    @NeedsPermission({
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void actionTakePhoto() { takePhoto(); }

    /**
     * Camera capture on API 29 and above needs only CAMERA; onAttachPhoto uses this variant on API
     * 33 as well.
     */
    @NeedsPermission({
            Manifest.permission.CAMERA})
    public void actionTakePhotoHigherAPI29() {
        takePhoto();
    }

    /**
     * Each denial handler below shows the settings popup for the matching permission request.
     */
    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void actionNeverAskTakeAlbum() {
        showMediaPermissionPopup();
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @OnPermissionDenied(Manifest.permission.READ_MEDIA_IMAGES)
    public void actionNeverAskTakeAlbumHigherAPI33() {
        showMediaPermissionPopup();
    }

    @OnPermissionDenied({
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void actionNeverAskTakePhoto() { showCameraPermissionPopup(); }

    @OnPermissionDenied({
            Manifest.permission.CAMERA})
    public void actionNeverAskTakePhotoHigherAPI29() {
        showCameraPermissionPopup();
    }

    /**
     * Names are collected in the same order as flagTypes, so the selected position picks the
     * matching FlagType directly.
     */
    @OnClick(R.id.layoutCategory)
    void onCategoryClick() {
        final List<Define.FlagType> flagTypes = Define.FlagType.getFlagTypes();
        final List<String> names = new ArrayList<>();
        Observable.fromIterable(flagTypes).forEach(flagType -> names.add(flagType.getName()));
        BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(this);
        adapter.addAll(names);
        final BottomSheetDialog dialog = DialogUtil.showBottomListDialog(this, adapter);
        adapter.setOnSelectedListener(position -> {
            mSelectedFlagType = flagTypes.get(position);
            mTextCategory.setText(mSelectedFlagType.getName());
            dialog.dismiss();
        });
    }

    /**
     * A blank keyword is rejected before any request is sent.
     */
    @OnClick(R.id.btnSearch)
    void onReceiverSearch() {
        if (StringUtils.isBlank(mEditSearchNickName.getText().toString())) {
            ToastUtil.showToast(R.string.alert_search_member_input);
            mEditSearchNickName.requestFocus();
            return;
        }
        bindGetSearchMemberList();
    }

    @OnClick(R.id.btnCommentSearch)
    void onCommentSearch() {
        bindGetChannelMemberList();
    }

    @OnClick(R.id.btnSelectBank)
    void onBankClick() {
        bindBankList();
    }

    /**
     * Blocks a new attachment at exactly 10 pictures; otherwise offers a camera or album choice,
     * where position 0 is the camera and any other position the album, with the permission path
     * chosen by API level.
     */
    @OnClick(R.id.btnAttachPhoto)
    void onAttachPhoto() {
        if (mAdapter.getItems().size() == 10) {
            ToastUtil.showToast(R.string.alert_image_max_register);
        } else {
            ImageBottomSheetRecAdapter adapter = new ImageBottomSheetRecAdapter(this);
            adapter.addAll(Define.getPhotoList());
            final BottomSheetDialog dialog = DialogUtil.showBottomListDialog(this, adapter);
            adapter.setOnSelectedListener(position -> {
                dialog.dismiss();
                if (apiLevel.isHigherAPI33()) {
                    if (position == 0) {
                        CheatingReportActivityPermissionsDispatcher.actionTakePhotoHigherAPI29WithPermissionCheck(this);
                    } else {
                        CheatingReportActivityPermissionsDispatcher.actionTakeAlbumHigherAPI33WithPermissionCheck(this);
                    }
                } else if (apiLevel.isHigherAPI29()) {
                    if (position == 0) {
                        CheatingReportActivityPermissionsDispatcher.actionTakePhotoHigherAPI29WithPermissionCheck(this);
                    } else {
                        CheatingReportActivityPermissionsDispatcher.actionTakeAlbumWithPermissionCheck(this);
                    }
                } else {
                    if (position == 0) {
                        CheatingReportActivityPermissionsDispatcher.actionTakePhotoWithPermissionCheck(this);
                    } else {
                        CheatingReportActivityPermissionsDispatcher.actionTakeAlbumWithPermissionCheck(this);
                    }
                }
            });
        }
    }

    /**
     * With a member selected, clears the cached items and restarts at page 1 so a newly chosen
     * member's items do not mix with earlier ones; without one, opens the list with only what
     * mItemElements already holds.
     */
    @OnClick(R.id.layoutItem)
    void onSelectItem() {
        if (mSelectedMemberElement != null) {
            mItemElements.clear();
            mItemPage = 1;
            bindItemList(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS);
        } else {
            showHellopayItemList();
        }
    }

    @OnClick(R.id.btnCancel)
    void onCloseClick() {
        onBackPressed();
    }

    /**
     * Stores the chosen day for getParameter and shows it in the deposit date field; weeks start
     * on Sunday in the picker.
     */
    @OnClick(R.id.layoutDepositDate)
    void onDateClick() {
        CalendarDatePickerDialogFragment dialogFragment = new CalendarDatePickerDialogFragment();
        dialogFragment.setOnDateSetListener((dialog, year, monthOfYear, dayOfMonth) -> {
            mSelectedDay = dialog.getSelectedDay();
            mTextDepositDate.setText(DateTimeUtils.translateTimeToStrWithoutGMT(mSelectedDay.getDateInMillis(), getString(R.string.format_date)));
            dialog.dismiss();
        }).setDoneText(getString(R.string.confirm))
                .setCancelText(getString(R.string.cancel))
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .show(getSupportFragmentManager(), CheatingReportActivity.class.getSimpleName());
    }

    /**
     * Nothing is sent unless validation passes; attached pictures take the upload-then-post path,
     * otherwise the form is posted directly. Exceptions thrown while starting either path are
     * logged.
     */
    @OnClick(R.id.btnUpload)
    void onUploadClick() {
        try {
            if (checkValidation()) {
                if (mAdapter.getBasicItemCount() > 0) {
                    bindImageProcess();
                } else {
                    bindPostFlag();
                }
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CheatingReportActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
